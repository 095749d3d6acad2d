/*
 * Shows the survey wall in a WebView and reports its life cycle to the TapResearch instance, which
 * forwards it to the developer's SurveyListener and, on dismissal, claims rewards. onCreate styles
 * the action bar from SdkSettings, loads the url passed in the intent, and reports the opening.
 * onDestroy reports the dismissal only when the activity is finishing.
 */
package com.fenlania.sdk;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.safedk.android.internal.partials.TapResearchNetworkBridge;
import com.fenlania.internal.SdkSettings;

import java.util.HashMap;

/**
 * The survey wall: a web view on the placement's survey url, under the action bar the developer
 * set up.
 */
public class SurveyWallActivity extends Activity {

    /**
     * The intent extra key that TapResearch.showSurveyWall fills with the placement's survey url.
     */
    static final String EXTRA_SURVEY_URL = "com.fenlania.sdk.SURVEY_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpActionBar();
        WebView webView = new WebView(this);
        // JavaScript is off by default in a WebView, so it is turned on for the loaded pages.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                TapResearchNetworkBridge.webViewOnPageFinished(view, url);
            }
        });
        setContentView(webView);
        TapResearchNetworkBridge.webviewLoadUrl(webView, getIntent().getStringExtra(EXTRA_SURVEY_URL), new HashMap<String, String>());
        // A wall recreated after a configuration change was already reported.
        if (savedInstanceState == null) {
            TapResearch.getInstance().onSurveyWallOpened();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroy caused by rotation or another configuration change is not finishing, so the
        // wall counts as dismissed only when it really closes; this pairs with the
        // savedInstanceState check in onCreate.
        if (isFinishing()) {
            TapResearch.getInstance().onSurveyWallDismissed();
        }
    }

    private void setUpActionBar() {
        SdkSettings settings = SdkSettings.getInstance();
        if (settings.getActionBarText() != null) {
            SpannableString title = new SpannableString(settings.getActionBarText());
            if (settings.getActionBarTextColor() != null) {
                // The span covers the whole title, from index 0 to its length.
                title.setSpan(new ForegroundColorSpan(settings.getActionBarTextColor()), 0, title.length(), 0);
            }
            setTitle(title);
        }
        ActionBar actionBar = getActionBar();
        // getActionBar returns null under a theme without an action bar, and then no color is
        // applied.
        if (actionBar != null && settings.getActionBarColor() != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(settings.getActionBarColor()));
        }
    }
}
