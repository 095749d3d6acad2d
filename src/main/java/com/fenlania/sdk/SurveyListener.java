package com.fenlania.sdk;

/**
 * Told when the survey wall opens and when it is dismissed.
 */
public interface SurveyListener {
    void onSurveyWallOpened();

    void onSurveyWallDismissed();
}
