package im.getsocial.sdk.internal.localization;

import java.util.Locale;

public final class LanguageResolver {
    private LanguageResolver() {
    }

    /**
     * The supported language code for the locale: language and region first ("pt-br", or a
     * variant such as "zh-TW" as its canonical "zh-Hant"), else the language alone.
     */
    public static String resolve(Locale locale) {
        String language = locale.getLanguage();
        String tag = locale.getCountry().isEmpty() ? language : language + "-" + locale.getCountry();
        String[] candidates = {tag.toLowerCase(Locale.ENGLISH), LanguageCodes.toCanonical(tag), language, LanguageCodes.toCanonical(language)};
        for (String candidate : candidates) {
            if (candidate != null && LanguageCodes.isSupported(candidate)) {
                return candidate;
            }
        }
        throw new IllegalArgumentException("Language is not supported: " + locale);
    }
}
