package com.fenlania.sdk;

import org.json.JSONObject;

/**
 * A placement of the survey wall in the game, as the server describes it.
 */
public class TRPlacement {

    private final String placementIdentifier;
    private final String currencyName;
    private final boolean isSurveyWallAvailable;
    private final int maxPayoutInCurrency;
    /**
     * Where the survey wall loads from; for the SDK only.
     */
    private final transient String surveyUrl;

    TRPlacement(JSONObject json) {
        placementIdentifier = json.optString("placement_identifier");
        currencyName = json.optString("currency_name");
        isSurveyWallAvailable = json.optBoolean("is_survey_wall_available");
        maxPayoutInCurrency = json.optInt("max_payout_in_currency");
        surveyUrl = json.optString("survey_url");
    }

    public String getPlacementIdentifier() {
        return placementIdentifier;
    }

    String getSurveyUrl() {
        return surveyUrl;
    }

    /**
     * Opens the survey wall of this placement.
     */
    public void showSurveyWall(SurveyListener listener) {
        TapResearch.getInstance().showSurveyWall(this, listener);
    }
}
