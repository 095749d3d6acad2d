package im.getsocial.sdk.ui.activities.feed.text;

import java.util.regex.Pattern;

/**
 * Hashtags in post texts: "#" followed by letters, digits and underscores.
 */
public final class HashtagPatterns {
    public static final Pattern pattern = Pattern.compile("#[\\p{L}\\p{N}_]+");

    private HashtagPatterns() {
    }
}
