// Stand-in for the Vungle warren SDK's LocalAdContract (outside code that no registry serves): the contract
// of local (video) ads.
package com.vungle.warren.ui.contract;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter extends AdContract.AdvertisementPresenter {
        void onMraidAction(String action);

        boolean onMediaError(String error);

        void onProgressUpdate(int progress, float duration);

        void onPrivacy();

        void onVideoStart(int videoLength, float duration);

        void onDownload();

        void onMute(boolean muted);
    }
}
