package com.fenlania.internal.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.fenlania.R;

/**
 * Returns details about the build of the device.
 */
public final class DeviceInfo {

    /**
     * These thresholds are DisplayMetrics.density scale factors, where 1 is the 160 dpi baseline.
     */
    private static final float MDPI_DENSITY = 1f;
    private static final float HDPI_DENSITY = 1.5f;
    private static final float XHDPI_DENSITY = 2f;
    private static final float XXHDPI_DENSITY = 3f;
    private static final float XXXHDPI_DENSITY = 4f;

    private DeviceInfo() { /* Constructor not called */ }

    /**
     * Gets human readable name of the manufacturer and model of the device.
     *
     * @return string value of the device manufacturer and model.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The match is case-sensitive. For example, maker "abc" with model "abc 5" gives "Abc 5",
        // and model "Z5" gives "Abc Z5".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Returns a string representing the screen orientation.
     *
     * @param context The context to get the resources.
     * @return a human readable string representing the screen orientation: portrait, landscape or unknown
     */
    public static String getOrientationName(@NonNull Context context) {
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return context.getResources().getString(R.string.orientation_portrait);

            case Configuration.ORIENTATION_LANDSCAPE:
                return context.getResources().getString(R.string.orientation_landscape);

            default:
                // Any orientation other than portrait or landscape, including undefined, falls
                // here.
                return context.getString(R.string.unknown);
        }
    }

    private static String capitalize(String source) {
        if (source == null || source.length() == 0) {
            return "";
        }
        char firstCharacter = source.charAt(0);
        if (Character.isUpperCase(firstCharacter)) {
            return source;
        } else {
            // Only the first character changes and the rest is kept as it is, so "abc" becomes
            // "Abc".
            return Character.toUpperCase(firstCharacter) + source.substring(1);
        }
    }

    /**
     * Returns a string representing the screen density.
     * Returns the largest bucket whose density threshold is less than or equal to the device density.
     * e.g. - "mdpi", "hdpi", "xhdpi"
     *
     * @param context The context to get the resources
     * @return a human readable string representing the screen density
     */
    public static String getDensityBucket(@NonNull Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Thresholds are tested from highest to lowest, so the first match is the largest bucket
        // not above the density. For example, 2.625 gives "xhdpi" and 0.75 gives "ldpi".
        if (density >= XXXHDPI_DENSITY) {
            return "xxxhdpi";
        } else if (density >= XXHDPI_DENSITY) {
            return "xxhdpi";
        } else if (density >= XHDPI_DENSITY) {
            return "xhdpi";
        } else if (density >= HDPI_DENSITY) {
            return "hdpi";
        } else if (density >= MDPI_DENSITY) {
            return "mdpi";
        } else {
            return "ldpi";
        }
    }
}
