/*
 * Registers the container's core bindings: interface types mapped to concrete classes, a few
 * prebuilt objects, and one named listener. A later bind for the same type replaces an earlier
 * one, since each map is a HashMap.
 */
package im.getsocial.sdk.internal.startup;

import im.getsocial.sdk.actions.impl.CoreActionListener;
import im.getsocial.sdk.internal.core.PlatformInfo;
import im.getsocial.sdk.internal.core.UiDispatcher;
import im.getsocial.sdk.internal.lifecycle2.AttributionHolder;
import im.getsocial.sdk.internal.network.NetworkState;
import im.getsocial.sdk.internal.network.ConnectivityChecker;
import im.getsocial.sdk.internal.platform.threading.AttributionTracker;
import im.getsocial.sdk.internal.support.PurchaseTracker;
import im.getsocial.sdk.internal.support.Session;
import im.getsocial.sdk.internal.support.UrlLauncher;
import im.getsocial.sdk.internal.support.UrlOpener;
import im.getsocial.sdk.internal.support.platform.Platform;
import im.getsocial.sdk.internal.task.periodic.PeriodicTask;
import im.getsocial.sdk.internal.task.periodic.Schedulable;
import im.getsocial.sdk.invites.a.k.DeferredDeepLinkFetcher;
import im.getsocial.sdk.invites.a.k.FacebookDeferredDeepLinkFetcher;

/**
 * The core bindings, the ones that need no Context. Concrete classes need no binding: the
 * container builds them itself.
 */
public final class SdkConfigurer {
    private SdkConfigurer() {
    }

    public static void configure(InitConfig config) {
        // Binding the container to itself lets classes receive it through an @Inject field or
        // constructor.
        config.bind(InitConfig.class, config);
        config.bind(NetworkState.class, ConnectivityChecker.class);
        config.bind(AttributionTracker.class, AttributionHolder.getAttribution());
        config.bind(UiDispatcher.class, AttributionHolder.getAttribution());
        // This get runs during configuration, so PlatformInfo is built and cached now and must be
        // resolvable at this point. An enum resolves to null unless bound to an instance, which is
        // why Platform is bound this way.
        config.bind(Platform.class, config.get(PlatformInfo.class).isUnity() ? Platform.UNITY : Platform.ANDROID);
        config.bind(Schedulable.class, PeriodicTask.class);
        config.bind(UrlOpener.class, UrlLauncher.class);
        config.bind(Session.class, PurchaseTracker.class);
        config.bind(DeferredDeepLinkFetcher.class, FacebookDeferredDeepLinkFetcher.class);
        // Built eagerly with the container; fields reach it only when marked @Named with this key.
        config.bindNamed("core_action_listener", new CoreActionListener(config));
    }
}
