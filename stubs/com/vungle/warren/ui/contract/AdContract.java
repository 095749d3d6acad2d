// Stand-in for the Vungle warren SDK's AdContract (outside code that no registry serves): the contract
// between an ad's view and its presenter.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        void attach(AdView view, OptionsState state);

        void detach(boolean isFinishing);

        void start();

        void stop(boolean isChangingConfigurations, boolean isFinishing);

        void generateSaveState(OptionsState state);

        void restoreFromSave(OptionsState state);

        void setEventListener(EventListener listener);

        boolean handleExit(String buttonId);

        void onViewConfigurationChanged();

        interface EventListener {
        }
    }
}
