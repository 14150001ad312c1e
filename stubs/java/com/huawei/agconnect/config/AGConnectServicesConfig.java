// Stand-in for Huawei AppGallery Connect's service settings (not served by any registry here): reads
// a value by its path (such as "client/app_id") from the app's assets/agconnect-services.json, or
// null where the file or the value is missing.
package com.huawei.agconnect.config;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class AGConnectServicesConfig {
    private final JSONObject settings;

    private AGConnectServicesConfig(JSONObject settings) {
        this.settings = settings;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject settings = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            settings = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // no settings file: every value is missing
        }
        return new AGConnectServicesConfig(settings);
    }

    public String getString(String path) {
        Object node = settings;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node == null ? null : node.toString();
    }
}
