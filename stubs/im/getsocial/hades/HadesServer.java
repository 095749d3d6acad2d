// Stand-in for the GetSocial backend ("Hades"), the server the SDK's requests go to, which can't be
// had. It runs in process: the SDK's client hands it each request (method name, session token,
// the request struct in the binary protocol) and gets the answer struct back (field 0 the result,
// field 1 the errors). It answers from its own state: the apps registered with it, their users,
// the sessions it has handed out, the promo codes created and the push tokens registered for the users,
// the invite channels enabled for the apps, the invite links made, the media uploaded, the analytics
// records sent to it, the purchases it has validated, and the social part (users' names and friends,
// feeds' posts, comments, likes and reports, users' notifications), which the run's or the test's own
// calls put there. It can be made unreachable: then a request times out. Uploaded media is served over
// HTTP on 127.0.0.1 (a daemon thread started on the first upload), as a CDN would.
package im.getsocial.hades;

import im.getsocial.lib.thrift.protocol.TBinaryProtocol;
import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.sdk.internal.params.AnalyticsRecord;
import im.getsocial.sdk.internal.params.ErrorCode;
import im.getsocial.sdk.internal.params.NotificationParams;
import im.getsocial.sdk.internal.params.NotificationsQuery2;
import im.getsocial.sdk.internal.params.NotificationsSetStatusParams;
import im.getsocial.sdk.internal.params.PromoCodeParams;
import im.getsocial.sdk.internal.rpc.params.ActionParams;
import im.getsocial.sdk.internal.rpc.params.ActivitiesParams;
import im.getsocial.sdk.internal.rpc.params.ActivityPostParams;
import im.getsocial.sdk.internal.rpc.params.AuthorParams;
import im.getsocial.sdk.internal.rpc.params.CreatePostParams;
import im.getsocial.sdk.internal.rpc.params.MentionParams;
import im.getsocial.sdk.internal.rpc.params.PostContentParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HadesServer {
    // per app id: its settings, its users (id to password), its app opens (isNewInstall of each)
    private static final Map<String, Map<String, String>> appSettings = new HashMap<>();
    private static final Map<String, Map<String, String>> users = new HashMap<>();
    private static final Map<String, List<Boolean>> appOpens = new HashMap<>();
    // per app id: its promo codes by code
    private static final Map<String, Map<String, PromoCodeParams>> promoCodes = new HashMap<>();
    // session token to {app id, user id}
    private static final Map<String, String[]> sessions = new HashMap<>();
    // "app id/user id" to the user's push token
    private static final Map<String, String> pushTokens = new HashMap<>();
    // per app id: the invite channels enabled, the referrer data of each app open (source to entries, by
    // wire value), the invite links made (url to channel id) and the media uploaded
    private static final Map<String, List<String>> inviteChannels = new HashMap<>();
    private static final Map<String, List<Map<Integer, Map<Integer, String>>>> appOpenReferrers = new HashMap<>();
    private static final Map<String, Map<String, String>> inviteLinks = new HashMap<>();
    private static final Map<String, List<byte[]>> uploads = new HashMap<>();
    // invite link url to its link params; media id to its bytes
    private static final Map<String, Map<String, String>> inviteLinkParams = new HashMap<>();
    private static final Map<String, byte[]> media = new HashMap<>();
    private static ServerSocket mediaServer;
    private static int userCount;
    // per app id: the analytics records received, in order
    private static final Map<String, List<AnalyticsRecord>> analyticsRecords = new HashMap<>();
    private static boolean unreachable;

    private HadesServer() {
    }

    public static synchronized void registerApp(String appId) {
        if (!appSettings.containsKey(appId)) {
            appSettings.put(appId, new HashMap<String, String>());
            users.put(appId, new HashMap<String, String>());
            appOpens.put(appId, new ArrayList<Boolean>());
        }
    }

    public static synchronized int sessionCount(String appId) {
        int count = 0;
        for (String[] session : sessions.values()) {
            if (session[0].equals(appId)) {
                count++;
            }
        }
        return count;
    }

    // the isNewInstall flag of each app open received for the app, in order
    public static synchronized List<Boolean> appOpens(String appId) {
        List<Boolean> opens = appOpens.get(appId);
        return opens == null ? new ArrayList<Boolean>() : new ArrayList<>(opens);
    }

    // the push token last registered for the app's user, null if none
    public static synchronized String pushToken(String appId, String userId) {
        return pushTokens.get(appId + "/" + userId);
    }

    public static synchronized byte[] call(String method, String token, byte[] request) {
        if (unreachable) {
            HadesServer.<RuntimeException>timeOut();
        }
        TBinaryProtocol in = new TBinaryProtocol(request);
        TBinaryProtocol out = new TBinaryProtocol();
        switch (method) {
            case "authenticateSdkAllInOne":
                authenticate(in, out);
                break;
            case "processAppOpen":
                processAppOpen(token, in, out);
                break;
            case "createPromoCode":
                createPromoCode(token, in, out);
                break;
            case "registerPushTarget":
                registerPushTarget(token, in, out);
                break;
            case "trackAnalyticsEvents":
                trackAnalyticsEvents(token, in, out);
                break;
            case "uploadMedia":
                uploadMedia(token, in, out);
                break;
            case "createInviteUrl":
                createInviteUrl(token, in, out);
                break;
            case "getActivities":
                getActivities(token, in, out);
                break;
            case "getComments":
                getComments(token, in, out);
                break;
            case "createComment":
                createComment(token, in, out);
                break;
            case "likeActivity":
                likeActivity(token, in, out);
                break;
            case "reportActivity":
                reportActivity(token, in, out);
                break;
            case "removeActivities":
                removeActivities(token, in, out);
                break;
            case "getActivityLikers":
                getActivityLikers(token, in, out);
                break;
            case "findTags":
                findTags(token, in, out);
                break;
            case "getFriends":
                getFriends(token, in, out);
                break;
            case "addFriend":
                addFriend(token, in, out);
                break;
            case "findUsers":
                findUsers(token, in, out);
                break;
            case "getNotifications":
                getNotifications(token, in, out);
                break;
            case "setNotificationsStatus":
                setNotificationsStatus(token, in, out);
                break;
            case "validatePurchase":
                validatePurchase(token, in, out);
                break;
            default:
                throw new IllegalArgumentException("Unknown method " + method);
        }
        out.writeFieldStop();
        return out.toByteArray();
    }

    // SdkAuthRequest: 1 appId, 2 userId, 3 password; 4 session properties, 5 signature unused here
    private static void authenticate(TBinaryProtocol in, TBinaryProtocol out) {
        String appId = null;
        String userId = null;
        String password = null;
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                appId = in.readString();
            } else if (field.id == 2 && field.type == 11) {
                userId = in.readString();
            } else if (field.id == 3 && field.type == 11) {
                password = in.readString();
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        if (appId == null || !appSettings.containsKey(appId)) {
            writeError(out, ErrorCode.AppSignatureMismatch, "Unknown app id " + appId);
            return;
        }
        Map<String, String> appUsers = users.get(appId);
        boolean newUser = userId == null;
        if (newUser) {
            userId = "user-" + (++userCount);
            password = UUID.randomUUID().toString();
            appUsers.put(userId, password);
        } else if (password == null || !password.equals(appUsers.get(userId))) {
            writeError(out, ErrorCode.InvalidUserOrPassword, "Wrong user id or password");
            return;
        }
        String newToken = UUID.randomUUID().toString();
        sessions.put(newToken, new String[]{appId, userId});

        // SdkAuthResponseAllInOne: 1 SdkAuthResponse, 2 TokenInfo
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 12);
        out.writeFieldBegin(1, (byte) 11);
        out.writeString(userId);
        out.writeFieldBegin(2, (byte) 11);
        out.writeString(password);
        out.writeFieldBegin(3, (byte) 2);
        out.writeBool(newUser);
        Map<String, String> settings = appSettings.get(appId);
        out.writeFieldBegin(4, (byte) 13);
        out.writeMapBegin((byte) 11, (byte) 11, settings.size());
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            out.writeString(setting.getKey());
            out.writeString(setting.getValue());
        }
        out.writeFieldStop();
        out.writeFieldBegin(2, (byte) 12);
        out.writeFieldBegin(1, (byte) 11);
        out.writeString(newToken);
        out.writeFieldStop();
        writeInviteProviders(appId, out);
        out.writeFieldStop();
    }

    // AppOpenRequest: 4 isNewInstall and 6 referrer data are kept; fingerprint and device info are read past
    private static void processAppOpen(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
            return;
        }
        boolean isNewInstall = false;
        Map<Integer, Map<Integer, String>> referrerData = new HashMap<>();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 4 && field.type == 2) {
                isNewInstall = in.readBool();
            } else if (field.id == 6 && field.type == 13) {
                referrerData = readReferrerData(in);
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        appOpens.get(session[0]).add(isNewInstall);
        appOpenReferrers.computeIfAbsent(session[0], k -> new ArrayList<>()).add(referrerData);
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldStop();
    }

    // PromoCodeParams in, the kept code out: the given code if it is free, else a new unique one
    private static void createPromoCode(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
            return;
        }
        PromoCodeParams promoCode = PromoCodeParams.read(in);
        Map<String, PromoCodeParams> appCodes = promoCodes.get(session[0]);
        if (appCodes == null) {
            appCodes = new HashMap<>();
            promoCodes.put(session[0], appCodes);
        }
        if (promoCode.code == null) {
            do {
                promoCode.code = UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase();
            } while (appCodes.containsKey(promoCode.code));
        } else if (appCodes.containsKey(promoCode.code)) {
            writeError(out, ErrorCode.EMResourceAlreadyExists, "Promo code " + promoCode.code + " already exists");
            return;
        }
        promoCode.claimCount = 0;
        appCodes.put(promoCode.code, promoCode);
        out.writeFieldBegin(0, (byte) 12);
        PromoCodeParams.write(out, promoCode);
    }

    // the promo codes kept for the app, by code
    public static synchronized Map<String, PromoCodeParams> promoCodes(String appId) {
        Map<String, PromoCodeParams> codes = promoCodes.get(appId);
        return codes == null ? new HashMap<String, PromoCodeParams>() : new HashMap<>(codes);
    }

    // PushTarget: 1 token is kept for the session's user, 2 platform read past
    private static void registerPushTarget(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
            return;
        }
        String pushToken = null;
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                pushToken = in.readString();
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        if (pushToken == null) {
            writeError(out, ErrorCode.MissingFields, "Push token missing");
            return;
        }
        pushTokens.put(session[0] + "/" + session[1], pushToken);
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldStop();
    }

    // the invite channels the app's sessions get, in the order enabled
    public static synchronized void enableInviteChannel(String appId, String channelId) {
        List<String> channels = inviteChannels.computeIfAbsent(appId, k -> new ArrayList<>());
        if (!channels.contains(channelId)) {
            channels.add(channelId);
        }
    }

    // the referrer data of each app open received for the app, in order: KeyType value to InnerKeyType value to entry
    public static synchronized List<Map<Integer, Map<Integer, String>>> appOpenReferrers(String appId) {
        List<Map<Integer, Map<Integer, String>>> referrers = appOpenReferrers.get(appId);
        return referrers == null ? new ArrayList<Map<Integer, Map<Integer, String>>>() : new ArrayList<>(referrers);
    }

    // the invite links made for the app: url to channel id
    public static synchronized Map<String, String> inviteLinks(String appId) {
        Map<String, String> links = inviteLinks.get(appId);
        return links == null ? new HashMap<String, String>() : new LinkedHashMap<>(links);
    }

    // the link params kept with an invite link
    public static synchronized Map<String, String> inviteLinkParams(String url) {
        return inviteLinkParams.get(url);
    }

    // the media uploaded for the app, in order
    public static synchronized List<byte[]> uploads(String appId) {
        List<byte[]> appUploads = uploads.get(appId);
        return appUploads == null ? new ArrayList<byte[]>() : new ArrayList<>(appUploads);
    }

    // InviteProviders (SdkAuthResponseAllInOne field 3): 1 the channel ids enabled
    private static void writeInviteProviders(String appId, TBinaryProtocol out) {
        List<String> channels = inviteChannels.get(appId);
        if (channels == null) {
            return;
        }
        out.writeFieldBegin(3, (byte) 12);
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 11, channels.size());
        for (String channel : channels) {
            out.writeString(channel);
        }
        out.writeFieldStop();
    }

    // map<i32 KeyType, map<i32 InnerKeyType, string>>
    private static Map<Integer, Map<Integer, String>> readReferrerData(TBinaryProtocol in) {
        Map<Integer, Map<Integer, String>> referrerData = new HashMap<>();
        TMap sources = in.readMapBegin();
        for (int i = 0; i < sources.size; i++) {
            int source = in.readI32();
            Map<Integer, String> entries = new HashMap<>();
            TMap inner = in.readMapBegin();
            for (int j = 0; j < inner.size; j++) {
                int key = in.readI32();
                entries.put(key, in.readString());
            }
            referrerData.put(source, entries);
        }
        return referrerData;
    }

    // UploadMediaRequest: 1 content (binary), 2 purpose; the answer: 1 the media url by format
    private static void uploadMedia(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
            return;
        }
        byte[] content = null;
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                content = in.readBinary();
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        if (content == null) {
            writeError(out, ErrorCode.MissingFields, "Media content missing");
            return;
        }
        uploads.computeIfAbsent(session[0], k -> new ArrayList<>()).add(content);
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 13);
        out.writeMapBegin((byte) 11, (byte) 11, 1);
        out.writeString("jpg");
        out.writeString(addMedia(content));
        out.writeFieldStop();
    }

    // InviteLinkRequest: 1 channel id, 2 link params; the answer: 1 the invite url, 2 its token
    private static void createInviteUrl(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
            return;
        }
        String channelId = null;
        Map<String, String> params = new HashMap<>();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                channelId = in.readString();
            } else if (field.id == 2 && field.type == 13) {
                TMap map = in.readMapBegin();
                for (int i = 0; i < map.size; i++) {
                    String key = in.readString();
                    params.put(key, in.readString());
                }
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        List<String> channels = inviteChannels.get(session[0]);
        if (channels == null || !channels.contains(channelId)) {
            writeError(out, ErrorCode.EMNotFound, "Invite channel " + channelId + " is not enabled");
            return;
        }
        String linkToken = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String url = "https://" + session[0] + ".invites.invalid/" + linkToken;
        inviteLinks.computeIfAbsent(session[0], k -> new LinkedHashMap<>()).put(url, channelId);
        inviteLinkParams.put(url, params);
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 11);
        out.writeString(url);
        out.writeFieldBegin(2, (byte) 11);
        out.writeString(linkToken);
        out.writeFieldStop();
    }

    // media that the media server hands out, as an upload would put it there; returns its url
    public static synchronized String addMedia(byte[] content) {
        String id = UUID.randomUUID().toString().replace("-", "");
        media.put(id, content);
        return "http://127.0.0.1:" + mediaServerPort() + "/media/" + id + ".jpg";
    }

    // the port of the media server on 127.0.0.1, started on first use; it answers GET /media/<id>.jpg
    private static int mediaServerPort() {
        if (mediaServer == null) {
            try {
                mediaServer = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException e) {
                throw new IllegalStateException("Can not start the media server", e);
            }
            final ServerSocket server = mediaServer;
            Thread thread = new Thread(() -> {
                while (true) {
                    try (Socket socket = server.accept()) {
                        serveMedia(socket);
                    } catch (IOException e) {
                        // a broken connection ends only its own request
                    }
                }
            }, "hades-media");
            thread.setDaemon(true);
            thread.start();
        }
        return mediaServer.getLocalPort();
    }

    private static void serveMedia(Socket socket) throws IOException {
        socket.setSoTimeout(5000);
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // the request head ends with an empty line
        while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                return;
            }
            head.write(b);
        }
        String[] requestLine = head.toString("ISO-8859-1").split("\r\n")[0].split(" ");
        String path = requestLine.length > 1 ? requestLine[1] : "";
        byte[] body;
        synchronized (HadesServer.class) {
            body = path.startsWith("/media/") && path.endsWith(".jpg")
                    ? media.get(path.substring("/media/".length(), path.length() - ".jpg".length())) : null;
        }
        OutputStream out = socket.getOutputStream();
        String status = body == null ? "404 Not Found" : "200 OK";
        int length = body == null ? 0 : body.length;
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        if (body != null) {
            out.write(body);
        }
        out.flush();
    }

    // 1 the list of AnalyticsRecord is kept for the session's app; 2 the device's time of sending read past
    private static void trackAnalyticsEvents(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
            return;
        }
        List<AnalyticsRecord> received = new ArrayList<>();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 15) {
                TList list = in.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    received.add(AnalyticsRecord.read(in));
                }
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        List<AnalyticsRecord> appRecords = analyticsRecords.get(session[0]);
        if (appRecords == null) {
            appRecords = new ArrayList<>();
            analyticsRecords.put(session[0], appRecords);
        }
        appRecords.addAll(received);
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldStop();
    }

    // the analytics records received for the app, in order
    public static synchronized List<AnalyticsRecord> analyticsEvents(String appId) {
        List<AnalyticsRecord> records = analyticsRecords.get(appId);
        return records == null ? new ArrayList<AnalyticsRecord>() : new ArrayList<>(records);
    }

    // while set, every request times out as one to a server that can't be reached
    public static synchronized void setUnreachable(boolean value) {
        unreachable = value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void timeOut() throws T {
        throw (T) new SocketTimeoutException("Read timed out");
    }

    // The social part: users' names and friends, feeds with their posts, comments and likes, reports,
    // and the users' notifications. All of it is put there by the run's or the test's own calls.
    // "app id/user id" to the user's display name (users without one are anonymous), and to the
    // ids of the user's friends
    private static final Map<String, String> displayNames = new HashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    // per app id: its posts and comments by id, in the order they were made
    private static final Map<String, Map<String, ActivityPostParams>> posts = new HashMap<>();
    // post or comment id to the feed name a post is in, or to the post a comment is on
    private static final Map<String, String> postFeeds = new HashMap<>();
    private static final Map<String, String> commentParents = new HashMap<>();
    // post or comment id to the users who like it; to the reasons it was reported for
    private static final Map<String, Set<String>> likers = new HashMap<>();
    private static final Map<String, List<String>> reports = new HashMap<>();
    // per app id: the notifications by id, and notification id to the user it is for
    private static final Map<String, Map<String, NotificationParams>> notifications = new HashMap<>();
    private static final Map<String, String> recipients = new HashMap<>();
    private static int postCount;
    private static int notificationCount;

    // a user of the app other than the device's, with a display name; returns the user's id
    public static synchronized String addUser(String appId, String displayName) {
        String userId = "user-" + (++userCount);
        users.get(appId).put(userId, UUID.randomUUID().toString());
        displayNames.put(appId + "/" + userId, displayName);
        return userId;
    }

    public static synchronized void setDisplayName(String appId, String userId, String displayName) {
        displayNames.put(appId + "/" + userId, displayName);
    }

    // makes the two users friends of each other
    public static synchronized void addFriends(String appId, String userId, String friendId) {
        friendsOf(appId, userId).add(friendId);
        friendsOf(appId, friendId).add(userId);
    }

    // a post of the user in the feed; returns its id
    public static synchronized String addPost(String appId, String feed, String authorId, String text) {
        ActivityPostParams post = newPost(appId, authorId, text);
        postFeeds.put(post.id, feed);
        return post.id;
    }

    // a post of the user in the feed carrying an image or a video (urls that addMedia gave; null for none),
    // as its content holds them; returns its id
    public static synchronized String addPost(String appId, String feed, String authorId, String text, String imageUrl, String videoUrl) {
        String postId = addPost(appId, feed, authorId, text);
        PostContentParams content = appMap(posts, appId).get(postId).content;
        content.image = imageUrl;
        content.video = videoUrl;
        return postId;
    }

    // a comment of the user on the post
    public static synchronized void addComment(String appId, String postId, String authorId, String text) {
        commentParents.put(newPost(appId, authorId, text).id, postId);
    }

    // a notification from the sender to the user, unread, carrying an action of the given type; returns its id
    public static synchronized String addNotification(String appId, String userId, String senderId, String title, String text, String actionType) {
        NotificationParams notification = new NotificationParams();
        notification.id = "notification-" + (++notificationCount);
        notification.status = "unread";
        notification.title = title;
        notification.text = text;
        notification.type = "direct";
        notification.createdAt = (int) (System.currentTimeMillis() / 1000);
        notification.action = new ActionParams();
        notification.action.action = actionType;
        notification.action.data = new HashMap<>();
        // a friend request names the user who sent it
        if ("add_friend".equals(actionType)) {
            notification.action.data.put("user_id", senderId);
        }
        notification.actionButtons = new ArrayList<>();
        notification.sender = user(appId, senderId);
        appMap(notifications, appId).put(notification.id, notification);
        recipients.put(notification.id, userId);
        return notification.id;
    }

    // the texts of the comments on the post, oldest first
    public static synchronized List<String> comments(String appId, String postId) {
        List<String> texts = new ArrayList<>();
        for (ActivityPostParams comment : appMap(posts, appId).values()) {
            if (postId.equals(commentParents.get(comment.id))) {
                texts.add(comment.content.text);
            }
        }
        return texts;
    }

    // the ids of the posts in the feed
    public static synchronized List<String> feedPosts(String feed) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> post : postFeeds.entrySet()) {
            if (feed.equals(post.getValue())) {
                ids.add(post.getKey());
            }
        }
        return ids;
    }

    // the ids of the user's friends
    public static synchronized List<String> friends(String appId, String userId) {
        return new ArrayList<>(friendsOf(appId, userId));
    }

    public static synchronized String notificationStatus(String appId, String notificationId) {
        NotificationParams notification = appMap(notifications, appId).get(notificationId);
        return notification == null ? null : notification.status;
    }

    // the users who like the post or comment
    public static synchronized List<String> likers(String postId) {
        Set<String> postLikers = likers.get(postId);
        return postLikers == null ? new ArrayList<String>() : new ArrayList<>(postLikers);
    }

    // the reasons the post or comment was reported for
    public static synchronized List<String> reports(String postId) {
        List<String> reasons = reports.get(postId);
        return reasons == null ? new ArrayList<String>() : new ArrayList<>(reasons);
    }

    private static Set<String> friendsOf(String appId, String userId) {
        Set<String> userFriends = friends.get(appId + "/" + userId);
        if (userFriends == null) {
            userFriends = new LinkedHashSet<>();
            friends.put(appId + "/" + userId, userFriends);
        }
        return userFriends;
    }

    private static <T> Map<String, T> appMap(Map<String, Map<String, T>> byApp, String appId) {
        Map<String, T> map = byApp.get(appId);
        if (map == null) {
            map = new LinkedHashMap<>();
            byApp.put(appId, map);
        }
        return map;
    }

    // A post's text may mention users as "@" and their id: each known user's id is put in place of
    // their "@" and name, and a mention of them covers that.
    private static ActivityPostParams newPost(String appId, String authorId, String text) {
        ActivityPostParams post = new ActivityPostParams();
        post.id = "post-" + (++postCount);
        post.createdAt = (int) (System.currentTimeMillis() / 1000);
        post.mentions = new ArrayList<>();
        StringBuilder shown = new StringBuilder();
        Matcher matcher = Pattern.compile("@([\\w-]+)").matcher(text);
        int end = 0;
        while (matcher.find()) {
            String userId = matcher.group(1);
            if (!users.get(appId).containsKey(userId)) {
                continue;
            }
            shown.append(text, end, matcher.start());
            MentionParams mention = new MentionParams();
            mention.userId = userId;
            mention.type = "user";
            mention.startIndex = shown.length();
            String name = displayNames.get(appId + "/" + userId);
            shown.append('@').append(name == null ? userId : name);
            mention.endIndex = shown.length();
            post.mentions.add(mention);
            end = matcher.end();
        }
        shown.append(text.substring(end));
        post.content = new PostContentParams();
        post.content.text = shown.toString();
        post.author = user(appId, authorId);
        appMap(posts, appId).put(post.id, post);
        likers.put(post.id, new LinkedHashSet<String>());
        return post;
    }

    private static AuthorParams user(String appId, String userId) {
        AuthorParams user = new AuthorParams();
        user.id = userId;
        user.displayName = displayNames.get(appId + "/" + userId);
        user.verified = false;
        user.anonymous = user.displayName == null;
        return user;
    }

    // the post as the session's user sees it: its counts and whether the user likes it
    private static ActivityPostParams postFor(String[] session, ActivityPostParams stored) {
        ActivityPostParams post = new ActivityPostParams();
        post.id = stored.id;
        String feed = postFeeds.get(stored.id);
        post.feedId = feed == null ? null : "g-global".equals(feed) ? feed : "s-" + feed;
        post.createdAt = stored.createdAt;
        post.author = user(session[0], stored.author.id);
        post.mentions = stored.mentions;
        post.content = stored.content;
        Set<String> postLikers = likers.get(stored.id);
        post.likesCount = postLikers.size();
        post.likedByMe = postLikers.contains(session[1]);
        int commentsCount = 0;
        for (String parent : commentParents.values()) {
            if (stored.id.equals(parent)) {
                commentsCount++;
            }
        }
        post.commentsCount = commentsCount;
        return post;
    }

    private static String[] session(String token, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
        }
        return session;
    }

    // the fields of a request struct by id: strings, i32s, booleans and string lists
    private static Map<Integer, Object> readFields(TBinaryProtocol in) {
        Map<Integer, Object> fields = new HashMap<>();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.type == 11) {
                fields.put((int) field.id, in.readString());
            } else if (field.type == 8) {
                fields.put((int) field.id, in.readI32());
            } else if (field.type == 2) {
                fields.put((int) field.id, in.readBool());
            } else if (field.type == 15) {
                TList list = in.readListBegin();
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < list.size; i++) {
                    strings.add(in.readString());
                }
                fields.put((int) field.id, strings);
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        return fields;
    }

    private static void writePosts(TBinaryProtocol out, String[] session, List<ActivityPostParams> page) {
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 12, page.size());
        for (ActivityPostParams post : page) {
            ActivityPostParams.write(out, postFor(session, post));
        }
        out.writeFieldStop();
    }

    private static void writeUsers(TBinaryProtocol out, String appId, Collection<String> userIds) {
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 12, userIds.size());
        for (String userId : userIds) {
            AuthorParams.write(out, user(appId, userId));
        }
        out.writeFieldStop();
    }

    // Of a list in order, the part after the item with olderThan's id (or all) and, of that, the
    // part before newerThan's (or all), at most limit (0: no limit) from the start.
    private static List<ActivityPostParams> page(List<ActivityPostParams> list, String olderThan, String newerThan, int limit) {
        int from = 0;
        int to = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(olderThan)) {
                from = i + 1;
            }
            if (list.get(i).id.equals(newerThan)) {
                to = i;
            }
        }
        List<ActivityPostParams> page = new ArrayList<>(list.subList(from, Math.max(from, to)));
        return limit > 0 && page.size() > limit ? page.subList(0, limit) : page;
    }

    // ActivitiesParams in; the feed's posts, newest first, out ({1 list of posts})
    private static void getActivities(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        ActivitiesParams query = ActivitiesParams.read(in);
        List<ActivityPostParams> feedPosts = new ArrayList<>();
        for (ActivityPostParams post : appMap(posts, session[0]).values()) {
            String feed = postFeeds.get(post.id);
            if (feed == null || !feed.equals(query.feed)) {
                continue;
            }
            if (query.authorId != null && !query.authorId.equals(post.author.id)) {
                continue;
            }
            if (Boolean.TRUE.equals(query.friendsFeed) && !post.author.id.equals(session[1])
                    && !friendsOf(session[0], session[1]).contains(post.author.id)) {
                continue;
            }
            feedPosts.add(0, post);
        }
        writePosts(out, session, page(feedPosts, query.olderThan, query.newerThan, query.limit == null ? 0 : query.limit));
    }

    // {1 post id, 2 older than comment id, 3 limit} in; the newest such comments, oldest first, out
    private static void getComments(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        Map<Integer, Object> request = readFields(in);
        List<ActivityPostParams> newestFirst = new ArrayList<>();
        for (ActivityPostParams comment : appMap(posts, session[0]).values()) {
            if (request.get(1).equals(commentParents.get(comment.id))) {
                newestFirst.add(0, comment);
            }
        }
        List<ActivityPostParams> page = page(newestFirst, (String) request.get(2), null,
                request.containsKey(3) ? (Integer) request.get(3) : 0);
        Collections.reverse(page);
        writePosts(out, session, page);
    }

    // {1 post id, 2 CreatePostParams} in; the new comment of the session's user out
    private static void createComment(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        String postId = null;
        CreatePostParams content = null;
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                postId = in.readString();
            } else if (field.id == 2 && field.type == 12) {
                content = CreatePostParams.read(in);
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        if (postId == null || !appMap(posts, session[0]).containsKey(postId)) {
            writeError(out, ErrorCode.AFActivityNotFound, "No post " + postId);
            return;
        }
        if (content == null || content.text == null || content.text.trim().isEmpty()) {
            writeError(out, ErrorCode.MissingFields, "Comment text missing");
            return;
        }
        ActivityPostParams comment = newPost(session[0], session[1], content.text);
        commentParents.put(comment.id, postId);
        out.writeFieldBegin(0, (byte) 12);
        ActivityPostParams.write(out, postFor(session, comment));
    }

    // {1 post id, 2 liked} in; the post as it is then out
    private static void likeActivity(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        Map<Integer, Object> request = readFields(in);
        ActivityPostParams post = appMap(posts, session[0]).get(request.get(1));
        if (post == null) {
            writeError(out, ErrorCode.AFActivityNotFound, "No post " + request.get(1));
            return;
        }
        if (Boolean.TRUE.equals(request.get(2))) {
            likers.get(post.id).add(session[1]);
        } else {
            likers.get(post.id).remove(session[1]);
        }
        out.writeFieldBegin(0, (byte) 12);
        ActivityPostParams.write(out, postFor(session, post));
    }

    // {1 post id, 2 reason} in
    private static void reportActivity(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        Map<Integer, Object> request = readFields(in);
        if (!appMap(posts, session[0]).containsKey(request.get(1))) {
            writeError(out, ErrorCode.AFActivityNotFound, "No post " + request.get(1));
            return;
        }
        List<String> reasons = reports.get(request.get(1));
        if (reasons == null) {
            reasons = new ArrayList<>();
            reports.put((String) request.get(1), reasons);
        }
        reasons.add((String) request.get(2));
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldStop();
    }

    // {1 list of ids} in; the session's user's own posts and comments of them are removed
    @SuppressWarnings("unchecked")
    private static void removeActivities(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        Map<String, ActivityPostParams> appPosts = appMap(posts, session[0]);
        List<String> ids = (List<String>) readFields(in).get(1);
        for (String id : ids) {
            ActivityPostParams post = appPosts.get(id);
            if (post == null || !post.author.id.equals(session[1])) {
                writeError(out, ErrorCode.AFActivityNotFound, "No post " + id + " of the user");
                return;
            }
        }
        for (String id : ids) {
            appPosts.remove(id);
            postFeeds.remove(id);
            commentParents.remove(id);
        }
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldStop();
    }

    // {1 post id} in; the users who like it out
    private static void getActivityLikers(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        Set<String> postLikers = likers.get(readFields(in).get(1));
        writeUsers(out, session[0], postLikers == null ? new ArrayList<String>() : postLikers);
    }

    // TagsQuery2 (1 limit, 2 name, 3 feed) in; the hashtags of the feed's posts and their comments
    // that start with the name, without "#", out ({1 list of strings})
    private static void findTags(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        Map<Integer, Object> request = readFields(in);
        String name = request.get(2) == null ? "" : ((String) request.get(2)).toLowerCase(Locale.ROOT);
        int limit = request.get(1) == null ? 0 : (Integer) request.get(1);
        Set<String> tags = new LinkedHashSet<>();
        for (ActivityPostParams post : appMap(posts, session[0]).values()) {
            String postId = commentParents.containsKey(post.id) ? commentParents.get(post.id) : post.id;
            if (request.get(3) != null && !request.get(3).equals(postFeeds.get(postId))) {
                continue;
            }
            Matcher matcher = Pattern.compile("#([\\p{L}\\p{N}_]+)").matcher(post.content.text);
            while (matcher.find() && (limit == 0 || tags.size() < limit)) {
                if (matcher.group(1).toLowerCase(Locale.ROOT).startsWith(name)) {
                    tags.add(matcher.group(1));
                }
            }
        }
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 11, tags.size());
        for (String tag : tags) {
            out.writeString(tag);
        }
        out.writeFieldStop();
    }

    // the session's user's friends out
    private static void getFriends(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        readFields(in);
        writeUsers(out, session[0], friendsOf(session[0], session[1]));
    }

    // {1 query, 2 limit} in; the app's users whose display name contains the query out
    private static void findUsers(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        Map<Integer, Object> request = readFields(in);
        String query = ((String) request.get(1)).toLowerCase(Locale.ROOT);
        int limit = request.get(2) == null ? 0 : (Integer) request.get(2);
        List<String> found = new ArrayList<>();
        for (String userId : users.get(session[0]).keySet()) {
            String name = displayNames.get(session[0] + "/" + userId);
            if (name != null && name.toLowerCase(Locale.ROOT).contains(query) && (limit == 0 || found.size() < limit)) {
                found.add(userId);
            }
        }
        writeUsers(out, session[0], found);
    }

    // NotificationsQuery2 in; the session's user's notifications that match, newest first, out
    private static void getNotifications(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        NotificationsQuery2 query = NotificationsQuery2.read(in);
        List<NotificationParams> newestFirst = new ArrayList<>();
        for (NotificationParams notification : appMap(notifications, session[0]).values()) {
            if (session[1].equals(recipients.get(notification.id))) {
                newestFirst.add(0, notification);
            }
        }
        List<NotificationParams> found = new ArrayList<>();
        boolean older = query.older == null;
        for (NotificationParams notification : newestFirst) {
            if (notification.id.equals(query.newer)) {
                break;
            }
            if (older && (query.statuses == null || query.statuses.contains(notification.status))
                    && (query.types == null || query.types.contains(notification.type))
                    && (query.actions == null || query.actions.contains(notification.action.action))
                    && (query.limit == null || found.size() < query.limit)) {
                found.add(notification);
            }
            older = older || notification.id.equals(query.older);
        }
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 12, found.size());
        for (NotificationParams notification : found) {
            NotificationParams.write(out, notification);
        }
        out.writeFieldStop();
    }

    // NotificationsSetStatusParams in; only the session's user's own notifications change
    private static void setNotificationsStatus(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        NotificationsSetStatusParams request = NotificationsSetStatusParams.read(in);
        Map<String, NotificationParams> appNotifications = appMap(notifications, session[0]);
        for (String id : request.ids) {
            if (!session[1].equals(recipients.get(id))) {
                writeError(out, ErrorCode.EMNotFound, "No notification " + id + " of the user");
                return;
            }
        }
        for (String id : request.ids) {
            appNotifications.get(id).status = request.status;
        }
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldStop();
    }

    // sets one of the app's settings, which the handshake hands to the SDK (e.g. purchase_tracking_enabled)
    public static synchronized void putSetting(String appId, String key, String value) {
        appSettings.get(appId).put(key, value);
    }

    // per app id: the purchases validated so far by purchase token, each {its number in order of
    // validation, its date}; the checkpoint is the highest number the client has been given
    private static final Map<String, Map<String, long[]>> validatedPurchases = new HashMap<>();

    // 1 purchase data, 2 signature, 3 checkpoint, 4 subscription, 5 more purchases. The data is either
    // a JSON array of the store's purchase JSONs (productId, purchaseToken, purchaseTime, orderId,
    // purchaseState) or one product id with its purchase token as the signature. The purchases it can
    // read that are newer than the checkpoint go back as {1 product id, 2 purchase id, 3 date, 4 state},
    // with the new checkpoint; the rest are left out.
    private static void validatePurchase(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = token == null ? null : sessions.get(token);
        if (session == null) {
            writeError(out, ErrorCode.InvalidSession, "Invalid session");
            return;
        }
        String data = null;
        String signature = null;
        long checkpoint = 0;
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                data = in.readString();
            } else if (field.id == 2 && field.type == 11) {
                signature = in.readString();
            } else if (field.id == 3 && field.type == 11) {
                try {
                    checkpoint = Long.parseLong(in.readString());
                } catch (NumberFormatException e) {
                    checkpoint = 0;
                }
            } else {
                ProtocolUtil.skip(in, field.type);
            }
        }
        // each purchase read: {product id, purchase token, purchase id}, date and state
        List<String[]> purchases = new ArrayList<>();
        List<long[]> dates = new ArrayList<>();
        try {
            JSONArray records = new JSONArray(data);
            for (int i = 0; i < records.length(); i++) {
                try {
                    JSONObject record = new JSONObject(records.getString(i));
                    String purchaseToken = record.getString("purchaseToken");
                    purchases.add(new String[]{record.getString("productId"), purchaseToken, record.optString("orderId", purchaseToken)});
                    dates.add(new long[]{record.getLong("purchaseTime"), record.optLong("purchaseState", 0)});
                } catch (JSONException e) {
                    // not a purchase record: left out
                }
            }
        } catch (JSONException | NullPointerException e) {
            if (data != null && signature != null && !data.isEmpty() && !signature.isEmpty()) {
                purchases.add(new String[]{data, signature, signature});
                dates.add(new long[]{System.currentTimeMillis(), 0});
            }
        }
        Map<String, long[]> validated = validatedPurchases.get(session[0]);
        if (validated == null) {
            validated = new HashMap<>();
            validatedPurchases.put(session[0], validated);
        }
        List<Integer> newer = new ArrayList<>();
        long newCheckpoint = checkpoint;
        for (int i = 0; i < purchases.size(); i++) {
            long[] entry = validated.get(purchases.get(i)[1]);
            if (entry == null) {
                entry = new long[]{validated.size() + 1, dates.get(i)[0]};
                validated.put(purchases.get(i)[1], entry);
            }
            if (entry[0] > checkpoint) {
                newer.add(i);
                newCheckpoint = Math.max(newCheckpoint, entry[0]);
            }
        }
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 12, newer.size());
        for (int i : newer) {
            out.writeFieldBegin(1, (byte) 11);
            out.writeString(purchases.get(i)[0]);
            out.writeFieldBegin(2, (byte) 11);
            out.writeString(purchases.get(i)[2]);
            out.writeFieldBegin(3, (byte) 10);
            out.writeI64(validated.get(purchases.get(i)[1])[1]);
            out.writeFieldBegin(4, (byte) 10);
            out.writeI64(dates.get(i)[1]);
            out.writeFieldStop();
        }
        if (newCheckpoint > 0) {
            out.writeFieldBegin(2, (byte) 11);
            out.writeString(String.valueOf(newCheckpoint));
        }
        out.writeFieldStop();
    }

    // {1 user id} in; the session's user and that user become friends of each other
    private static void addFriend(String token, TBinaryProtocol in, TBinaryProtocol out) {
        String[] session = session(token, out);
        if (session == null) {
            return;
        }
        String friendId = (String) readFields(in).get(1);
        if (friendId == null || !users.get(session[0]).containsKey(friendId)) {
            writeError(out, ErrorCode.EMNotFound, "No user " + friendId);
            return;
        }
        addFriends(session[0], session[1], friendId);
        out.writeFieldBegin(0, (byte) 12);
        out.writeFieldStop();
    }

    // THErrors: 1 list of {1 code, 2 message}
    private static void writeError(TBinaryProtocol out, ErrorCode code, String message) {
        out.writeFieldBegin(1, (byte) 12);
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 12, 1);
        out.writeFieldBegin(1, (byte) 8);
        out.writeI32(code.value);
        out.writeFieldBegin(2, (byte) 11);
        out.writeString(message);
        out.writeFieldStop();
        out.writeFieldStop();
    }
}
