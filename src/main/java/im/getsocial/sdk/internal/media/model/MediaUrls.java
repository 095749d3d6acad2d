/*
 * Holds a map of media URLs keyed by format ("gif", "jpg", "mp4") and picks one of them as the
 * primary. The key constants are set by their initializers, so they hold their values whether or
 * not the static block calls initStaticFields.
 */
package im.getsocial.sdk.internal.media.model;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.Map;

public class MediaUrls {
  private static String GIF_KEY = "gif";
  private static String JPG_KEY = "jpg";
  private static String MP4_KEY = "mp4";

  private final Map<String, String> urls;

  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/k/a/pdwpUtZXDT;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/k/a/pdwpUtZXDT;-><clinit>()V");
      initStaticFields();
      instance.stopMeasure("Lim/getsocial/sdk/internal/k/a/pdwpUtZXDT;-><clinit>()V");
    }
  }

  public MediaUrls(Map<String, String> urls) {
    this.urls = urls;
  }

  public final String getPrimary() {
    // With one entry, its value is returned whatever its key. With none or several, the "jpg"
    // entry is used, which gives null if the map has no such key.
    if (urls.size() == 1) {
      return (String) urls.values().toArray()[0];
    }

    // If there are more, let's use JPG
    return urls.get(JPG_KEY);
  }

  public final String getGif() {
    return urls.get(GIF_KEY);
  }

  public final String getMp4() {
    return urls.get(MP4_KEY);
  }

  static void initStaticFields() {
  }
}
