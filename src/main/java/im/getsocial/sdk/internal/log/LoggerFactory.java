/*
 * Makes a new logger on each call, tagged with the class's simple name: DateFormatUtils gets
 * "GetSocial/DateFormatUtils".
 */
package im.getsocial.sdk.internal.log;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static GetSocialLogger getLogger(Class<?> type) {
        return new GetSocialLogger("GetSocial/" + type.getSimpleName());
    }
}
