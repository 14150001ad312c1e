/*
 * A contract for objects that can render themselves as a JSON object, which may fail with
 * JSONException.
 */
package app.header;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSource {
    JSONObject toJson() throws JSONException;
}
