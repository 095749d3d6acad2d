package com.dralatec.traceback.ads;

/**
 * A wrapper around an app's ad listener. The bridges name its getter differently; each name calls the
 * next, so the names above the one a wrapper overrides reach it, and those below it answer null.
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
