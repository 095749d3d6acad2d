package im.getsocial.sdk.internal.convert;

import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.internal.rpc.params.MentionParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads optional RPC values: a missing number is 0, a missing flag is false, a missing list is
 * empty.
 */
public final class ParamConverters {

    private ParamConverters() {
        // non-instantiable
    }

    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static boolean toBoolean(Boolean value) {
        return value != null && value;
    }

    /**
     * Dates travel as seconds since the epoch.
     */
    public static long toDate(Integer seconds) {
        return seconds == null ? 0L : seconds.longValue();
    }

    public static List<Mention> toMentions(List<MentionParams> mentions, Converter<MentionParams, Mention> converter) {
        List<Mention> result = new ArrayList<>();
        if (mentions != null) {
            for (MentionParams mention : mentions) {
                result.add(converter.convert(mention));
            }
        }
        return result;
    }
}
