/*
 * Builds HTTP header maps for JOSE and plain JSON exchanges and merges two JSON objects into a
 * fresh one. The header maps are LinkedHashMaps, so entries keep the order in which they were put.
 * Each map has two entries: the first holds one media type formatted with the default charset, and
 * the second lists the media types that are accepted.
 */
package app.header;

import app.http.ContentType;
import app.strings.StringDecoder;

import com.adyen.threeds2.internal.Charsets;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderFactory {
    public static Map<String, List<String>> joseHeaders() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        // Arrays.asList gives a fixed-size list, so callers can replace elements but cannot add or
        // remove header values.
        headers.put(StringDecoder.decode(-7178756737270204810L), Arrays.asList(ContentType.MimeType.APPLICATION_JOSE.withCharset(Charsets.DEFAULT).format()));
        headers.put(StringDecoder.decode(-7178756793104779658L), Arrays.asList(ContentType.MimeType.APPLICATION_JOSE.getValue(), ContentType.MimeType.APPLICATION_JSON.getValue()));
        return headers;
    }

    public static Map<String, List<String>> jsonHeaders() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        headers.put(StringDecoder.decode(-7178756651370858890L), Arrays.asList(ContentType.MimeType.APPLICATION_JSON.withCharset(Charsets.DEFAULT).format()));
        headers.put(StringDecoder.decode(-7178756707205433738L), Arrays.asList(ContentType.MimeType.APPLICATION_JSON.getValue()));
        return headers;
    }

    /**
     * Neither argument is modified. The entries of from are copied first and the entries of into
     * second, so when a key appears in both objects, the value from into wins.
     */
    public static JSONObject mergeJson(JSONObject from, JSONObject into) throws JSONException {
        JSONObject json = new JSONObject();
        for (Iterator<String> i = from.keys(); i.hasNext(); ) {
            String key = i.next();
            json.put(key, from.get(key));
        }
        // This loop runs second, so any put here overwrites an entry copied from from under the
        // same key.
        for (Iterator<String> i = into.keys(); i.hasNext(); ) {
            String key = i.next();
            json.put(key, into.get(key));
        }
        return json;
    }
}
