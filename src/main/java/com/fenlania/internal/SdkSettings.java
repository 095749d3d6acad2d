/*
 * Keeps the SDK's process-wide settings in one shared instance that the public TapResearch setters
 * write and the rest of the SDK reads. configure stores the token and the developer platform and
 * version and turns sending off. The versions callback in TapResearch turns sending back on
 * through setCanSendRequests. Only canSendRequests is volatile.
 */
package com.fenlania.internal;

/**
 * The settings the developer gives the SDK: what TapResearch.configure sets, the user identifier,
 * debug mode and the survey wall's action bar.
 */
public final class SdkSettings {

    private static final SdkSettings instance = new SdkSettings();

    private String apiToken;
    private String devPlatform;
    private String devVersion;
    /**
     * Becomes true once the server has answered the "versions" call.
     */
    private volatile boolean canSendRequests;
    private String userIdentifier = "";
    private boolean debugMode;
    private String actionBarText;
    /**
     * Boxed so that null means "not set"; SurveyWallActivity applies a color only when it is
     * non-null, and the same holds for actionBarTextColor and a null actionBarText.
     */
    private Integer actionBarColor;
    private Integer actionBarTextColor;

    private SdkSettings() { /* Singleton */ }

    public static SdkSettings getInstance() {
        return instance;
    }

    /**
     * Sending stays off until the "versions" call of this configuration succeeds.
     */
    public void configure(String apiToken, String devPlatform, String devVersion) {
        this.apiToken = apiToken;
        this.devPlatform = devPlatform;
        this.devVersion = devVersion;
        this.canSendRequests = false;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getDevPlatform() {
        return devPlatform;
    }

    public String getDevVersion() {
        return devVersion;
    }

    public boolean canSendRequests() {
        return canSendRequests;
    }

    public void setCanSendRequests(boolean canSendRequests) {
        this.canSendRequests = canSendRequests;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getActionBarText() {
        return actionBarText;
    }

    public void setActionBarText(String actionBarText) {
        this.actionBarText = actionBarText;
    }

    public Integer getActionBarColor() {
        return actionBarColor;
    }

    /**
     * Takes an int but stores it boxed, so once a color is set it can't go back to null and the
     * default look.
     */
    public void setActionBarColor(int actionBarColor) {
        this.actionBarColor = actionBarColor;
    }

    public Integer getActionBarTextColor() {
        return actionBarTextColor;
    }

    public void setActionBarTextColor(int actionBarTextColor) {
        this.actionBarTextColor = actionBarTextColor;
    }
}
