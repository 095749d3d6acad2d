/*
 * Wraps the callback-based Downloader in a blocking call. download hands the URL to the injected
 * downloader, then parks the calling thread on a one-count latch until either callback stores its
 * outcome. The constructor runs EventRelay.inject so that the downloader field is set before
 * download uses it.
 */
package im.getsocial.sdk.internal.media.download;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.media.Downloader;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.EventRelay;

import java.util.concurrent.CountDownLatch;

public final class SyncDownloader {

  private static GetSocialLogger logger = null;
  @Inject
  Downloader downloader;

  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/k/b/upgqDBbsrL;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/k/b/upgqDBbsrL;-><clinit>()V");
      initStaticFields();
      instance.stopMeasure("Lim/getsocial/sdk/internal/k/b/upgqDBbsrL;-><clinit>()V");
    }
  }

  static void initStaticFields() {
    SyncDownloader.logger = LoggerFactory.getLogger(SyncDownloader.class);
  }

  public SyncDownloader() {
    EventRelay.inject(this);
  }

  // Blocks until the asynchronous download finishes; returns null on failure.
  public final byte[] download(final String url) {
    // One count is enough because each callback counts down once after storing its result, and
    // that order also makes the write visible to the waiting thread.
    final CountDownLatch latch = new CountDownLatch(1);
    // A single-element array lets the anonymous callback write a result that the enclosing method
    // can read, since captured locals must be effectively final.
    final byte[][] result = new byte[1][];
    downloader.download(url, new Callback<byte[]>() {
      @Override
      public void onSuccess(final byte[] bytes) {
        result[0] = bytes;
        latch.countDown();
      }

      @Override
      public void onFailure(final GetSocialException exception) {
        SyncDownloader.logger.log("Failed to download data from %s, error: %s", url, exception.getMessage());
        result[0] = null;
        latch.countDown();
      }
    });
    try {
      // If the wait is interrupted, it stops and result[0] is returned as it stands, which is null
      // unless a callback has already run.
      latch.await();
    } catch (final InterruptedException e) {
      e.printStackTrace();
    }
    return result[0];
  }
}
