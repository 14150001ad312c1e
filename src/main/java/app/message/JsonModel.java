package app.message;

import android.net.Uri;
import android.os.Parcel;
import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Base model of a JSON object with field readers.
 */
class JsonModel {

    /**
     * Both constructors are empty; subclasses read their own fields.
     */
    JsonModel(JSONObject json) {
    }

    /**
     * @param json The message
     * @param key  The field name
     * @return The int value.
     */
    int readInt(JSONObject json, String key) throws ProtocolException, JSONException {
        // getInt also accepts values that can be coerced to an int. A missing or non-numeric value
        // raises JSONException, which goes to the caller.
        try {
            return json.getInt(key);
        } catch (NumberFormatException e) {
            throw new ProtocolException(StringDecoder.decode(-7178748727156197770L) + key, e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    /**
     * @param json    The message
     * @param subject The subject name
     * @return The string value.
     * @throws ProtocolException If any parsing error occurs.
     */
    String readRequiredString(JSONObject json, String subject) throws ProtocolException, JSONException {
        // A missing key throws JSONException from getString; an empty value throws
        // ProtocolException with DATA_ELEMENT_MISSING.
        String s = json.getString(subject);
        checkNotEmpty(subject, s, ErrorCode.DATA_ELEMENT_MISSING);
        return s;
    }

    /**
     * @param json    The message
     * @param subject The subject name
     * @return The string value.
     * @throws ProtocolException If any parsing error occurs.
     */
    String readRequiredUuid(JSONObject json, String subject) throws ProtocolException, JSONException {
        String s = json.getString(subject);
        checkNotEmpty(subject, s, ErrorCode.DATA_ELEMENT_MISSING);
        return validateUuid(subject, s);
    }

    /**
     * @param json    The message
     * @param subject The subject name
     * @return The string value or null if not present.
     * @throws ProtocolException If any parsing error occurs.
     */
    String readOptionalString(JSONObject json, String subject) throws ProtocolException {
        // An absent key gives null, while a present but empty value is rejected as
        // DATA_ELEMENT_INVALID_FORMAT, so empty never stands for absent.
        String s = json.optString(subject, null);
        checkNotEmpty(subject, s, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        return s;
    }

    /**
     * @param json    The message
     * @param subject The subject name
     * @return The uri value or null if not present.
     * @throws ProtocolException If any parsing error occurs.
     */
    Uri readOptionalUri(JSONObject json, String subject) throws ProtocolException {
        String s = json.optString(subject, null);

        if (s == null) {
            return null;
        }

        checkNotEmpty(subject, s, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);

        // Only case differences between the input and Uri.parse's rendering are tolerated; any
        // other change rejects the value.
        Uri uri = Uri.parse(s);

        // reject values that do not survive parsing unchanged (case-insensitive)
        if (!uri.toString().equalsIgnoreCase(s)) {
            throw new ProtocolException(StringDecoder.decode(-7178748847415282058L) + subject, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        }

        return uri;
    }

    /**
     * @param json    The message.
     * @param subject The subject name.
     * @return The string value or null if not present.
     * @throws ProtocolException If any parsing error occurs.
     */
    String readOptionalUuid(JSONObject json, String subject) throws ProtocolException {
        String s = json.optString(subject, null);
        checkNotEmpty(subject, s, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        // null passes checkNotEmpty and skips validation.
        return s != null ? validateUuid(subject, s) : null;
    }

    /**
     * Restores state
     * @param parcel The source.
     */
    protected JsonModel(Parcel parcel) {
    }

    private String validateUuid(String subject, String s) throws ProtocolException {
        UUID uuid;
        try {
            uuid = UUID.fromString(s);
        } catch (IllegalArgumentException e) {
            throw new ProtocolException(StringDecoder.decode(-7178748950494497162L) + subject, e, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        }

        // UUID.fromString accepts short groups: "1-1-1-1-1" parses but renders as
        // "00000001-0001-0001-0001-000000000001", so requiring the canonical form back, case
        // aside, rejects it.
        if (!uuid.toString().equalsIgnoreCase(s)) {
            throw new ProtocolException(StringDecoder.decode(-7178749057868679562L) + subject, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        }

        // Returns the input string, so its original case is kept.
        return s;
    }

    private void checkNotEmpty(String subject, String value, ErrorCode atdCode) throws ProtocolException {
        // null passes; only the empty string fails, with the error code the caller chose.
        if (value != null && value.length() == 0) {
            throw new ProtocolException(StringDecoder.decode(-7178749165242861962L) + subject, atdCode);
        }
    }
}
