package im.getsocial.sdk.internal.imagecache;

import im.getsocial.sdk.internal.image.cache.ImageCache;

/**
 * An image cache kept on disk, so its content outlives the process.
 */
public interface DiskCache extends ImageCache {
}
