package com.fenlania.internal.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.fenlania.internal.ApiResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The development configuration for server connections. It reads the development.conf file and, for debuggable builds,
 * uses its host and protocol properties instead of the defaults.
 */
public final class ServerConfig {
    /**
     * Singleton instance for configuration.
     */
    private static ServerConfig instance = null;
    /**
     * File read from development.conf
     */
    private Properties properties;

    // The singleton is only created when the SDK is enabled; its creation time is measured.
    static {
        Logger.d("SurveySdk|SafeDK: Execution> Lcom/fenlania/internal/c/b;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.fenlania")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.fenlania", "Lcom/fenlania/internal/c/b;-><clinit>()V");
            // This is the only place instance is assigned. When the SDK check is false, it stays
            // null and getInstance returns null.
            createInstance();
            startTimeStats.stopMeasure("Lcom/fenlania/internal/c/b;-><clinit>()V");
        }
    }

    /**
     * Instantiates a new Server config for reading development.conf file. The file location is main/assets/development.conf.
     */
    private ServerConfig() {
        try {
            // This runs during class initialization, so ApiResponse must already hold the
            // application. If open fails, properties stays null and both getters use their
            // defaults. If load fails partway, properties keeps whatever entries were read.
            InputStream inputStream = ApiResponse.getInstance().getApplication().getAssets().open("development.conf");
            properties = new Properties();
            properties.load(inputStream);
        } catch (IOException exception) {
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Gets singleton instance for reading development configurations.
     *
     * @return the instance of {@link ServerConfig}.
     */
    public static ServerConfig getInstance() {
        // This may return null, because the static block only creates the instance when the SDK is
        // enabled.
        return instance;
    }

    static void createInstance() {
        instance = new ServerConfig();
    }

    /**
     * Gets host if exists.
     *
     * @return the string value of host.
     */
    public String getHost() {
        String host = "www.survey-service.example";
        // Values from the file only apply to debuggable apps. Other builds always get the default
        // host.
        if (isDebuggable() && properties != null) {
            String debugHost = properties.getProperty("host");
            // A missing or empty "host" entry keeps the default.
            if (!TextUtils.isEmpty(debugHost)) {
                host = debugHost;
            }
        }
        return host;
    }

    /**
     * Gets protocol if exists.
     *
     * @return string value of protocol.
     */
    public String getProtocol() {
        String protocol = "https";
        // As with the host, the file's protocol is used only for debuggable builds and only when
        // it is non-empty.
        if (isDebuggable() && properties != null) {
            String debugProtocol = properties.getProperty("protocol");
            if (!TextUtils.isEmpty(debugProtocol)) {
                protocol = debugProtocol;
            }
        }
        return protocol;
    }

    /**
     * Checks if the build is from debug build.
     *
     * @return true for debug build.
     */
    public boolean isDebuggable() {
        Application application = ApiResponse.getInstance().getApplication();
        try {
            // Any failure to look up the package info counts as not debuggable, so the defaults
            // are used.
            return (0 != (application.getPackageManager().getApplicationInfo(application.getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
