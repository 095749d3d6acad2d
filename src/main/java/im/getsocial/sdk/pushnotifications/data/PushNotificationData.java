/*
 * Builds a Notification from a push payload JSON object and keeps delivered, opened and dismissed
 * flags for it. The constructor reads fixed short keys from the source map. It takes the first
 * entry of the "a" array as the notification action and stores a JSON copy of the payload with any
 * explicit text and title merged in. The static list of supported action names is filled in the
 * static initialiser, inside the enabled check, and hasSupportedActionType searches it.
 */
package im.getsocial.sdk.pushnotifications.data;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.shared.json.JsonArray;
import im.getsocial.shared.json.JsonObject;
import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.pushnotifications.NotificationCustomization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PushNotificationData extends BaseNotification {
    /**
     * Action names accepted by hasSupportedActionType. It is set only by initSupportedActions.
     */
    private static List<String> supportedActions;
    /**
     * Copy of the payload's "ap" object. It also holds the id returned by getNotificationId.
     */
    private final Map<String, String> extras;
    private final String payloadJson;
    /**
     * Recipient id from "uid", which may be null. It is compared by isForUser.
     */
    private final String userId;

    /**
     * These flags start false. Only the mark methods change them, and nothing resets them.
     */
    private boolean opened;
    private boolean delivered;
    private boolean dismissed;
    private final Notification notification;

    // SafeDK start-up measurement wrapped around the static initialisation
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/pushnotifications/a/b/zoToeBNOjF;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/pushnotifications/a/b/zoToeBNOjF;-><clinit>()V");
            initSupportedActions();
            instance.stopMeasure("Lim/getsocial/sdk/pushnotifications/a/b/zoToeBNOjF;-><clinit>()V");
        }
    }

    /**
     * Arrays.asList gives a fixed-size list. Order does not matter, because the list is only
     * searched with contains.
     */
    static void initSupportedActions() {
        supportedActions = Arrays.asList("open_activity", "open_profile", "open_invites", "add_friend",
                "claim_promo_code");
    }

    PushNotificationData(JsonObject source, String message, String title) {
        delivered = false;
        opened = false;
        dismissed = false;
        // Explicit message and title go into mutableSource, not source, so the payloadJson below
        // takes them into account.
        final JsonObject<String, Object> mutableSource = new JsonObject<>(source);

        if (message != null) {
            mutableSource.put("text", message);
        }
        if (title != null) {
            mutableSource.put("title", title);
        }
        payloadJson = JsonObject.toJsonString(mutableSource);

        // An explicit argument wins over the payload value, and null becomes an empty string. For
        // example, a null message with "text" set to "Hi" gives "Hi", and both null give "".
        message = nonNull((message != null) ? message : (String) source.get("text"));
        title = nonNull((title != null) ? title : (String) source.get("title"));
        String action;
        int actionType;
        String imageUrl = (String) source.get("i_url");
        String videoUrl = (String) source.get("v_url");
        String backgroundImageUrl = (String) source.get("bgi");
        String titleColor = (String) source.get("t_color");
        String textColor = (String) source.get("m_color");
        userId = (String) source.get("uid");
        Object apVal = source.get("ap");
        // "ap" becomes the extras only when it is a JsonObject. Any other value gives empty
        // extras, so getExtras never returns null.
        extras = (apVal instanceof JsonObject) ? new HashMap<>((JsonObject<String, String>) apVal) : new HashMap<String, String>();

        //It is expected that 0'th action object has name field.
        JsonArray<JsonObject<String, Object>> actions = ((JsonArray<JsonObject<String, Object>>) source.get("a"));
        // A missing or empty "a" array makes the action "custom" with type 0 and empty action
        // data.
        boolean actionIsCustom = actions == null || actions.isEmpty();

        actionType = 0;
        if (!actionIsCustom) {
            // The type "t" stays 0 when absent. Otherwise it is narrowed by intValue, so 2.0
            // becomes 2.
            Number t = (Number) actions.get(0).get("t");
            if (t != null) {
                actionType = t.intValue();
            }
        }
        action = actionIsCustom ? "custom" : (String) actions.get(0).get("n");
        // The first action's "d" object is copied. If it is absent, the action data is an empty
        // map.
        HashMap<String, Object> actionData = (actionIsCustom || actions.get(0).get("d") == null) ? new HashMap<String, Object>() : new HashMap<>((JsonObject<String, Object>) actions.get(0).get("d"));
        List<ActionButton> actionButtons = buildActionButtons((JsonArray<JsonObject<String, Object>>) source.get("ab"));

        String type = (String) source.get("type");
        String notificationId = (String) source.get("id");
        // Unlike the text fields, "ts" has no default here. It is read as a Number and narrowed to
        // long.
        long createdAt = ((Number) source.get("ts")).longValue();

        NotificationCustomization customization = NotificationCustomization.withBackgroundImageConfiguration(backgroundImageUrl).withTitleColor(titleColor).withTextColor(textColor);
        notification = Notification.builder(notificationId).withStatus("unread").withTitle(title).withText(message).withAction(Action.builder(action).addActionData(actionData).build()).withImageUrl(imageUrl).withVideoUrl(videoUrl).withActionType(actionType).withCreatedAt(createdAt).withType(type).addActionButtons(actionButtons).withNotificationCustomization(customization).build();
    }

    /**
     * Each entry's "id" becomes the button action and its "title" the label. An entry whose read
     * or creation throws is printed and skipped, so the remaining buttons are still kept. A null
     * array gives an empty list.
     */
    private static List<ActionButton> buildActionButtons(JsonArray<JsonObject<String, Object>> actionButtons) {
        List<ActionButton> result = new ArrayList<>();
        if (actionButtons != null) {
            for (JsonObject<String, Object> button : actionButtons) {
                try {
                    String action = (String) button.get("id");
                    String title = (String) button.get("title");
                    result.add(ActionButton.create(title, action));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private static String nonNull(String str) {
        return (str == null) ? "" : str;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public Notification getNotification() {
        return notification;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void markDelivered() {
        this.delivered = true;
    }

    public boolean getOpened() {
        return opened;
    }

    public void markOpened() {
        this.opened = true;
    }

    public boolean getDismissed() {
        return dismissed;
    }

    public void markDismissed() {
        this.dismissed = true;
    }

    public String getPayloadJson() {
        return payloadJson;
    }

    public boolean hasSupportedActionType() {
        // Looks up the type of the action built in the constructor in the static supported-name
        // list.
        return supportedActions.contains(notification.getAction().getType());
    }


    public boolean isForUser(String userId) {
        // Returns false whenever the payload had no "uid", even if the argument is also null.
        return this.userId != null && this.userId.equals(userId);
    }

    public String getNotificationId() {
        // Reads the id from the extras key "g_nid", not the "id" field used to build the
        // Notification. It returns null when that key is absent.
        return extras.get("g_nid");
    }

    @Override
    public boolean isLocal() {
        // Always false for this class.
        return false;
    }
}
