/*
 * A contract for keys that can produce a JweToken for encrypting content, which may fail with
 * JSONException.
 */
package app.jwe;

import org.json.JSONException;

public interface TokenSource {
    JweToken getToken() throws JSONException;
}
