/*
 * Reads a key exchange reply from a JSON object, turning two nested key objects into Jwk instances
 * and keeping one string field as given. Only the sender key and the string are exposed.
 */
package app.exchange;

import app.jwk.Jwk;
import app.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyExchangeResponse {
    private final Jwk senderKey;

    @SuppressWarnings("unused")
    private final Jwk recipientKey;

    private final String info;

    /**
     * All three fields are required: getJSONObject and getString throw JSONException when an entry
     * is missing or has the wrong type.
     */
    public KeyExchangeResponse(JSONObject json) throws JSONException {
        senderKey = Jwk.fromJson(json.getJSONObject(StringDecoder.decode(-7178756823169550730L)));
        recipientKey = Jwk.fromJson(json.getJSONObject(StringDecoder.decode(-7178756887594060170L)));
        info = json.getString(StringDecoder.decode(-7178756952018569610L));
    }

    public Jwk getSenderKey() {
        return senderKey;
    }

    public String getInfo() {
        return info;
    }
}
