/*
 * The constructor fills the injected fields; start must then be called with a scope set whose
 * RemoteConfig already holds an app id, since the request reads it. It sends the stored user id
 * and password (both null on the first open), saves the credentials the server returns into the
 * account scope, and only then fills the set, so stored credentials survive a failure in the later
 * steps. USER_ID is public because PlatformChecks reads it to tell the first open.
 */
package im.getsocial.sdk.internal.init;

import android.content.Context;
import android.os.Build;

import im.getsocial.sdk.internal.analytics.session.SessionInfo;
import im.getsocial.sdk.internal.core.ConfigSnapshot;
import im.getsocial.sdk.internal.core.PlatformInfo;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.internal.core.state.SessionToken;
import im.getsocial.sdk.internal.locale.store.LanguageStore;
import im.getsocial.sdk.internal.params.AppOpenRequest;
import im.getsocial.sdk.internal.params.Fingerprint;
import im.getsocial.sdk.internal.params.ServerErrorsException;
import im.getsocial.sdk.internal.params.SdkAuthRequest;
import im.getsocial.sdk.internal.params.SdkAuthResponseAllInOne;
import im.getsocial.sdk.internal.params.SessionProperties;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.invites.channels.InviteChannelsHolder;
import im.getsocial.sdk.invites.internal.model.InviteState;
import im.getsocial.sdk.invites.internal.setup.ReferrerData;

import java.util.TimeZone;

/**
 * The handshake with the backend that starts a session: authenticates the app's user (the server
 * creates one on the first open and the account scope keeps it), fills the scope set with the
 * session's config, token and invite channels, and on the first open reports the app open with the
 * referrer data found.
 */
public final class SessionStarter {
    public static final String USER_ID = "user_id";
    static final String USER_PASSWORD = "user_password";

    @Inject
    EventSender eventSender;

    @Inject
    AccountScope accountScope;

    @Inject
    LanguageStore languageStore;

    @Inject
    PlatformInfo platformInfo;

    @Inject
    Context context;

    @Inject
    ReferrerData referrerData;

    @Inject
    SessionInfo sessionInfo;

    public SessionStarter() {
        EventRelay.inject(this);
    }

    /**
     * An exception from authenticate leaves both the account scope and the set unchanged, as
     * nothing is written before the answer arrives.
     */
    public void start(ScopeSet scopes, boolean processAppOpen) throws ServerErrorsException {
        RemoteConfig remoteConfig = scopes.get(RemoteConfig.class);
        SdkAuthRequest request = new SdkAuthRequest();
        // Throws NullPointerException if no app id was set on this set's RemoteConfig.
        request.appId = remoteConfig.getAppId().getAppId();
        request.userId = accountScope.get(USER_ID);
        request.password = accountScope.get(USER_PASSWORD);
        request.sessionProperties = sessionProperties();

        SdkAuthResponseAllInOne response = eventSender.authenticate(request);
        accountScope.put(USER_ID, response.sdkAuthResponse.userId);
        accountScope.put(USER_PASSWORD, response.sdkAuthResponse.password);
        // The snapshot pairs the app id that was sent with the server's settings, so
        // RemoteConfig.get stops returning null from here on.
        remoteConfig.set(new ConfigSnapshot(remoteConfig.getAppId(), response.sdkAuthResponse.appSettings));
        scopes.get(SessionToken.class).set(response.tokenInfo.token);
        // A missing provider list in the answer becomes null provider ids rather than an
        // exception.
        scopes.get(InviteChannelsHolder.class).setDescriptor(new InviteState(response.inviteProviders == null ? null : response.inviteProviders.providerIds, null));

        // Uses the token straight from the answer; newUser tells the server whether this open is a
        // fresh install.
        if (processAppOpen) {
            AppOpenRequest appOpen = new AppOpenRequest();
            appOpen.fingerprint = fingerprint();
            appOpen.isNewInstall = response.sdkAuthResponse.newUser;
            appOpen.referrerData = referrerData.get();
            eventSender.processAppOpen(response.tokenInfo.token, appOpen);
            // the app became active with this first session: a later session end is measured from it
            accountScope.putLong("application_did_become_active_event_timestamp", sessionInfo.getStartTime());
        }
    }

    private SessionProperties sessionProperties() {
        SessionProperties properties = new SessionProperties();
        properties.platform = platformInfo.isUnity() ? "UNITY" : "ANDROID";
        // Read from the language store on each start, so a changed language is sent with the next
        // session.
        properties.language = languageStore.get();
        properties.osVersion = Build.VERSION.RELEASE;
        properties.deviceModel = Build.MODEL;
        properties.packageName = context.getPackageName();
        return properties;
    }

    private Fingerprint fingerprint() {
        Fingerprint fingerprint = new Fingerprint();
        fingerprint.deviceModel = Build.MODEL;
        fingerprint.osVersion = Build.VERSION.RELEASE;
        fingerprint.language = languageStore.get();
        fingerprint.timezone = TimeZone.getDefault().getID();
        return fingerprint;
    }
}
