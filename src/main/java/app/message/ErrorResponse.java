/*
 * Parses an error response from the server, requiring five non-empty string fields on top of the
 * common response fields. A missing key surfaces as a ProtocolException with DATA_ELEMENT_MISSING,
 * and readRequiredString rejects an empty value with the same code.
 */
package app.message;

import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error response received from the server.
 */
public class ErrorResponse extends Response {

    private final String code;
    private final String description;
    private final String title;
    private final String details;
    private final String helpUrl;

    ErrorResponse(JSONObject json) throws ProtocolException {
        super(json);
        try {
            this.code = readRequiredString(json, StringDecoder.decode(-7178745544585431434L));
            this.description = readRequiredString(json, StringDecoder.decode(-7178745587535104394L));
            this.title = readRequiredString(json, StringDecoder.decode(-7178745651959613834L));
            this.details = readRequiredString(json, StringDecoder.decode(-7178745724974057866L));
            // The help URL is also read as a required string, so without it the whole response is
            // rejected.
            this.helpUrl = readRequiredString(json, StringDecoder.decode(-7178745776513665418L));
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178745849528109450L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    public String getCode() {
        return code;
    }

    /**
     * Makes the UUID read by the Response constructor optional for errors. An absent value gives
     * null, but a present one must still be a valid UUID.
     */
    @Override
    String readUuid(JSONObject json, String name) throws ProtocolException {
        return readOptionalUuid(json, name);
    }

    @Override
    public boolean isChallenge() {
        // Tells callers this response carries no challenge to answer.
        return false;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }
}
