/*
 * Checks that the app has a client app id and, when none is found, logs an error and throws
 * RuntimeRemoteException. The id is read first from the AGConnect services config under
 * "client/app_id". If that is empty, it comes from the manifest meta-data entry
 * "com.huawei.hms.client.appid". Failing both, it is the empty string, so the lookup never yields
 * null.
 */
package com.huawei.hms.maps.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;

import com.huawei.hms.maps.model.RuntimeRemoteException;
import com.huawei.hms.maps.util.LogM;

public final class AppInfoUtil {
    public static void checkAppId(Context context) {
        // An empty result from either source fails the check, and so does a manifest value that is
        // only "appid=".
        if ("".equals(getAppId(context))) {
            LogM.e("ConfigCheckUtil", "AppId is null. Please check if agconnect-services.json file is is added in app project.");
            throw new RuntimeRemoteException(
                    "AppId is null. Please check if agconnect-services.json file is is added in app project.");
        }
    }

    private static String getAppId(Context context) {
        // Any non-empty config value wins, and the manifest is then never read.
        String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }
        return getAppIdFromManifest(context);
    }

    private static String getAppIdFromManifest(Context context) {
        try {
            // Without GET_META_DATA, metaData would not be filled in.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object obj = metaData == null ? null : metaData.get("com.huawei.hms.client.appid");
            if (obj != null) {
                String valueOf = String.valueOf(obj);
                // A value such as "appid=12345" becomes "12345", since substring(6) drops exactly
                // the six-character prefix. String.valueOf has already turned a non-string
                // meta-data value, such as a number, into text.
                if (valueOf.startsWith("appid=")) {
                    valueOf = valueOf.substring(6);
                }
                return valueOf;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty app id
        }
        return "";
    }
}
