/*
 * The SDK's entry point, kept as one instance that the first configure creates. configure sets the
 * application and the settings, then sends the versions request directly; only its success, posted
 * to the main thread, enables sending and resumes the RequestManager. initPlacement and
 * onSurveyWallDismissed add requests whose callbacks build TRPlacement or TRReward objects and
 * post the listener calls to the main thread. showSurveyWall starts SurveyWallActivity from the
 * stored activity, and the activity calls back onSurveyWallOpened and onSurveyWallDismissed.
 */
package com.fenlania.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.safedk.android.internal.partials.TapResearchCameraBridge;
import com.fenlania.internal.ApiResponse;
import com.fenlania.internal.SdkSettings;
import com.fenlania.internal.network.RequestManager;
import com.fenlania.internal.network.ResponseException;
import com.fenlania.internal.network.requests.ApiRequest;
import com.fenlania.internal.network.requests.PlacementRequest;
import com.fenlania.internal.network.requests.RewardsRequest;
import com.fenlania.internal.network.requests.VersionsRequest;
import com.fenlania.internal.util.ErrorLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The survey SDK. After configure, the server is asked for placements; a placement shows the
 * survey wall, and the rewards the server grants for completed surveys go to the reward listener.
 * Listeners are called on the main thread.
 */
public final class TapResearch {

    /**
     * Null until the first configure; later configure calls reuse this instance and only replace
     * its activity.
     */
    private static TapResearch instance;

    /**
     * Bound to the main looper, so every posted listener call runs on the UI thread, whichever
     * thread the request callback ran on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The activity from the latest configure call; showSurveyWall starts the wall from it.
     */
    private Activity activity;
    private RewardListener rewardListener;
    private SurveyListener surveyListener;

    private TapResearch() { /* Created by configure */ }

    /**
     * Configures the SDK for the app's API token. Requests are held until the server has accepted
     * the configuration.
     */
    public static void configure(String apiToken, Activity activity, String devPlatform, String devVersion) {
        // RequestManager and ServerConfig read the application when they initialize.
        ApiResponse.getInstance().setApplication(activity.getApplication());
        SdkSettings.getInstance().configure(apiToken, devPlatform, devVersion);
        if (instance == null) {
            instance = new TapResearch();
        }
        instance.activity = activity;
        // VersionsRequest.isQueueable is false, so it goes through executeAsync instead of
        // addRequest.
        RequestManager.getInstance().executeAsync(new VersionsRequest(new ApiRequest.Callback() {
            @Override
            public void onSuccess(ApiRequest request, JSONObject response) {
                // Posted so that setting the flag and resuming both happen on the main thread.
                instance.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SdkSettings.getInstance().setCanSendRequests(true);
                        RequestManager.getInstance().resume();
                    }
                });
            }

            @Override
            public void onFailure(ApiRequest request, ResponseException exception) {
                // After a failure, sending stays off, as configure left it, until a later
                // configure succeeds.
                ErrorLog.logError("Configuration failed: " + exception.getMessage());
            }
        }));
    }

    /**
     * @return the SDK, null before configure.
     */
    public static TapResearch getInstance() {
        return instance;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void initPlacement(String placementIdentifier, final PlacementListener listener) {
        // The identifier is read now and stored in the request, so a later setUniqueUserIdentifier
        // does not change this request.
        String userIdentifier = SdkSettings.getInstance().getUserIdentifier();
        RequestManager.getInstance().addRequest(new PlacementRequest(placementIdentifier, userIdentifier, new ApiRequest.Callback() {
            @Override
            public void onSuccess(ApiRequest request, JSONObject response) {
                // The placement is built on the callback's thread; only the listener call is
                // posted.
                final TRPlacement placement = new TRPlacement(response);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPlacementReady(placement);
                    }
                });
            }

            @Override
            public void onFailure(ApiRequest request, ResponseException exception) {
                // The PlacementListener is never told of a failure; only a log line records it.
                ErrorLog.logError(request.getName() + " is not available: " + exception.getMessage());
            }
        }));
    }

    public void setUniqueUserIdentifier(String userIdentifier) {
        SdkSettings.getInstance().setUserIdentifier(userIdentifier);
    }

    public void setDebugMode(boolean debugMode) {
        SdkSettings.getInstance().setDebugMode(debugMode);
    }

    public void setActionBarText(String text) {
        SdkSettings.getInstance().setActionBarText(text);
    }

    public void setActionBarColor(int color) {
        SdkSettings.getInstance().setActionBarColor(color);
    }

    public void setActionBarTextColor(int color) {
        SdkSettings.getInstance().setActionBarTextColor(color);
    }

    void showSurveyWall(TRPlacement placement, SurveyListener listener) {
        // Only one survey listener is kept, so a second showSurveyWall replaces the first.
        surveyListener = listener;
        Intent intent = new Intent(activity, SurveyWallActivity.class);
        intent.putExtra(SurveyWallActivity.EXTRA_SURVEY_URL, placement.getSurveyUrl());
        TapResearchCameraBridge.activityStartActivity(activity, intent);
    }

    void onSurveyWallOpened() {
        // Called from SurveyWallActivity.onCreate on the main thread, with the listener from the
        // latest showSurveyWall.
        surveyListener.onSurveyWallOpened();
    }

    /**
     * After the wall, the rewards granted for the surveys completed there are claimed.
     */
    void onSurveyWallDismissed() {
        // The developer's listener is told first, and the rewards request is added after it.
        surveyListener.onSurveyWallDismissed();
        String userIdentifier = SdkSettings.getInstance().getUserIdentifier();
        RequestManager.getInstance().addRequest(new RewardsRequest(userIdentifier, new ApiRequest.Callback() {
            @Override
            public void onSuccess(ApiRequest request, JSONObject response) {
                JSONArray rewards = response.optJSONArray("rewards");
                // A response without a rewards array delivers nothing. Otherwise each element gets
                // its own posted listener call, in array order.
                for (int i = 0; rewards != null && i < rewards.length(); i++) {
                    final TRReward reward = new TRReward(rewards.optJSONObject(i));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked when the post runs, not when the reward arrives, so a
                            // listener set in between still gets the reward, and a reward arriving
                            // with no listener set is dropped.
                            if (rewardListener != null) {
                                rewardListener.onDidReceiveReward(reward);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(ApiRequest request, ResponseException exception) {
                ErrorLog.logError("Rewards are not available: " + exception.getMessage());
            }
        }));
    }
}
