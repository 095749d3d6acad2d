/*
 * Stores bitmaps as PNG files in a getsocial_images folder under the app cache directory, one file
 * per image URL. put writes or overwrites a file, get decodes it back, contains checks that it
 * exists, and clear deletes the folder's entries and then the folder. fileFor maps a URL to its
 * file, and every method except clear finds files through it. File operations go through static
 * helpers from the imported files bridge class.
 */
package im.getsocial.sdk.internal.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileCreateNewFile;
import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileDelete;
import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileExists;
import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileGetName;
import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileGetPath;
import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileListFiles;
import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileMkdir;
import static com.safedk.android.internal.partials.GetSocialFilesBridge.fileOutputStreamCtor;

/**
 * A caching system for retrieving bitmaps from a disk location.
 */
public class ImageCache implements DiskCache {
    private final Context context;

    private static GetSocialLogger logger;

    // SafeDK start-time instrumentation; the logger is only set when the SDK is enabled
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/g/b/upgqDBbsrL;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/g/b/upgqDBbsrL;-><clinit>()V");
            initStaticFields();
            instance.stopMeasure("Lim/getsocial/sdk/internal/g/b/upgqDBbsrL;-><clinit>()V");
        }
    }

    /**
     * Called from the static block only when the SDK check passes; otherwise logger stays null.
     */
    static void initStaticFields() {
        logger = LoggerFactory.getLogger(ImageCache.class);
    }

    public ImageCache(Context context) {
        this.context = context;
    }

    @Override
    public final void clear() {
        File cacheDir = new File(context.getCacheDir() + "/getsocial_images/");
        // A missing path, or one that is not a directory, makes clear a no-op.
        if (cacheDir.isDirectory()) {
            File[] files = fileListFiles(cacheDir);
            // A null listing skips the entry deletes, but deleting the folder is still attempted.
            if (files != null) {
                deleteFiles(files);
            }
            if (!fileDelete(cacheDir)) {
                logger.debug("Failed to delete " + cacheDir.getAbsolutePath());
            }
        }
    }

    private static void deleteFiles(File... files) {
        for (File currentFile : files) {
            // A failed delete is logged and the loop moves on to the next file.
            if (!fileDelete(currentFile)) {
                logger.debug("Failed to delete " + fileGetName(currentFile));
            }
        }
    }

    @Override
    public final boolean contains(String imageUrl) {
        return fileExists(fileFor(imageUrl));
    }

    @Override
    public final Bitmap get(String imageUrl) {
        final File file = fileFor(imageUrl);
        // Returns null when no file exists; BitmapFactory.decodeFile also returns null for a file
        // it cannot decode.
        return fileExists(file) ? BitmapFactory.decodeFile(fileGetPath(file)) : null;
    }


    @Override
    public final void put(String imageUrl, Bitmap bitmap) {
        final File dir = new File(context.getCacheDir(), "/getsocial_images/");
        // Proceeds only if the folder exists or was just created; otherwise the bitmap is not
        // stored.
        if (fileExists(dir) || fileMkdir(dir)) {
            final File imageFile = fileFor(imageUrl);
            // An existing file is deleted first; a failed delete or create is only logged and
            // writing still proceeds.
            if (fileExists(imageFile)) {
                if (!fileDelete(imageFile)) {
                    logger.debug("Couldn't delete the old file " + fileGetPath(imageFile));
                }
            }
            FileOutputStream fileOutputStream = null;
            try {
                if (!fileCreateNewFile(imageFile)) {
                    logger.debug("Couldn't create the new file " + fileGetPath(imageFile));
                }
                fileOutputStream = fileOutputStreamCtor(imageFile);
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (IOException e) {
                logger.warn("Could not save image to the cache directory, returning null. error: " + e.getMessage());
            } finally {
                // Closed in finally so a failed write still releases the stream; closeQuietly
                // accepts null for when opening failed.
                ImageCache.closeQuietly(fileOutputStream);
            }
        }
    }

    private File fileFor(String imageUrl) {
        // The name is the decimal hashCode of the URL, so a negative hash gives a name starting
        // with '-', and URLs with equal hash codes share one file.
        return new File(context.getCacheDir() + "/getsocial_images/", String.valueOf(imageUrl.hashCode()));
    }

    private static void closeQuietly(Closeable closeable) {
        // Closing errors are logged, not thrown, so a close failure does not propagate out of put.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            logger.debug("Failed to close the stream: " + e.getMessage());
        }
    }
}
