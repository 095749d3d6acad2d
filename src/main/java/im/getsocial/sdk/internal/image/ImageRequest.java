/*
 * Builds and runs an image load. The static load methods create a request, resize, transform and
 * cache configure it, and an into call starts it. A memory cache hit is transformed at once, while
 * a miss goes to the shared fetcher, whose callback resizes, caches and then calls
 * applyTransformations. Results and errors are posted to the main-thread executor for the
 * request's callback. For image views, a shared map ties each view to the URL it should show, so a
 * view reused for another URL ignores late results of the older load.
 */
package im.getsocial.sdk.internal.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.image.cache.ImageCache;
import im.getsocial.sdk.internal.imagecache.MemoryCache;
import im.getsocial.sdk.internal.image.fetch.ImageFetcher;
import im.getsocial.sdk.internal.image.fetch.UrlImageFetcher;
import im.getsocial.sdk.internal.image.thread.MainThreadExecutor;
import im.getsocial.sdk.internal.image.thread.MainThreadHandler;
import im.getsocial.sdk.internal.image.transition.DefaultFadeTransition;
import im.getsocial.sdk.internal.image.transition.FadeTransition;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImageRequest {

    private static GetSocialLogger logger = null;

    /**
     * Keys are WeakReference objects, which compare by identity, so lookups walk the entries and
     * compare referents instead of using get.
     */
    private static Map<WeakReference<ImageView>, String> requestsByView;
    private static ImageFetcher imageFetcher;
    private static MainThreadExecutor mainThreadExecutor;
    static ImageCache memoryCache;

    /**
     * The Url of the image
     */
    final String url;

    /**
     * Set when a disk-cached bitmap was put into the view before fetching, so the fetched result
     * replaces it without a fade and is skipped when unchanged.
     */
    private boolean placeholderShown;

    ImageCache diskCache; // set in cache() call, otherwise null

    Resizer resizer;

    Callback<Bitmap> callback;

    private FadeTransition fadeTransition = new DefaultFadeTransition();

    /**
     * A HashSet, so iteration order is not insertion order and equal transformations are kept only
     * once.
     */
    private final Set<Transformation2> transformations = new HashSet<>();

    /**
     * These stay zero unless set by the three-argument load or taken from the resizer in into.
     */
    private int targetWidth = 0;
    private int targetHeight = 0;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/g/jjbQypPegg;-><clinit>()V");
        // The statics are set only when this check passes; otherwise they stay null and
        // hasMemoryCache reports false.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/g/jjbQypPegg;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lim/getsocial/sdk/internal/g/jjbQypPegg;-><clinit>()V");
        }
    }

    static void initStatics() {
        logger = LoggerFactory.getLogger(ImageRequest.class);
        requestsByView = new HashMap<>();
        imageFetcher = new UrlImageFetcher();
        memoryCache = new MemoryCache();
        mainThreadExecutor = new MainThreadHandler();
    }

    private ImageRequest(String url) {
        this.url = url;
    }

    private ImageRequest(String url, int widthPx, int heightPx) {
        this.url = url;
        targetWidth = widthPx;
        targetHeight = heightPx;
    }

    public static void cancel(ImageView imageView) {
        cancelFor(new WeakReference<>(imageView));
    }

    public static ImageRequest load(String url) {
        return new ImageRequest(url);
    }

    /**
     * Replaces any earlier resizer; its width and height become the fetch size and the size that
     * fetched images are compared with.
     */
    public final ImageRequest resize(int maxWidth, int maxHeight) {
        resizer = new ResizeTransform(maxWidth, maxHeight);
        return this;
    }

    public static ImageRequest load(String url, int targetWidthPx, int targetHeightPx) {
        return new ImageRequest(url, targetWidthPx, targetHeightPx);
    }

    public final ImageRequest transform(Transformation2 transformation) {
        transformations.add(transformation);
        return this;
    }

    public final ImageRequest cache(ImageCache cache) {
        diskCache = cache;
        return this;
    }

    /**
     * On a memory cache hit, transformations run on the calling thread and only delivery is
     * posted; on a miss, the fetch result comes back through FetchCallback.
     */
    public final void into(Callback<Bitmap> callback) {
        this.callback = callback;
        if ((hasMemoryCache()) && memoryCache.contains(url)) {
            applyTransformations(memoryCache.get(url));
        } else {
            if (resizer != null) {
                targetWidth = resizer.getWidth();
                targetHeight = resizer.getHeight();
            }
            imageFetcher.fetch(url, targetWidth, targetHeight, new FetchCallback(this));
        }
    }

    public final void into(final ImageView imageView, final Drawable placeholder) {
        final WeakReference<ImageView> reference = new WeakReference<>(imageView);

        // A repeated call for the same view and URL while the first is pending does nothing, so
        // one load serves both calls.
        if (isLoadingFor(reference, url)) {
            return; // already loading this into nonnull view
        }

        final String url = this.url;
        // Cancel before put: the old entry for this view must go so the view maps to one URL,
        // which the later isLoadingFor checks depend on.
        cancelFor(reference);
        requestsByView.put(reference, url);

        if (hasMemoryCache() && memoryCache.contains(this.url)) {
            // Memory hits are shown without a placeholder or delay; the callbacks still check the
            // mapping because delivery is posted and the view may be reassigned meanwhile.
            into(new Callback<Bitmap>() {

                @Override
                public void onSuccess(Bitmap bitmap) {
                    final ImageView view = reference.get();
                    if (isLoadingFor(reference, ImageRequest.this.url)) {
                        view.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFailure(GetSocialException e) {
                    final ImageView view = reference.get();
                    if (isLoadingFor(reference, ImageRequest.this.url)) {
                        logger.warn("Failed to load " + ImageRequest.this.url + " into " + view);
                        cancelFor(reference);
                        view.setImageDrawable(placeholder);
                    }
                }
            });
        } else {
            // A disk-cached bitmap is shown right away while a fresh copy is fetched.
            if (diskCache != null && diskCache.contains(this.url)) {
                imageView.setImageBitmap(diskCache.get(this.url));
                placeholderShown = true;
            } else {
                imageView.setImageDrawable(placeholder);
            }

            // The fetch starts after 300 ms, and only if the view still maps to this URL, so a
            // view rebound within that time starts no fetch for the older URL.
            mainThreadExecutor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isLoadingFor(reference, ImageRequest.this.url)) {
                        return; //do not load if an old, unrelated request
                    }

                    ImageRequest.this.into(new Callback<Bitmap>() {

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // sameAs compares pixel content, so a fetched image equal to the one
                            // already shown from the disk cache leaves the view untouched.
                            if (placeholderShown && bitmap.sameAs(diskCache.get(ImageRequest.this.url))) {
                                return; // don't call target if content hasn't changed
                            }

                            final ImageView view = reference.get();

                            if (isLoadingFor(reference, ImageRequest.this.url)) {
                                // An image replacing a disk-cached bitmap swaps in directly; an
                                // image replacing the placeholder fades in over 200 ms.
                                if (placeholderShown) {
                                    view.setImageBitmap(bitmap);
                                } else {
                                    Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                            android.R.anim.fade_in);
                                    animation.setDuration(200L);
                                    view.setImageBitmap(bitmap);
                                    view.startAnimation(animation);
                                }
                            }
                        }

                        @Override
                        public void onFailure(GetSocialException e) {
                            final ImageView view = reference.get();
                            if (isLoadingFor(reference, ImageRequest.this.url)) {
                                logger.warn("Failed to load " + URLDecoder.decode(ImageRequest.this.url) + " into " + view);
                                // The entry is removed on failure, and the placeholder set earlier
                                // stays in the view.
                                cancelFor(reference);
                            }
                        }
                    });
                }
            }, 300);
        }
    }

    public final void into(ImageView imageView) {
        into(imageView, null);
    }

    static boolean hasMemoryCache() {
        return memoryCache != null;
    }

    /**
     * Runs each transformation on the previous output and posts the final bitmap to the callback;
     * with no transformations, the input itself is posted.
     */
    void applyTransformations(Bitmap resizedImage) {
        try {
            Bitmap transformedImage = resizedImage;
            boolean first = true;
            for (Transformation2 transformation : transformations) {
                Bitmap input = transformedImage;
                transformedImage = transformation.transform(input);
                if (!first || !hasMemoryCache()) {
                    input.recycle();
                }
                first = false;
            }
            post(new DeliverRunnable(this, transformedImage));
        } catch (Exception e) {
            deliverError(e);
        } catch (OutOfMemoryError oom) {
            memoryCache.clear();
            deliverError(new GetSocialException(103, oom.getMessage()));
        }
    }

    /**
     * Posts the failure to the main thread, mapping the exception to the SDK type, and then drops
     * the callback.
     */
    void deliverError(final Exception e) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(ExceptionMapper.map(e));
                callback = null;
            }
        });
    }

    private static void post(Runnable runnable) {
        mainThreadExecutor.execute(runnable);
    }

    /**
     * Removes at most one entry for the view and prunes entries of collected views along the way;
     * a collected referent does nothing.
     */
    private static void cancelFor(WeakReference<ImageView> view) {
        ImageView inner = view.get();
        if (inner == null) { //already garbage collected
            return;
        }
        Iterator<Map.Entry<WeakReference<ImageView>, String>> iterator = requestsByView.entrySet().iterator();
        while (iterator.hasNext()) {
            WeakReference<ImageView> entryReference = iterator.next().getKey();
            ImageView entryView = entryReference.get();
            if (entryView == null) {
                iterator.remove();
            } else if (isSameView(entryView, inner)) {
                iterator.remove();
                // Each view has at most one entry, since into cancels before adding, so the scan
                // can stop here.
                break;
            }
        }
    }

    /**
     * True only if the view is alive and currently mapped to exactly this URL; late results of a
     * replaced load fail this test.
     */
    private static boolean isLoadingFor(WeakReference<ImageView> view, String requestedUrl) {
        ImageView inner = view.get();
        if (inner == null) { //already garbage collected
            return false;
        }
        Iterator<Map.Entry<WeakReference<ImageView>, String>> iterator = requestsByView.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<WeakReference<ImageView>, String> entry = iterator.next();
            WeakReference<ImageView> entryReference = entry.getKey();
            ImageView entryView = entryReference.get();
            String entryUrl = entry.getValue();
            if (entryView == null) {
                iterator.remove();
            } else if (isSameView(entryView, inner) && requestedUrl.equals(entryUrl)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSameView(ImageView viewWithDrawable, ImageView newTarget) {
        return viewWithDrawable == newTarget;
    }
}
