package im.getsocial.sdk.pushnotifications;

import java.util.Arrays;
import java.util.List;

/**
 * Which of the user's notifications to load: those with the given statuses, at most limit of them,
 * optionally only of some types or actions, and only newer or older than a given notification.
 */
public final class NotificationsQuery {

    public enum Filter {
        NEWER,
        OLDER
    }

    private final List<String> statuses;
    private int limit;
    private List<String> types;
    private List<String> actions;
    private Filter filter;
    private String filterId;

    private NotificationsQuery(List<String> statuses) {
        this.statuses = statuses;
    }

    public static NotificationsQuery withStatuses(String... statuses) {
        return new NotificationsQuery(Arrays.asList(statuses));
    }

    public NotificationsQuery withLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public NotificationsQuery ofTypes(String[] types) {
        this.types = Arrays.asList(types);
        return this;
    }

    public NotificationsQuery withActions(String[] actions) {
        this.actions = Arrays.asList(actions);
        return this;
    }

    public NotificationsQuery withFilter(Filter filter, String notificationId) {
        this.filter = filter;
        this.filterId = notificationId;
        return this;
    }

    public List<String> getStatuses() {
        return statuses;
    }

    public int getLimit() {
        return limit;
    }

    public List<String> getTypes() {
        return types;
    }

    public List<String> getActions() {
        return actions;
    }

    public Filter getFilter() {
        return filter;
    }

    public String getFilterId() {
        return filterId;
    }
}
