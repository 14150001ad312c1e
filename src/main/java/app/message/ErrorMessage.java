/*
 * Serializes an outgoing error message. It writes the common message fields, then the error code's
 * number, description, summary and detail, plus a free-text detail from the caller. It never
 * expects a reply.
 */
package app.message;

import app.protocol.ErrorCode;
import app.protocol.MessageType;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An outgoing error message carrying an error code and a detail text.
 */
public class ErrorMessage extends Message {

    private final ErrorCode errorCode;
    private final String errorDetail;

    public ErrorMessage(String origin, String recipient, String sender, String target, String sigData, ErrorCode errorCode, String errorDetail) {
        super(MessageType.ERROR, origin, recipient, sender, target, sigData);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    @Override
    public boolean expectsReply() {
        return false;
    }


    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // errorCode must be non-null, since its getters are called directly.
        json.put(StringDecoder.decode(-7178745239642753418L), errorCode.getCode());
        json.put(StringDecoder.decode(-7178745282592426378L), errorCode.getDescription());
        json.put(StringDecoder.decode(-7178745347016935818L), errorCode.getSummary());
        json.put(StringDecoder.decode(-7178745420031379850L), errorCode.getDetail());
        // put with a null value removes the key in org.json, so a null errorDetail produces no
        // entry.
        json.put(StringDecoder.decode(-7178745493045823882L), errorDetail);
        return json;
    }
}
