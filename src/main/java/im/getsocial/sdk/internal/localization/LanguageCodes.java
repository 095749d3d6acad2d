/*
 * Holds the fixed list of supported language codes and a map from each Chinese script code to the
 * bare or regional codes it covers. isSupported does an exact, case-sensitive lookup in the list,
 * while toCanonical maps a variant such as "zh-TW" back to its script code.
 */
package im.getsocial.sdk.internal.localization;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LanguageCodes {
  static String[] SUPPORTED = null;
  private static Map<String, List<String>> canonicalVariants = null;

  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/j/upgqDBbsrL;-><clinit>()V");
    // initStaticFields runs only when DexBridge.isSDKEnabled reports the package enabled;
    // otherwise both fields keep their null initial values.
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/j/upgqDBbsrL;-><clinit>()V");
      initStaticFields();
      instance.stopMeasure("Lim/getsocial/sdk/internal/j/upgqDBbsrL;-><clinit>()V");
    }
  }

  static void initStaticFields() {
    SUPPORTED = new String[]{"bn", "bho", "zh-Hans", "zh-Hant", "da", "nl", "en",
        "fr", "de", "gu", "hi", "is", "id", "it", "ja", "kn", "ko", "es-419", "ms", "ml", "mr", "nb", "pl", "pt", "pt-br", "pa",
        "ru", "es", "sv", "tl", "ta", "te", "th", "tr", "uk", "vi"};

    canonicalVariants = new HashMap<>();
    canonicalVariants.put("zh-Hans", Arrays.asList("zh", "zh-CN", "zh-SG"));
    canonicalVariants.put("zh-Hant", Arrays.asList("zh-TW", "zh-HK"));
  }

  private LanguageCodes() {
  }

  public static boolean isSupported(String languageCode) {
    // Matching is by exact string: "zh-Hans" and "pt-br" match, but "zh" and "pt-BR" do not.
    return Arrays.asList(SUPPORTED).contains(languageCode);
  }

  // Returns the supported code that lists the given variant, or null if none does.
  public static String toCanonical(String languageCode) {
    // For example, "zh-HK" is found in the "zh-Hant" list, so "zh-Hant" is returned, while "en" is
    // in no list and falls through to null. The two lists share no entry, so the map's iteration
    // order cannot change the result.
    for (Map.Entry<String, List<String>> canonicals : canonicalVariants.entrySet()) {
      if (canonicals.getValue().contains(languageCode)) {
        return canonicals.getKey();
      }
    }
    return null;
  }
}
