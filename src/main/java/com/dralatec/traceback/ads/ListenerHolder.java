package com.dralatec.traceback.ads;

/**
 * A wrapper around an app's ad listener. The bridges name its getter differently; each name falls
 * through to the next, so a wrapper overrides the one it names.
 */
public interface ListenerHolder {
    default Object getListener() {
        return getDelegate();
    }

    default Object getDelegate() {
        return getWrapped();
    }

    default Object getWrapped() {
        return getListener6();
    }

    default Object getListener6() {
        return getRewardListener();
    }

    default Object getRewardListener() {
        return getWrappedApp();
    }

    default Object getWrappedApp() {
        return null;
    }
}
