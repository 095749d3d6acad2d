package im.getsocial.sdk.ui.activities.a.g;

import java.util.List;

/**
 * The values a screen has loaded, by key (the posts of a feed by id): the screens it opens read
 * and update them there, so a change shows in both.
 */
public interface SharedStorage<K, V> {
    V getById(K key);

    List<V> getAll();

    void put(K key, V value);

    void remove(K key);
}
