package com.jd.vallario.config;

import android.os.Build;

/**
 * Helper class for global configuration items.
 */
public final class ConfigUtils {

    /**
     * Build string used in the user agent.
     */
    private static final String BUILD_STRING = "; Build/";

    /**
     * Android version string used in the user agent.
     */
    private static final String ANDROID_STRING = "; Android ";

    /**
     * Holds only static helpers, so instances are never created.
     */
    private ConfigUtils() {
        // No implementation.
    }

    /**
     * Get the complete user agent. The User agent distinguishes the application from others and provides basic
     * information to the site about the application.
     *
     * @param applicationName
     *         the name of the application where the network call is being placed
     * @param deviceType
     *         identifies what kind of device the application is being run on
     * @return the full user agent
     */
    public static String getUserAgent(String applicationName, String deviceType) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(applicationName).append('/').append(getVersionNumber()).append(" (").append(deviceType).
                append(ANDROID_STRING).append(Build.VERSION.RELEASE).append(BUILD_STRING).append(Build.DISPLAY).append(')');
        return stringBuilder.toString();
    }

    /**
     * Get the version number of the application.
     *
     * @return application version number
     */
    private static String getVersionNumber() {
        // Fixed text: it is not read from the installed package and changes only when edited here.
        return "6.11.9.507";
    }
}
