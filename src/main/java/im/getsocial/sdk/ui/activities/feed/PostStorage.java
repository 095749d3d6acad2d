package im.getsocial.sdk.ui.activities.feed;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.activities.a.g.SharedStorage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The loaded posts of a feed by id, in the order they were put; a post put again keeps its place.
 * Used on the main thread.
 */
public final class PostStorage implements SharedStorage<String, ActivityPost> {
    private final Map<String, ActivityPost> posts = new LinkedHashMap<>();

    @Override
    public ActivityPost getById(String id) {
        return posts.get(id);
    }

    @Override
    public List<ActivityPost> getAll() {
        return new ArrayList<>(posts.values());
    }

    @Override
    public void put(String id, ActivityPost post) {
        posts.put(id, post);
    }

    @Override
    public void remove(String id) {
        posts.remove(id);
    }

    public void clear() {
        posts.clear();
    }
}
