/*
 * Connects a Unity game to the TapResearch SDK: static methods called from Unity post their work
 * to the Android main thread, and results go back to the Unity object "TapResearch" as JSON
 * strings through UnitySendMessage. configure saves the activity and posts a ConfigureAction,
 * whose run configures the SDK, installs the reward listener, sets sConfigured and then replays
 * any settings stored before that point. initPlacement asks the SDK for a placement, and each
 * ready placement is cached in sPlacementMap, the map showSurveyWall reads. Each setter forwards
 * its value once configured and otherwise keeps it for the replay.
 */
package com.fenlania.unitybridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.fenlania.helpers.JsonHelper;
import com.fenlania.sdk.PlacementListener;
import com.fenlania.sdk.RewardListener;
import com.fenlania.sdk.SurveyListener;
import com.fenlania.sdk.TRPlacement;
import com.fenlania.sdk.TRReward;
import com.fenlania.sdk.TapResearch;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public final class TRUnityBridge {

	private static final String TAG = TRUnityBridge.class.getCanonicalName();
	@SuppressLint("StaticFieldLeak")
    private static Activity sCurrentActivity;  
	private static RewardListener sRewardListener;
    /**
     * Set only at the end of SDK setup in ConfigureAction.run; the setters check it to choose
     * between forwarding to the SDK and storing the value.
     */
    private static boolean sConfigured = false;
    
    /**
     * Keyed by the identifier the ready placement reports; a second ready callback for the same
     * identifier replaces the earlier entry.
     */
    private static Map<String, TRPlacement> sPlacementMap;

	// The placement map is only created when SafeDK reports the SDK as enabled.
	static {
		Logger.d("TapResearch|SafeDK: Execution> Lcom/fenlania/unitybridge/TRUnityBridge;-><clinit>()V");
		if (DexBridge.isSDKEnabled("com.fenlania")) {
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.fenlania", "Lcom/fenlania/unitybridge/TRUnityBridge;-><clinit>()V");
			safedk_TRUnityBridge_clinit_3251f73c9f47aef74461c6ce8f8532eb();
			instance.stopMeasure("Lcom/fenlania/unitybridge/TRUnityBridge;-><clinit>()V");
		}
	}

	static void safedk_TRUnityBridge_clinit_3251f73c9f47aef74461c6ce8f8532eb() {
		sPlacementMap = new HashMap<String, TRPlacement>();
	}
	
	private TRUnityBridge() {}
	/**
	 * Returns before the SDK is configured, because setup runs later on the main thread.
	 */
	public static void configure( String token, Activity activity, String version)	{
	    if( sConfigured ) {
	    	return;
	    }
	    sCurrentActivity = activity;
		// The constructor posts the object itself, so no reference needs to be kept.
		new TRUnityBridge.ConfigureAction(token, version);
	}
	
	static class ConfigureAction implements Runnable {
		
		private final String mApiToken;
		private final String mVersion;
		
		ConfigureAction(String token, String version) {
			mApiToken = token;
			mVersion = version;
			// run is queued on the main looper, so it runs after the current main-thread message
			// even when configure is called on that thread.
			new Handler(Looper.getMainLooper()).post(this);
		}
				
		@Override
		public void run() {
			if( sCurrentActivity.getApplication()==null ) {				
				Log.d(TAG,"appliction is null");
			}

			TapResearch.configure(mApiToken, sCurrentActivity, "unity", mVersion);
			sRewardListener = new UnityRewardsListener();    	  
			TapResearch.getInstance().setRewardListener(sRewardListener);   
		    // Set before the replay below, so each setter called there forwards to the SDK instead
		    // of storing the value again.
		    sConfigured = true;
		    
			if( sUserIdentifiers != null && sUserIdentifiers.length() > 0 ) {
				setUniqueUserIdentifier(sUserIdentifiers);
			}

			// Only a true value is replayed.
			if( sIsDebugMode ) {
				setDebugMode(sIsDebugMode);
			}

			if( sNavigationBarText != null ) {
				setNavigationBarText(sNavigationBarText);
			}

			if( sNavigationBarColorHex != null ) {
				setNavigationBarColor(sNavigationBarColorHex);
			}

			if( sNavigationBarTextColorHex != null ) {
				setNavigationBarTextColor(sNavigationBarTextColorHex);
			}
		}
	}
	
	/**
	 * The result comes back asynchronously as OnTapResearchPlacementReady.
	 */
	public static void initPlacement( String placementIdentifier ){
		InitPlacementRunnable initPlacementRunnable = new InitPlacementRunnable( placementIdentifier );
		initPlacementRunnable.execute();
	}
	
	private static class InitPlacementRunnable implements Runnable{
        private String mPlacementIdentifier;

		public InitPlacementRunnable( String placementIdentifier) {
			this.mPlacementIdentifier = placementIdentifier;
		}
		
		public void execute() {
			new Handler(Looper.getMainLooper()).post(this);			
		}

		@Override
		public void run() {			
		    TapResearch.getInstance().initPlacement(this.mPlacementIdentifier, new PlacementListener() {

				@Override
				public void onPlacementReady(TRPlacement placement) {
					sPlacementMap.put(placement.getPlacementIdentifier(), placement);
					
					String message = new JsonHelper().toJson(placement).toString();
					Log.i(TAG, message);
					UnityPlayer.UnitySendMessage("TapResearch", "OnTapResearchPlacementReady", message);
				}
		    });
		}
		
	}
	    
	public static void showSurveyWall( String placementIdentifier ) {
		// Nothing is shown until the SDK has reported this identifier ready through initPlacement.
		TRPlacement placement = sPlacementMap.get(placementIdentifier);
		if( placement == null ) {
			Log.w(TAG, "No ready placement for identifier " + placementIdentifier);
			return;
		}
		// Both callbacks send the JSON of the same captured placement.
		placement.showSurveyWall(new SurveyListener() {

		    public void onSurveyWallOpened(){
				UnityPlayer.UnitySendMessage("TapResearch", "TapResearchOnSurveyWallOpened", new JsonHelper().toJson(placement).toString());
		    }

		    public void onSurveyWallDismissed(){
				UnityPlayer.UnitySendMessage("TapResearch", "TapResearchOnSurveyWallDismissed", new JsonHelper().toJson(placement).toString());
		    }
		  });
	}	
	
	private static class UnityRewardsListener implements RewardListener {
		
		public void onDidReceiveReward(TRReward reward){
			UnityPlayer.UnitySendMessage("TapResearch", "OnTapResearchDidReceiveReward", new JsonHelper().toJson(reward).toString());
		}
	}
	
	private static String sUserIdentifiers;
	/**
	 * Before configuration only the last value is kept, and ConfigureAction.run replays it unless
	 * it is empty.
	 */
	public static void setUniqueUserIdentifier( String input ) {
		if( sConfigured ) {
			TapResearch.getInstance().setUniqueUserIdentifier(input);
		} else {
			sUserIdentifiers = input;
		}
	}

	private static boolean sIsDebugMode;
	/**
	 * The value is always stored, so a later replay uses the latest setting.
	 */
	public static void setDebugMode( boolean input ) {
		Log.i(TAG, "Setting debug mode "+input);
		sIsDebugMode = input;
		if( sConfigured ) {
			TapResearch.getInstance().setDebugMode(input);
		}
	}

	private static String sNavigationBarText;
	public static void setNavigationBarText( String input ) {
		sNavigationBarText = input;
		if( sConfigured ) {
			TapResearch.getInstance().setActionBarText(input);
		}
	}

	private static String sNavigationBarColorHex;
	/**
	 * Parsing happens only once configured, so a string stored earlier is parsed during the
	 * replay; Color.parseColor turns "#FF0000" into 0xFFFF0000 and throws IllegalArgumentException
	 * for a string it cannot read.
	 */
	public static void setNavigationBarColor( String input ) {
		sNavigationBarColorHex = input;
		if( sConfigured ) {
			int color = Color.parseColor(input);
			TapResearch.getInstance().setActionBarColor(color);
		}
	}
	
	private static String sNavigationBarTextColorHex;
	/**
	 * Same order of parsing as setNavigationBarColor: a value stored before configuration is
	 * parsed during the replay.
	 */
	public static void setNavigationBarTextColor( String input ) {
		sNavigationBarTextColorHex = input;
		if( sConfigured ) {
			int color = Color.parseColor(input);
			TapResearch.getInstance().setActionBarTextColor(color);
		}
	}
}
