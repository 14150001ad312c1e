/*
 * Parses the fields shared by every server response, and parseResponse picks the subclass from the
 * message type. Each subclass runs this base constructor first, which calls the abstract readUuid
 * hook, so the subclass decides whether that one UUID is required. The hook must not rely on
 * subclass fields, because they are not set yet. Extensions are parsed only when their array is
 * present and are capped at ten. A JSONException becomes a ProtocolException with
 * DATA_ELEMENT_MISSING.
 */
package app.message;

import java.util.List;
import java.util.Locale;
import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.protocol.MessageType;
import app.strings.StringDecoder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base class for all responses received from the server.
 */
public abstract class Response extends JsonModel {
    private final MessageType type;
    private final String sessionId;
    private final String correlationId;
    private final List<ResponseExtension> extensions;
    private final String replyTo;
    private final String payload;

    Response(JSONObject json) throws ProtocolException {
        super(json);

        try {

            this.type = MessageType.fromString(readRequiredString(json, StringDecoder.decode(-7178748095796005258L)));
            this.sessionId = readRequiredString(json, StringDecoder.decode(-7178748147335612810L));
            this.correlationId = readRequiredUuid(json, StringDecoder.decode(-7178748211760122250L));
            // readUuid goes to the subclass override before the subclass constructor body runs.
            // ChallengeResponse requires this UUID, while ErrorResponse allows null.
            this.payload = readUuid(json, StringDecoder.decode(-7178748301954435466L));
            this.replyTo = readRequiredUuid(json, StringDecoder.decode(-7178748349199075722L));

            // A missing key or a non-array value leaves extensions null rather than an empty list.
            JSONArray extensionsArray = json.optJSONArray(StringDecoder.decode(-7178748396443715978L));
            this.extensions = extensionsArray != null? ResponseExtension.parseList(extensionsArray) : null;

            // All entries are parsed before the count is checked, so a failing entry reports its
            // own error first. For example, 11 valid entries pass parseList, then a size of 11 is
            // more than 10 and throws DATA_ELEMENT_INVALID_FORMAT.
            if (extensions != null && extensions.size() > 10) {
                // This ProtocolException is thrown inside the try, but the handler below catches
                // only JSONException, so it is not wrapped again.
                throw new ProtocolException(String.format(
                        Locale.ENGLISH, StringDecoder.decode(-7178748469458160010L), extensions.size()),
                        ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178748581127309706L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    public String getPayload() {
        return payload;
    }

    public static Response parseResponse(JSONObject json) throws ProtocolException {
        String ts;

        try {
            // A missing type key counts as an invalid received message rather than a missing data
            // element.
            ts = json.getString(StringDecoder.decode(-7178747795148294538L));
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178747846687902090L), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        switch (MessageType.fromString(ts)) {
            case CHALLENGE_RESPONSE:
                return new ChallengeResponse(json);

            case ERROR:
                return new ErrorResponse(json);
        }

        // Any parsed type other than the two cases above is rejected here, including the type used
        // for outgoing challenge requests.
        throw new ProtocolException(StringDecoder.decode(-7178747992716790154L) + ts, ErrorCode.MESSAGE_RECEIVED_INVALID);
    }

    public MessageType getType() {
        return type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public abstract boolean isChallenge();

    /**
     * Reads a UUID value from the JSON message; subclasses decide whether it is required.
     *
     * @param json    The message.
     * @param subject The name of the UUID.
     * @return A UUID.
     * @throws ProtocolException If the value is invalid.
     */
    abstract String readUuid(JSONObject json, String subject) throws ProtocolException, JSONException;
}
