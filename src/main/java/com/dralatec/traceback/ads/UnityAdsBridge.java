package com.dralatec.traceback.ads;

import android.webkit.WebResourceResponse;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.api.AdUnit;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.placement.Placement;
import com.unity3d.ads.video.VideoPlayerView;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UnityAdsBridge extends BaseBridge {
    private static long stringKey;
    private static char[] stringTable;

    static {
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cg;-><clinit>()V");
            safedk_UnityAdsBridge_clinit();
            instance.stopMeasure("Lcom/dralatec/traceback/i/cg;-><clinit>()V");
        }
    }

    public UnityAdsBridge(String projectId, IAgent context) {
        super(projectId, context);
    }

    @Override
    public Class classForName(String className) {
        int index = -1;
        switch (className.hashCode()) {
            case -1543737546:
                if (className.equals(decode(16, '\u427a', 0).intern())) {
                    index = 0;
                }
                break;
            case -30759555:
                if (className.equals(decode(25, '\ufd09', 16).intern())) {
                    index = 1;
                }
                break;
            case 1302263990:
                if (className.equals(decode(26, '\0', 92).intern())) {
                    index = 4;
                }
                break;
            case 1363421533:
                if (className.equals(decode(18, '\0', 74).intern())) {
                    index = 3;
                }
                break;
            case 1658279126:
                if (className.equals(decode(33, '\u79a1', 41).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return UnityAds.class;
            case 1:
                return IUnityAdsListener.class;
            case 2:
                return IUnityAdsExtendedListener.class;
            case 3:
                return ListenerAdapter.class;
            case 4:
                return ExtendedListenerAdapter.class;
            default:
                return null;
        }
    }

    /**
     * UnityAds version, up to the first separator
     */
    @Override
    public final String getVersion3() {
        String version = safedk_UnityAds_getVersion();
        if (version == null) {
            return null;
        }
        return version.split(decode(1, '\u0571', 118).intern())[0];
    }

    /**
     * Build UnityAds handlers map
     */
    @Override
    final Map<String, ActionHandler> buildHandlers() {
        final UnityAdsBridge self = this;
        Map<String, ActionHandler> handlers = new HashMap<>();
        // Handler factories
        handlers.put(decode(20, '\0', 119).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context) {
                return self.getCurrentApp2();
            }
        });
        handlers.put(decode(18, '\0', 139).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context) {
                return self.wrapApp(parameters.get(0), context);
            }
        });
        handlers.put(decode(20, '\uf6b5', 157).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context) {
                self.setCurrentApp2(parameters.get(0));
                return null;
            }
        });
        handlers.put(decode(9, '\uca4f', 177).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context) {
                return self.getGameId2();
            }
        });
        // Listener methods
        handlers.put(decode(19, '\0', 186).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context)
            {
                return safedk_UnityAds_getListener();
            }
        });
        handlers.put(decode(24, '\u3f9c', 205).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context) {
                return self.new ListenerAdapter((IUnityAdsListener)parameters.get(0), context);
            }
        });
        handlers.put(decode(32, '\udd27', 229).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context) {
                return self.new ExtendedListenerAdapter((IUnityAdsListener)parameters.get(0), context);
            }
        });
        handlers.put(decode(19, '\u8d57', 261).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, final EventContext context) {
                safedk_UnityAds_setListener((IUnityAdsListener)parameters.get(0));
                return null;
            }
        });
        // Event decoders
        handlers.put(decode(23, '\u832c', 280).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, EventContext context) {
                return self.parseEventCategory((String) parameters.get(0));
            }
        });
        handlers.put(decode(18, '\ua864', 303).intern(), new ActionHandler() {
            @Override
            public final Object handle(final List<Object> parameters, EventContext context) {
                return self.parseRequestEvent((String) parameters.get(0));
            }
        });
        return handlers;
    }

    /**
     * Decodes a string stored in the class string table.
     */
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    public static IUnityAdsListener safedk_UnityAds_getListener() {
        Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/UnityAds;->getListener()Lcom/unity3d/ads/IUnityAdsListener;");
        if(!DexBridge.isSDKEnabled("")){
            return null;
        }
        String string = "";
        StartTimeStats.getInstance().startMeasure(string, "");
        IUnityAdsListener result = UnityAds.getListener();
        StartTimeStats.getInstance().stopMeasure("");
        return result;
    }
    public static String safedk_UnityAds_getVersion() {
        Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/UnityAds;->getVersion()Ljava/lang/String;");
        if(!DexBridge.isSDKEnabled("")){
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        String string = "";
        StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/ads/UnityAds;->getVersion()Ljava/lang/String;");
        String result = UnityAds.getVersion();
        StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/ads/UnityAds;->getVersion()Ljava/lang/String;");
        return result;
    }
    public static void safedk_UnityAds_setListener(IUnityAdsListener iUnityAdsListener) {
        Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/UnityAds;->setListener(Lcom/unity3d/ads/IUnityAdsListener;)V");
        if(!DexBridge.isSDKEnabled("")){
            return;
        }
        String string = "";
        StartTimeStats.getInstance().startMeasure(string, "");
        UnityAds.setListener(iUnityAdsListener);
        StartTimeStats.getInstance().stopMeasure("");
    }

    static void safedk_UnityAdsBridge_clinit() {
        stringTable = new char[]{};
        stringKey = -7888198582375234354L;
    }

    public abstract Enum parseRequestEvent(String paramString);

    /**
     * Getter/setter for current app.
     */
    public abstract Object getCurrentApp2();

    public abstract Enum parseEventCategory(String paramString);

    public abstract Object wrapApp(Object app, EventContext context);

    /**
     * Game Id
     */
    public abstract String getGameId2();

    public abstract void setCurrentApp2(Object object);

    /**
     * UnityAds services core bridge
     */
    public static final class UnityCoreBridge extends UnityAdsBridge {
        private static char[] stringTable;
        private static long stringKey;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cg$b;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cg$b;-><clinit>()V");
                safedk_UnityCoreBridge_clinit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cg$b;-><clinit>()V");
            }
        }

        public UnityCoreBridge(String projectId, IAgent context) {
            super(projectId, context);
        }

        @Override
        public final Class classForName(String className) {
            int index = -1;
            switch (className.hashCode()) {
                case -1797664962:
                    if (className.equals(decode(17, '\u14c2', 65).intern())) {
                        index = 4;
                    }
                    break;
                case -1406842887:
                    if (className.equals(decode(7, '\u000f', 114).intern())) {
                        index = 7;
                    }
                    break;
                case -1347165098:
                    if (className.equals(decode(12, '\0', 18).intern())) {
                        index = 1;
                    }
                    break;
                case -598903877:
                    if (className.equals(decode(21, '\0', 82).intern())) {
                        index = 5;
                    }
                    break;
                case -327500225:
                    if (className.equals(decode(20, '\0', 45).intern())) {
                        index = 3;
                    }
                    break;
                case -324012869:
                    if (className.equals(decode(10, '\0', 121).intern())) {
                        index = 8;
                    }
                    break;
                case -133620343:
                    if (className.equals(decode(11, '\ua336', 103).intern())) {
                        index = 6;
                    }
                    break;
                case 252148886:
                    if (className.equals(decode(14, '\uaa08', 131).intern())) {
                        index = 9;
                    }
                    break;
                case 626721475:
                    if (className.equals(decode(18, '\0', 0).intern())) {
                        index = 0;
                    }
                    break;
                case 1246120607:
                    if (className.equals(decode(15, '\u9063', 30).intern())) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return WebViewApp.class;
                case 1:
                    return UnityCoreAppProxy.class;
                case 2:
                    return WebRequestEvent.class;
                case 3:
                    return WebViewEventCategory.class;
                case 4:
                    return UnityMonetization.class;
                case 5:
                    return ShowAdListenerAdapter.class;
                case 6:
                    return CustomEvent.class;
                case 7:
                    return WebView.class;
                case 8:
                    return WebRequest.class;
                case 9:
                    return AdUnitActivity.class;
                default:
                    return super.classForName(className);
            }
        }

        @Override
        public final Object getCurrentApp2() {
            return safedk_WebViewApp_getCurrentApp();
        }

        @Override
        public final Object wrapApp(Object app, EventContext context) {
            UnityCoreAppProxy appProxy = new UnityCoreAppProxy((WebViewApp) app, context);
            return appProxy;
        }

        @Override
        public final void setCurrentApp2(Object app) {
            safedk_WebViewApp_setCurrentApp((UnityCoreAppProxy) app);
        }

        @Override
        public final String getGameId2() {
            return safedk_ClientProperties_getGameId();
        }

        @Override
        public final Enum parseEventCategory(String str) {
            int index = -1;
            switch (str.hashCode()) {
                case -1810696374:
                    if (str.equals(decode(9, '\u1b34', 209).intern())) {
                        index = 8;
                    }
                    break;
                case -1166291365:
                    if (str.equals(decode(7, '\0', 193).intern())) {
                        index = 6;
                    }
                    break;
                case -276710660:
                    if (str.equals(decode(11, '\0', 151).intern())) {
                        index = 1;
                    }
                    break;
                case -54373961:
                    if (str.equals(decode(12, '\0', 181).intern())) {
                        index = 5;
                    }
                    break;
                case 63879010:
                    if (str.equals(decode(5, '\u6a19', 176).intern())) {
                        index = 4;
                    }
                    break;
                case 1167718561:
                    if (str.equals(decode(9, '\0', 200).intern())) {
                        index = 7;
                    }
                    break;
                case 1813675631:
                    if (str.equals(decode(7, '\u0612', 162).intern())) {
                        index = 2;
                    }
                    break;
                case 1815350732:
                    if (str.equals(decode(7, '\u8ece', 169).intern())) {
                        index = 3;
                    }
                    break;
                case 1926303783:
                    if (str.equals(decode(6, '\0', 145).intern())) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return safedk_getSField_WebViewEventCategory_ADUNIT();
                case 1:
                    return safedk_getSField_WebViewEventCategory_VIDEOPLAYER();
                case 2:
                    return safedk_getSField_WebViewEventCategory_REQUEST();
                case 3:
                    return safedk_getSField_WebViewEventCategory_RESOLVE();
                case 4:
                    return safedk_getSField_WebViewEventCategory_CACHE();
                case 5:
                    return safedk_getSField_WebViewEventCategory_CONNECTIVITY();
                case 6:
                    return safedk_getSField_WebViewEventCategory_STORAGE();
                case 7:
                    return safedk_getSField_WebViewEventCategory_BROADCAST();
                case 8:
                    return safedk_getSField_WebViewEventCategory_LIFECYCLE();
                default:
                    return null;
            }
        }

        @Override
        public final Enum parseRequestEvent(String str) {
            int index = -1;
            int hashCode = str.hashCode();
            if (hashCode == 183181625) {
                if (str.equals(decode(8, '\0', 218).intern())) {
                    index = 0;
                }
            } else if (hashCode == 2066319421) {
                if (str.equals(decode(6, '\u90bd', 226).intern())) {
                    index = 1;
                }
            }
            switch (index) {
                case 0:
                    return safedk_getSField_WebRequestEvent_COMPLETE();
                case 1:
                    return safedk_getSField_WebRequestEvent_FAILED();
                default:
                    return null;
            }
        }

        /**
         * Decodes a string stored in the class string table.
         */
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }

        public static String safedk_ClientProperties_getGameId() {
            Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/properties/ClientProperties;->getGameId()Ljava/lang/String;");
            if(!DexBridge.isSDKEnabled("")){
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/properties/ClientProperties;->getGameId()Ljava/lang/String;");
            String result =  ClientProperties.getGameId();
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/properties/ClientProperties;->getGameId()Ljava/lang/String;");
            return result;
        }
        public static WebViewApp safedk_WebViewApp_getCurrentApp() {
            Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->getCurrentApp()Lcom/unity3d/services/core/webview/WebViewApp;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewApp) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewApp;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->getCurrentApp()Lcom/unity3d/services/core/webview/WebViewApp;");
            WebViewApp result = WebViewApp.getCurrentApp();
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->getCurrentApp()Lcom/unity3d/services/core/webview/WebViewApp;");
            return result;
        }
        public static void safedk_WebViewApp_setCurrentApp(WebViewApp webViewApp) {
            Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->setCurrentApp(Lcom/unity3d/services/core/webview/WebViewApp;)V");
            if(!DexBridge.isSDKEnabled("")){
                return;
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->setCurrentApp(Lcom/unity3d/services/core/webview/WebViewApp;)V");
            WebViewApp.setCurrentApp(webViewApp);
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->setCurrentApp(Lcom/unity3d/services/core/webview/WebViewApp;)V");
        }

        static void safedk_UnityCoreBridge_clinit() {
            stringTable = new char[]{};
            stringKey = 981299099563219279L;
        }

        public static WebRequestEvent safedk_getSField_WebRequestEvent_COMPLETE() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/request/WebRequestEvent;->COMPLETE:Lcom/unity3d/services/core/request/WebRequestEvent;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebRequestEvent) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/request/WebRequestEvent;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/request/WebRequestEvent;->COMPLETE:Lcom/unity3d/services/core/request/WebRequestEvent;");
            WebRequestEvent result = WebRequestEvent.COMPLETE;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/request/WebRequestEvent;->COMPLETE:Lcom/unity3d/services/core/request/WebRequestEvent;");
            return result;
        }
        public static WebRequestEvent safedk_getSField_WebRequestEvent_FAILED() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/request/WebRequestEvent;->FAILED:Lcom/unity3d/services/core/request/WebRequestEvent;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebRequestEvent) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/request/WebRequestEvent;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/request/WebRequestEvent;->FAILED:Lcom/unity3d/services/core/request/WebRequestEvent;");
            WebRequestEvent result = WebRequestEvent.FAILED;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/request/WebRequestEvent;->FAILED:Lcom/unity3d/services/core/request/WebRequestEvent;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_ADUNIT() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->ADUNIT:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->ADUNIT:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.ADUNIT;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->ADUNIT:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_BROADCAST() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->BROADCAST:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->BROADCAST:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.BROADCAST;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->BROADCAST:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_CACHE() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->CACHE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->CACHE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.CACHE;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->CACHE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_CONNECTIVITY() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->CONNECTIVITY:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->CONNECTIVITY:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.CONNECTIVITY;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->CONNECTIVITY:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_LIFECYCLE() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->LIFECYCLE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->LIFECYCLE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.LIFECYCLE;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->LIFECYCLE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_REQUEST() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->REQUEST:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->REQUEST:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.REQUEST;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->REQUEST:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_RESOLVE() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->RESOLVE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->RESOLVE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.RESOLVE;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->RESOLVE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_STORAGE() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->STORAGE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->STORAGE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.STORAGE;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->STORAGE:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }
        public static WebViewEventCategory safedk_getSField_WebViewEventCategory_VIDEOPLAYER() {
            Logger.d("UnityCore|SafeDK: SField> Lcom/unity3d/services/core/webview/WebViewEventCategory;->VIDEOPLAYER:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            if(!DexBridge.isSDKEnabled("")){
                return (WebViewEventCategory) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewEventCategory;->VIDEOPLAYER:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            WebViewEventCategory result = WebViewEventCategory.VIDEOPLAYER;
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewEventCategory;->VIDEOPLAYER:Lcom/unity3d/services/core/webview/WebViewEventCategory;");
            return result;
        }

        class UnityCoreAppProxy extends WebViewApp implements ListenerHolder {
            private static char[] stringTable;
            private static long stringKey;
            private UnityCoreBridge bridge;
            private WebViewApp wrappedApp;
            private EventContext context;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cg$b$a;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cg$b$a;-><clinit>()V");
                    safedk_UnityCoreAppProxy_clinit();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/cg$b$a;-><clinit>()V");
                }
            }

            UnityCoreAppProxy(WebViewApp wrappedApp, EventContext context) {
                this.bridge = UnityCoreBridge.this;
                this.wrappedApp = wrappedApp;
                this.context = context;
            }

            @Override
            public void setWebAppLoaded(boolean loaded) {
                bridge.dispatchEvent(this, context, decode(26, '\0', 0).intern(), Boolean.valueOf(loaded));
                if (wrappedApp != null) safedk_WebViewApp_setWebAppLoaded(wrappedApp, loaded);
            }

            @Override
            public boolean isWebAppLoaded() {
                bridge.dispatchEvent(this, context, decode(25, '\0', 26).intern());

                if (wrappedApp != null) {
                    return safedk_WebViewApp_isWebAppLoaded(wrappedApp);
                }

                return false;
            }

            @Override
            public void setWebAppInitialized(boolean initialized) {
                bridge.dispatchEvent(this, context, decode(31, '\ue784', 51).intern(), Boolean.valueOf(initialized));
                if (wrappedApp != null) safedk_WebViewApp_setWebAppInitialized(wrappedApp, initialized);
            }

            @Override
            public boolean isWebAppInitialized() {
                bridge.dispatchEvent(this, context, decode(30, '\0', 82).intern());
                if (wrappedApp != null) {
                    return safedk_WebViewApp_isWebAppInitialized(wrappedApp);
                }
                return false;
            }

            @Override
            public WebView getWebView() {
                bridge.dispatchEvent(this, context, decode(21, '\u5b91', 112).intern());
                if (wrappedApp != null) {
                    return safedk_WebViewApp_getWebView(wrappedApp);
                }
                return null;
            }

            @Override
            public void setWebView(WebView webView) {
                bridge.dispatchEvent(this, context, decode(21, '\u4405', 133).intern(), webView);
                if (wrappedApp != null) safedk_WebViewApp_setWebView(wrappedApp, webView);
            }

            @Override
            public Configuration getConfiguration() {
                bridge.dispatchEvent(this, context, decode(27, '\ubb2e', 154).intern());
                if (wrappedApp != null) {
                    return safedk_WebViewApp_getConfiguration(wrappedApp);
                }
                return null;
            }

            @Override
            public void setConfiguration(Configuration configuration) {
                bridge.dispatchEvent(this, context, decode(27, '\0', 181).intern(), configuration);
                if (wrappedApp != null) {
                    safedk_WebViewApp_setConfiguration(wrappedApp, configuration);
                }
            }

            @Override
            public boolean sendEvent(Enum aEnum, Enum aEnum1, Object... objects) {
                bridge.dispatchEvent(this, context, decode(20, '\u2b11', 208).intern(), aEnum, aEnum1, Arrays.asList(objects));
                if (wrappedApp != null) return safedk_WebViewApp_sendEvent(wrappedApp, aEnum, aEnum1, objects);
                return false;
            }

            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... objects) {
                bridge.dispatchEvent(this, context, decode(23, '\0', 228).intern(), className, methodName, method, Arrays.asList(objects));
                if (wrappedApp != null) {
                    return safedk_WebViewApp_invokeMethod(wrappedApp, className, methodName, method, objects);
                }
                return false;
            }

            @Override
            public boolean invokeCallback(Invocation invocation) {
                bridge.dispatchEvent(this, context, decode(25, '\0', 251).intern(), invocation);
                if (wrappedApp != null) return safedk_WebViewApp_invokeCallback(wrappedApp, invocation);
                return false;
            }

            @Override
            public void addCallback(NativeCallback nativeCallback) {
                bridge.dispatchEvent(this, context, decode(22, '\0', 276).intern(), nativeCallback);
                if (wrappedApp != null) safedk_WebViewApp_addCallback(wrappedApp, nativeCallback);
            }

            @Override
            public void removeCallback(NativeCallback nativeCallback) {
                bridge.dispatchEvent(this, context, decode(25, '\0', 298).intern(), nativeCallback);
                if (wrappedApp != null) safedk_WebViewApp_removeCallback(wrappedApp, nativeCallback);
            }

            @Override
            public NativeCallback getCallback(String s) {
                bridge.dispatchEvent(this, context, decode(22, '\u21f2', 323).intern(), s);
                if (wrappedApp != null) {
                    return safedk_WebViewApp_getCallback(wrappedApp, s);
                }
                return null;
            }

            @Override
            public final Object getWrappedApp() {
                return wrappedApp;
            }

            /**
             * Decodes a string stored in the class string table.
             */
            private static String decode(int length, char mask, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
                }
                return new String(chars);
            }

            @SuppressWarnings("WeakerAccess")
            public static void safedk_WebViewApp_addCallback(WebViewApp webViewApp, NativeCallback paramNativeCallback) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->addCallback(Lcom/unity3d/services/core/webview/bridge/NativeCallback;)V");
                if(!DexBridge.isSDKEnabled("")){
                    return;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->addCallback(Lcom/unity3d/services/core/webview/bridge/NativeCallback;)V");
                webViewApp.addCallback(paramNativeCallback);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->addCallback(Lcom/unity3d/services/core/webview/bridge/NativeCallback;)V");
            }
            @SuppressWarnings("WeakerAccess")
            public static NativeCallback safedk_WebViewApp_getCallback(WebViewApp webViewApp, String paramString) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->getCallback(Ljava/lang/String;)Lcom/unity3d/services/core/webview/bridge/NativeCallback;");
                if(!DexBridge.isSDKEnabled("")){
                    return null;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->getCallback(Ljava/lang/String;)Lcom/unity3d/services/core/webview/bridge/NativeCallback;");
                NativeCallback result = webViewApp.getCallback(paramString);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->getCallback(Ljava/lang/String;)Lcom/unity3d/services/core/webview/bridge/NativeCallback;");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static Configuration safedk_WebViewApp_getConfiguration(WebViewApp webViewApp) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->getConfiguration()Lcom/unity3d/services/core/configuration/Configuration;");
                if(!DexBridge.isSDKEnabled("")){
                    return null;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->getConfiguration()Lcom/unity3d/services/core/configuration/Configuration;");
                Configuration result = webViewApp.getConfiguration();
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->getConfiguration()Lcom/unity3d/services/core/configuration/Configuration;");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static WebView safedk_WebViewApp_getWebView(WebViewApp webViewApp) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->getWebView()Lcom/unity3d/services/core/webview/WebView;");
                if(!DexBridge.isSDKEnabled("")){
                    return (WebView) DexBridge.generateEmptyObject("Lcom/unity3d/services/core/webview/WebView;");
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->getWebView()Lcom/unity3d/services/core/webview/WebView;");
                WebView result = webViewApp.getWebView();
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->getWebView()Lcom/unity3d/services/core/webview/WebView;");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static boolean safedk_WebViewApp_invokeCallback(WebViewApp webViewApp, Invocation invocation) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->invokeCallback(Lcom/unity3d/services/core/webview/bridge/Invocation;)Z");
                if(!DexBridge.isSDKEnabled("")){
                    return false;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->invokeCallback(Lcom/unity3d/services/core/webview/bridge/Invocation;)Z");
                boolean result = webViewApp.invokeCallback(invocation);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->invokeCallback(Lcom/unity3d/services/core/webview/bridge/Invocation;)Z");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static boolean safedk_WebViewApp_invokeMethod(WebViewApp webViewApp, String paramString1, String paramString2, Method paramMethod, Object[] paramVarArgs) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->invokeMethod(Ljava/lang/String;Ljava/lang/String;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Z");
                if(!DexBridge.isSDKEnabled("")){
                    return false;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->invokeMethod(Ljava/lang/String;Ljava/lang/String;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Z");
                boolean result = webViewApp.invokeMethod(paramString1, paramString2, paramMethod, paramVarArgs);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->invokeMethod(Ljava/lang/String;Ljava/lang/String;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Z");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static boolean safedk_WebViewApp_isWebAppInitialized(WebViewApp webViewApp) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->isWebAppInitialized()Z");
                if(!DexBridge.isSDKEnabled("")){
                    return false;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->isWebAppInitialized()Z");
                boolean result = webViewApp.isWebAppInitialized();
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->isWebAppInitialized()Z");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static boolean safedk_WebViewApp_isWebAppLoaded(WebViewApp webViewApp) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->isWebAppLoaded()Z");
                if(!DexBridge.isSDKEnabled("")){
                    return false;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->isWebAppLoaded()Z");
                boolean result = webViewApp.isWebAppLoaded();
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->isWebAppLoaded()Z");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static void safedk_WebViewApp_removeCallback(WebViewApp webViewApp, NativeCallback paramNativeCallback) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->removeCallback(Lcom/unity3d/services/core/webview/bridge/NativeCallback;)V");
                if(!DexBridge.isSDKEnabled("")){
                    return;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->removeCallback(Lcom/unity3d/services/core/webview/bridge/NativeCallback;)V");
                webViewApp.removeCallback(paramNativeCallback);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->removeCallback(Lcom/unity3d/services/core/webview/bridge/NativeCallback;)V");
            }
            @SuppressWarnings("WeakerAccess")
            public static boolean safedk_WebViewApp_sendEvent(WebViewApp webViewApp, Enum paramEnum1, Enum paramEnum2, Object[] paramVarArgs) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->sendEvent(Ljava/lang/Enum;Ljava/lang/Enum;[Ljava/lang/Object;)Z");
                if(!DexBridge.isSDKEnabled("")){
                    return false;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->sendEvent(Ljava/lang/Enum;Ljava/lang/Enum;[Ljava/lang/Object;)Z");
                boolean result = webViewApp.sendEvent(paramEnum1, paramEnum2, paramVarArgs);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->sendEvent(Ljava/lang/Enum;Ljava/lang/Enum;[Ljava/lang/Object;)Z");
                return result;
            }
            @SuppressWarnings("WeakerAccess")
            public static void safedk_WebViewApp_setConfiguration(WebViewApp webViewApp, Configuration configuration) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->setConfiguration(Lcom/unity3d/services/core/configuration/Configuration;)V");
                if(!DexBridge.isSDKEnabled("")){
                    return;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->setConfiguration(Lcom/unity3d/services/core/configuration/Configuration;)V");
                webViewApp.setConfiguration(configuration);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->setConfiguration(Lcom/unity3d/services/core/configuration/Configuration;)V");
            }
            @SuppressWarnings("WeakerAccess")
            public static void safedk_WebViewApp_setWebAppInitialized(WebViewApp webViewApp, boolean webAppInitialized) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->setWebAppInitialized(Z)V");
                if(!DexBridge.isSDKEnabled("")){
                    return;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->setWebAppInitialized(Z)V");
                webViewApp.setWebAppInitialized(webAppInitialized);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->setWebAppInitialized(Z)V");
            }
            @SuppressWarnings("WeakerAccess")
            public static void safedk_WebViewApp_setWebAppLoaded(WebViewApp webViewApp, boolean loaded) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->setWebAppLoaded(Z)V");
                if(!DexBridge.isSDKEnabled("")){
                    return;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->setWebAppLoaded(Z)V");
                webViewApp.setWebAppLoaded(loaded);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->setWebAppLoaded(Z)V");
            }
            @SuppressWarnings("WeakerAccess")
            public static void safedk_WebViewApp_setWebView(WebViewApp webViewApp, WebView webView) {
                Logger.d("UnityCore|SafeDK: Call> Lcom/unity3d/services/core/webview/WebViewApp;->setWebView(Lcom/unity3d/services/core/webview/WebView;)V");
                if(!DexBridge.isSDKEnabled("")){
                    return;
                }
                String string = "";
                StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/services/core/webview/WebViewApp;->setWebView(Lcom/unity3d/services/core/webview/WebView;)V");
                webViewApp.setWebView(webView);
                StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/services/core/webview/WebViewApp;->setWebView(Lcom/unity3d/services/core/webview/WebView;)V");
            }

            static void safedk_UnityCoreAppProxy_clinit() {
                stringTable = new char[]{};
                stringKey = 4450245296417649104L;
            }

            @Override
            public void onLoadResource(android.webkit.WebView view, String url) {
                super.onLoadResource(view, url);
                CreativeInfoManager.onResourceLoaded("com.dralatec", view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
                WebResourceResponse response = super.shouldInterceptRequest(view, url);
                return CreativeInfoManager.onWebViewResponse("com.dralatec", url, response);
            }
        }
    }

    /**
     * UnityAds legacy (com.unity3d.ads) core bridge
     */
    public static final class UnityAdsLegacyBridge extends UnityAdsBridge {
        private static long stringKey;
        private static char[] stringTable;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cg$a;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cg$a;-><clinit>()V");
                safedk_UnityAdsLegacyBridge_clinit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cg$a;-><clinit>()V");
            }
        }

        public UnityAdsLegacyBridge(String projectId, IAgent context) {
            super(projectId, context);
        }

        @Override
        public final Class classForName(String className) {
            int index = -1;
            switch (className.hashCode()) {
                case -1965392927:
                    if (className.equals(decode(15, '\ud084', 90).intern())) {
                        index = 7;
                    }
                    break;
                case -1406842887:
                    if (className.equals(decode(7, '\udf6e', 105).intern())) {
                        index = 8;
                    }
                    break;
                case -1347165098:
                    if (className.equals(decode(12, '\0', 18).intern())) {
                        index = 1;
                    }
                    break;
                case -498060603:
                    if (className.equals(decode(9, '\0', 71).intern())) {
                        index = 5;
                    }
                    break;
                case -327500225:
                    if (className.equals(decode(20, '\0', 45).intern())) {
                        index = 3;
                    }
                    break;
                case -324012869:
                    if (className.equals(decode(10, '\u6a4b', 80).intern())) {
                        index = 6;
                    }
                    break;
                case 252148886:
                    if (className.equals(decode(14, '\0', 112).intern())) {
                        index = 9;
                    }
                    break;
                case 626721475:
                    if (className.equals(decode(18, '\ueb83', 0).intern())) {
                        index = 0;
                    }
                    break;
                case 1246120607:
                    if (className.equals(decode(15, '\0', 30).intern())) {
                        index = 2;
                    }
                    break;
                case 1955888231:
                    if (className.equals(decode(6, '\0', 65).intern())) {
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.webview.WebViewApp.class;
                case 1:
                    return UnityAdsLegacyAppProxy.class;
                case 2:
                    return com.unity3d.ads.request.WebRequestEvent.class;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.class;
                case 4:
                    return AdUnit.class;
                case 5:
                    return Placement.class;
                case 6:
                    return com.unity3d.ads.request.WebRequest.class;
                case 7:
                    return VideoPlayerView.class;
                case 8:
                    return com.unity3d.ads.webview.WebView.class;
                case 9:
                    return com.unity3d.ads.adunit.AdUnitActivity.class;
                default:
                    return super.classForName(className);
            }
        }

        @Override
        public final Object getCurrentApp2() {
            return com.unity3d.ads.webview.WebViewApp.getCurrentApp();
        }

        @Override
        public final Object wrapApp(Object app, EventContext context) {
            UnityAdsLegacyAppProxy appProxy = new UnityAdsLegacyAppProxy((com.unity3d.ads.webview.WebViewApp) app, context);
            return appProxy;
        }

        @Override
        public final void setCurrentApp2(Object app) {
            com.unity3d.ads.webview.WebViewApp.setCurrentApp((UnityAdsLegacyAppProxy) app);
        }

        @Override
        public final String getGameId2() {
            return com.unity3d.ads.properties.ClientProperties.getGameId();
        }

        @Override
        public final Enum parseEventCategory(String str) {
            int index = -1;
            switch (str.hashCode()) {
                case -1810696374:
                    if (str.equals(decode(9, '\ud962', 190).intern())) {
                        index = 8;
                    }
                    break;
                case -1166291365:
                    if (str.equals(decode(7, '\0', 174).intern())) {
                        index = 6;
                    }
                    break;
                case -276710660:
                    if (str.equals(decode(11, '\0', 132).intern())) {
                        index = 1;
                    }
                    break;
                case -54373961:
                    if (str.equals(decode(12, '\0', 162).intern())) {
                        index = 5;
                    }
                    break;
                case 63879010:
                    if (str.equals(decode(5, '\0', 157).intern())) {
                        index = 4;
                    }
                    break;
                case 1167718561:
                    if (str.equals(decode(9, '\0', 181).intern())) {
                        index = 7;
                    }
                    break;
                case 1813675631:
                    if (str.equals(decode(7, '\0', 143).intern())) {
                        index = 2;
                    }
                    break;
                case 1815350732:
                    if (str.equals(decode(7, '\u6a32', 150).intern())) {
                        index = 3;
                    }
                    break;
                case 1926303783:
                    if (str.equals(decode(6, '\0', 126).intern())) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.webview.WebViewEventCategory.ADUNIT;
                case 1:
                    return com.unity3d.ads.webview.WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return com.unity3d.ads.webview.WebViewEventCategory.REQUEST;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.RESOLVE;
                case 4:
                    return com.unity3d.ads.webview.WebViewEventCategory.CACHE;
                case 5:
                    return com.unity3d.ads.webview.WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return com.unity3d.ads.webview.WebViewEventCategory.STORAGE;
                case 7:
                    return com.unity3d.ads.webview.WebViewEventCategory.BROADCAST;
                case 8:
                    return com.unity3d.ads.webview.WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        @Override
        public final Enum parseRequestEvent(String str) {
            int index = -1;
            int hashCode = str.hashCode();
            if (hashCode != 183181625) {
                if (hashCode == 2066319421 && str.equals(decode(6, '\ue84a', 207).intern())) {
                    index = 1;
                }
            } else if (str.equals(decode(8, '\uc12e', 199).intern())) {
                index = 0;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.request.WebRequestEvent.COMPLETE;
                case 1:
                    return com.unity3d.ads.request.WebRequestEvent.FAILED;
                default:
                    return null;
            }
        }

        /**
         * Decodes a string stored in the class string table.
         */
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }

        static void safedk_UnityAdsLegacyBridge_clinit() {
            stringTable = new char[]{};
            stringKey = 4063920184539031345L;
        }

        class UnityAdsLegacyAppProxy extends com.unity3d.ads.webview.WebViewApp implements ListenerHolder {
            private static char[] stringTable;
            private static long stringKey;
            private UnityAdsLegacyBridge bridge;
            private com.unity3d.ads.webview.WebViewApp wrappedApp;
            private EventContext context;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cg$a$e;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cg$a$e;-><clinit>()V");
                    safedk_UnityAdsLegacyAppProxy_clinit();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/cg$a$e;-><clinit>()V");
                }
            }

            UnityAdsLegacyAppProxy(com.unity3d.ads.webview.WebViewApp wrappedApp, EventContext context) {
                this.bridge = UnityAdsLegacyBridge.this;
                this.wrappedApp = wrappedApp;
                this.context = context;
            }

            @Override
            public void setWebAppLoaded(boolean loaded) {
                bridge.dispatchEvent(this, context, decode(26, '\0', 0).intern(), Boolean.valueOf(loaded));
                if (wrappedApp != null) {
                    wrappedApp.setWebAppLoaded(loaded);
                }
            }

            @Override
            public boolean isWebAppLoaded() {
                bridge.dispatchEvent(this, context, decode(25, '\u62d1', 26).intern());
                if (wrappedApp != null) {
                    return wrappedApp.isWebAppLoaded();
                }
                return false;
            }

            @Override
            public void setWebAppInitialized(boolean initialized) {
                bridge.dispatchEvent(this, context, decode(31, '\0', 51).intern(), Boolean.valueOf(initialized));
                if (wrappedApp != null) {
                    wrappedApp.setWebAppInitialized(initialized);
                }
            }

            @Override
            public boolean isWebAppInitialized() {
                bridge.dispatchEvent(this, context, decode(30, '\0', 82).intern());
                if (wrappedApp != null) {
                    return wrappedApp.isWebAppInitialized();
                }
                return false;
            }

            @Override
            public com.unity3d.ads.webview.WebView getWebView() {
                bridge.dispatchEvent(this, context, decode(21, '\u0eeb', 112).intern());
                if (wrappedApp != null) {
                    return wrappedApp.getWebView();
                }
                return null;
            }

            @Override
            public void setWebView(com.unity3d.ads.webview.WebView webView) {
                bridge.dispatchEvent(this, context, decode(21, '\udee0', 133).intern(), webView);
                if (wrappedApp != null) {
                    wrappedApp.setWebView(webView);
                }
            }

            @Override
            public com.unity3d.ads.configuration.Configuration getConfiguration() {
                bridge.dispatchEvent(this, context, decode(27, '\0', 154).intern());
                if (wrappedApp != null) {
                    return wrappedApp.getConfiguration();
                }
                return null;
            }

            @Override
            public void setConfiguration(com.unity3d.ads.configuration.Configuration configuration) {
                bridge.dispatchEvent(this, context, decode(27, '\0', 181).intern(), configuration);
                if (wrappedApp != null) {
                    wrappedApp.setConfiguration(configuration);
                }
            }

            @Override
            public boolean sendEvent(Enum aEnum, Enum aEnum1, Object... objects) {
                bridge.dispatchEvent(this, context, decode(20, '\uf227', 208).intern(), aEnum, aEnum1, Arrays.asList(objects));
                if (wrappedApp != null) {
                    return wrappedApp.sendEvent(aEnum, aEnum1, objects);
                }
                return false;
            }

            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... objects) {
                bridge.dispatchEvent(this, context, decode(23, '\0', 228).intern(), className, methodName, method, Arrays.asList(objects));
                if (wrappedApp != null) {
                    return wrappedApp.invokeMethod(className, methodName, method, objects);
                }
                return false;
            }

            @Override
            public boolean invokeCallback(com.unity3d.ads.webview.bridge.Invocation invocation) {
                bridge.dispatchEvent(this, context, decode(25, '\u5881', 251).intern(), invocation);
                if (wrappedApp != null) {
                    return wrappedApp.invokeCallback(invocation);
                }
                return false;
            }

            @Override
            public void addCallback(com.unity3d.ads.webview.bridge.NativeCallback nativeCallback) {
                bridge.dispatchEvent(this, context, decode(22, '\0', 276).intern(), nativeCallback);
                if (wrappedApp != null) {
                    wrappedApp.addCallback(nativeCallback);
                }
            }

            @Override
            public void removeCallback(com.unity3d.ads.webview.bridge.NativeCallback nativeCallback) {
                bridge.dispatchEvent(this, context, decode(25, '\0', 298).intern(), nativeCallback);
                if (wrappedApp != null) {
                    wrappedApp.removeCallback(nativeCallback);
                }
            }

            @Override
            public com.unity3d.ads.webview.bridge.NativeCallback getCallback(String s) {
                bridge.dispatchEvent(this, context, decode(22, '\u22fb', 323).intern(), s);
                if (wrappedApp != null) {
                    return wrappedApp.getCallback(s);
                }
                return null;
            }

            @Override
            public final Object getWrappedApp() {
                return wrappedApp;
            }

            /**
             * Decodes a string stored in the class string table.
             */
            private static String decode(int length, char mask, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
                }
                return new String(chars);
            }

            static void safedk_UnityAdsLegacyAppProxy_clinit() {
                stringTable = new char[]{};
                stringKey = 1992868215065646156L;
            }
        }
    }

    /**
     * UnityAds extended listener
     */
    public class ExtendedListenerAdapter extends ListenerAdapter implements IUnityAdsExtendedListener {
        private static char key3 = '\u8eb0';
        private static char key2 = '\u3c75';
        private static char key0 = '\ub199';
        private static char key1 = '\ua0ce';
        private UnityAdsBridge owner = UnityAdsBridge.this;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cg$c;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cg$c;-><clinit>()V");
                safedk_ExtendedListenerAdapter_clinit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cg$c;-><clinit>()V");
            }
        }

        ExtendedListenerAdapter(IUnityAdsListener listener, EventContext context) {
            super(listener, context);
        }

        @Override
        public void onUnityAdsClick(String zoneId) {
            owner.dispatchEvent(this, context, decode("").intern(), zoneId);

            if (listener instanceof IUnityAdsExtendedListener) {
                safedk_IUnityAdsExtendedListener_onUnityAdsClick((IUnityAdsExtendedListener) listener, zoneId);
            }
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            owner.dispatchEvent(this, context, decode("").intern(), placementId, oldState, newState);

            if (listener instanceof IUnityAdsExtendedListener) {
                safedk_IUnityAdsExtendedListener_onUnityAdsPlacementStateChanged((IUnityAdsExtendedListener) listener, placementId, oldState, newState);
            }
        }

        /**
         * Decodes an encrypted string two chars at a time; the first decoded char holds the length.
         */
        private static String decode(String s) {
            char[] chars = s.toCharArray();
            char[] result = new char[chars.length];
            char[] block = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                block[0] = chars[i];
                block[1] = chars[i + 1];
                CharBlockCipher.decrypt(block, key0, key1, key2, key3);
                result[i] = block[0];
                result[i + 1] = block[1];
            }
            return new String(result, 1, result[0]);
        }

        public static void safedk_IUnityAdsExtendedListener_onUnityAdsClick(IUnityAdsExtendedListener iUnityAdsExtendedListener, String zoneId) {
            Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/mediation/IUnityAdsExtendedListener;->onUnityAdsClick(Ljava/lang/String;)V");
            if(!DexBridge.isSDKEnabled("")){
                return;
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/ads/mediation/IUnityAdsExtendedListener;->onUnityAdsClick(Ljava/lang/String;)V");
            iUnityAdsExtendedListener.onUnityAdsClick(zoneId);
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/ads/mediation/IUnityAdsExtendedListener;->onUnityAdsClick(Ljava/lang/String;)V");
        }
        public static void safedk_IUnityAdsExtendedListener_onUnityAdsPlacementStateChanged(IUnityAdsExtendedListener iUnityAdsExtendedListener, String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/mediation/IUnityAdsExtendedListener;->onUnityAdsPlacementStateChanged(Ljava/lang/String;Lcom/unity3d/ads/UnityAds$PlacementState;Lcom/unity3d/ads/UnityAds$PlacementState;)V");
            if(!DexBridge.isSDKEnabled("")){
                return;
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/ads/mediation/IUnityAdsExtendedListener;->onUnityAdsPlacementStateChanged(Ljava/lang/String;Lcom/unity3d/ads/UnityAds$PlacementState;Lcom/unity3d/ads/UnityAds$PlacementState;)V");
            iUnityAdsExtendedListener.onUnityAdsPlacementStateChanged(placementId, oldState, newState);
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/ads/mediation/IUnityAdsExtendedListener;->onUnityAdsPlacementStateChanged(Ljava/lang/String;Lcom/unity3d/ads/UnityAds$PlacementState;Lcom/unity3d/ads/UnityAds$PlacementState;)V");
        }

        static void safedk_ExtendedListenerAdapter_clinit() {}
    }

    /**
     * Wraps an IUnityAdsListener and reports its callbacks
     */
    public class ListenerAdapter implements ListenerHolder, IUnityAdsListener {
        private static long stringKey = 2305417419221710048L;
        private UnityAdsBridge owner = UnityAdsBridge.this;
        IUnityAdsListener listener;
        EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cg$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cg$e;-><clinit>()V");
                safedk_ListenerAdapter_clinit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cg$e;-><clinit>()V");
            }
        }

        ListenerAdapter(IUnityAdsListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onUnityAdsReady(String zoneId) {
            owner.dispatchEvent(this, context, decode("").intern(), zoneId);
            if (listener != null) {
                safedk_IUnityAdsListener_onUnityAdsReady(listener, zoneId);
            }
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            owner.dispatchEvent(this, context, decode("").intern(), zoneId);
            if (listener != null) {
                safedk_IUnityAdsListener_onUnityAdsStart(listener, zoneId);
            }
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            owner.dispatchEvent(this, context, decode("").intern(), zoneId, finishState);
            if (listener != null) {
                safedk_IUnityAdsListener_onUnityAdsFinish(listener, zoneId, finishState);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String zoneId) {
            owner.dispatchEvent(this, context, decode("").intern(), unityAdsError, zoneId);
            if (listener != null) {
                safedk_IUnityAdsListener_onUnityAdsError(listener, unityAdsError, zoneId);
            }
        }

        @Override
        public final Object getWrappedApp() {
            return listener;
        }

        /**
         * Decodes an encrypted string; the first char is the per-string key.
         */
        private static String decode(String s) {
            char[] chars = s.toCharArray();
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * key ^ stringKey);
            }
            return new String(result);
        }

        public static void safedk_IUnityAdsListener_onUnityAdsError(IUnityAdsListener iUnityAdsListener, UnityAds.UnityAdsError unityAdsError, String zoneId) {
            Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsError(Lcom/unity3d/ads/UnityAds$UnityAdsError;Ljava/lang/String;)V");
            if(!DexBridge.isSDKEnabled("")){
                return;
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsError(Lcom/unity3d/ads/UnityAds$UnityAdsError;Ljava/lang/String;)V");
            iUnityAdsListener.onUnityAdsError(unityAdsError, zoneId);
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsError(Lcom/unity3d/ads/UnityAds$UnityAdsError;Ljava/lang/String;)V");
        }
        public static void safedk_IUnityAdsListener_onUnityAdsFinish(IUnityAdsListener iUnityAdsListener, String zoneId, UnityAds.FinishState finishState) {
            Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsFinish(Ljava/lang/String;Lcom/unity3d/ads/UnityAds$FinishState;)V");
            if(!DexBridge.isSDKEnabled("")){
                return;
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsFinish(Ljava/lang/String;Lcom/unity3d/ads/UnityAds$FinishState;)V");
            iUnityAdsListener.onUnityAdsFinish(zoneId, finishState);
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsFinish(Ljava/lang/String;Lcom/unity3d/ads/UnityAds$FinishState;)V");
        }
        public static void safedk_IUnityAdsListener_onUnityAdsReady(IUnityAdsListener iUnityAdsListener, String zoneId) {
            Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsReady(Ljava/lang/String;)V");
            if(!DexBridge.isSDKEnabled("")){
                return;
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsReady(Ljava/lang/String;)V");
            iUnityAdsListener.onUnityAdsReady(zoneId);
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsReady(Ljava/lang/String;)V");
        }
        public static void safedk_IUnityAdsListener_onUnityAdsStart(IUnityAdsListener iUnityAdsListener, String zoneId) {
            Logger.d("UnityAds|SafeDK: Call> Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsStart(Ljava/lang/String;)V");
            if(!DexBridge.isSDKEnabled("")){
                return;
            }
            String string = "";
            StartTimeStats.getInstance().startMeasure(string, "Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsStart(Ljava/lang/String;)V");
            iUnityAdsListener.onUnityAdsStart(zoneId);
            StartTimeStats.getInstance().stopMeasure("Lcom/unity3d/ads/IUnityAdsListener;->onUnityAdsStart(Ljava/lang/String;)V");
        }

        static void safedk_ListenerAdapter_clinit() {}
    }
}
