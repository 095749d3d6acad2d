/*
 * Turns a server errors exception into one GetSocialException by translating each error entry's
 * code into a numeric SDK code and collecting the results. Each entry becomes an
 * ErrorGroup.ErrorDetail that carries the mapped code plus the entry's own message and params, in
 * the entries' order. The first detail also supplies the top-level message and code of the
 * returned ErrorGroup.
 */
package im.getsocial.sdk.internal.errors;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.params.ErrorEntry;
import im.getsocial.sdk.internal.params.ServerErrorsException;
import im.getsocial.sdk.internal.core.common.exceptions.ErrorGroup;

import java.util.ArrayList;

public final class ErrorConverter {
    private ErrorConverter() {
    }

    /**
     * Expects at least one entry in exception.errors, because the group's headline is read from
     * index 0. For example, entries [IdentityAlreadyExists, EMNotFound] give a group with code 101
     * and that first entry's message, holding details coded 101 then 204.
     */
    public static GetSocialException convert(ServerErrorsException exception) {
        java.util.List<ErrorEntry> entries = exception.errors;
        java.util.List<ErrorGroup.ErrorDetail> details = new ArrayList<>();
        // Reassigned on every pass of the loop; every switch branch, default included, sets it
        // before the detail is built.
        int category;
        for (ErrorEntry entry : entries) {
            // Server error code to the SDK's numeric error code; 0 where there is no mapping
            switch (entry.code) {

                case EMResourceAlreadyExists:
                case IdentityAlreadyExists:
                    category = 101;
                    break;

                case SIErrProcessAppOpenNoMatch:
                    category = 102;
                    break;

                case MissingFields:
                case EMFieldCannotBeNull:
                case InvalidUserOrPassword:
                case EMFieldHasInvalidLength:
                case EMInvalidProperties:
                case EMInvalidEnumGiven:
                case EMFieldMismatch:
                case EMNotFound:
                case AFOlderXorNewer:
                case AFInvalidNewer:
                case AFInvalidOlder:
                case AFInvalidImageUrl:
                case AFInvalidLanguage:
                    category = 204;
                    break;

                case InvalidSession:
                    category = 202;
                    break;

                case EMUnauthorized:
                    category = 205;
                    break;

                case AppSignatureMismatch:
                    category = 210;
                    break;
                case PlatformNotEnabled:
                   category = 209;
                   break;

                case AFActivityNotFound:
                case AFAuthorActivityNotFound:
                    category = 207;
                    break;

                case AFBanForbidden:
                    category = 208;
                    break;

                default:
                    category = 0;
                    break;
            }

            details.add(new ErrorGroup.ErrorDetail(category, entry.message, entry.params));
        }


        return new ErrorGroup(details.get(0).message(), details.get(0).code(), details);
    }
}
