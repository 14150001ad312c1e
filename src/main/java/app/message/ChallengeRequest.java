/*
 * Builds an outgoing challenge request as JSON. The common message fields are written first, then
 * any extension's JSON is merged in, and the payload is added only when it is non-null. It always
 * reports that a reply is expected.
 */
package app.message;

import app.extension.Extension;
import app.header.HeaderFactory;
import app.protocol.MessageType;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A challenge request message, optionally carrying an extension and a payload.
 */
public final class ChallengeRequest extends Message {

    /**
     * Null when the five-argument constructor is used; in that case no extension fields are merged
     * into the JSON.
     */
    private final Extension extension;
    private final String payload;

    public ChallengeRequest(String origin, String recipient, String sender, String target, String sigData) {
        this(origin, recipient, sender, target, sigData, null, null);
    }

    public ChallengeRequest(String origin, String recipient, String sender, String target, String sigData, Extension extension, String payload) {
        super(MessageType.CHALLENGE_REQUEST, origin, recipient, sender, target, sigData);
        this.extension = extension;
        this.payload = payload;
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        if (extension != null) {
            // mergeJson returns the object to continue with, so the result is reassigned before
            // the payload is added to it.
            json = HeaderFactory.mergeJson(json, extension.toJson());
        }
        // putOpt skips a null payload, so the key is left out rather than set to a JSON null.
        json.putOpt(StringDecoder.decode(-7178744608282560906L), payload);
        return json;
    }

    public Extension getExtension() {
        return extension;
    }
}
