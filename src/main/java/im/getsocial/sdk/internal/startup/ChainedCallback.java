package im.getsocial.sdk.internal.startup;

import java.util.ArrayList;
import java.util.List;

/**
 * The callback before the container exists: it keeps what is dispatched and hands it to the
 * callback it is chained to.
 */
public class ChainedCallback extends InitCallback {
    private final List<Object> pending = new ArrayList<>();
    private InitCallback next;

    public ChainedCallback() {
        super(null);
    }

    @Override
    public void onEvent(Object event) {
        InitCallback target;
        synchronized (this) {
            target = next;
            if (target == null) {
                pending.add(event);
                return;
            }
        }
        target.onEvent(event);
    }

    public void chain(InitCallback callback) {
        List<Object> events;
        synchronized (this) {
            next = callback;
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object event : events) {
            callback.onEvent(event);
        }
    }
}
