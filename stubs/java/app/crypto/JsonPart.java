// Stand-in for the 3-D Secure SDK's JSON part of a JWE (the SDK is not served here): the protected
// header, made from its UTF-8 JSON bytes or parsed from its base64url text.
package app.crypto;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPart extends EncodedPart {
    public JsonPart(byte[] json) {
        super(json);
    }

    public JsonPart(String encoded) {
        super(encoded);
    }

    public JSONObject getJson() throws JSONException {
        return new JSONObject(new String(decode(), StandardCharsets.UTF_8));
    }
}
