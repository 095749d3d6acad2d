package im.getsocial.sdk.activities.impl.model;

import im.getsocial.sdk.internal.media.model.MediaType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The uploaded media of a draft: a URL per media type.
 */
public final class PostMedia {

    private final Map<MediaType, String> urls = new EnumMap<>(MediaType.class);

    public PostMedia withMedia(MediaType type, String url) {
        urls.put(type, url);
        return this;
    }

    public String getMedia(MediaType type) {
        return urls.get(type);
    }
}
