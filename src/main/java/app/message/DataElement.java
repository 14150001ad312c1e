/*
 * Holds the element type and mode shared by all challenge data elements, read from JSON or
 * restored from a Parcel. fromJson reads the type code and dispatches to the matching subclass,
 * and each subclass runs the JSON constructor here first. Parcel writing and reading must keep the
 * same field order: the type code as an int, then the mode name.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;
import app.exception.ProtocolException;
import app.protocol.ChallengeFlow;
import app.protocol.ErrorCode;
import app.protocol.Mode;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for challenge data elements, read from JSON and passed around as a parcel.
 */
public class DataElement extends JsonModel implements Parcelable {

    private final ChallengeFlow elementType;
    private final Mode mode;

    /**
     * Reads a data element from a JSON object.
     *
     * @param json The JSON object.
     * @throws ProtocolException If a required field is missing or invalid.
     */
    DataElement(JSONObject json) throws ProtocolException {
        super(json);
        try {
            // getInt throws JSONException when the key is missing or not numeric, and that is
            // reported as a missing data element.
            this.elementType = ChallengeFlow.fromCode(json.getInt(StringDecoder.decode(-7178744346289555850L)));
            this.mode = Mode.fromName(readRequiredString(json, StringDecoder.decode(-7178744389239228810L)));
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178744488023476618L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    public ChallengeFlow getElementType() {
        return elementType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a base DataElement never equals a subclass instance
        // with the same type and mode.
        if (o == null || getClass() != o.getClass()) return false;

        DataElement that = (DataElement) o;

        if (elementType != that.elementType) return false;
        return mode == that.mode;

    }

    @Override
    public int hashCode() {
        int result = elementType != null ? elementType.hashCode() : 0;
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them back. Subclasses append their own
        // fields after these two.
        dest.writeInt(elementType.getCode());
        dest.writeString(mode.name());
    }

    public static DataElement fromJson(JSONObject json) throws ProtocolException {
        int ct;

        try {
            // A missing or non-integer type code is reported as an invalid received message rather
            // than a missing element.
            ct = json.getInt(StringDecoder.decode(-7178744140131125642L));
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178744183080798602L), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        switch (ChallengeFlow.fromCode(ct)) {
            case SINGLE_TEXT_INPUT:
                return new BasicAuthResponse(json);
            case OUT_OF_BAND:
                return new DeviceAuthResponse(json);
            case SINGLE_SELECT:
            // Both select flows share one subclass.
            case MULTI_SELECT:
                return new ItemsAuthResponse(json);
            case HTML_UI:
                return new HtmlElement(json);
        }

        // Reached when fromCode returns a flow with no case above. This is an unchecked exception,
        // not a ProtocolException.
        throw new RuntimeException(StringDecoder.decode(-7178744243210340746L) + ct);
    }

    /**
     * Builds a base DataElement from the stored type code and mode name only. HtmlElement declares
     * its own creator for its extra fields.
     */
    public static final Creator<DataElement> CREATOR = new Creator<DataElement>() {
        @Override
        public DataElement createFromParcel(Parcel source) {
            return new DataElement(source);
        }

        @Override
        public DataElement[] newArray(int size) {
            return new DataElement[size];
        }
    };

    /**
     * Restores state from a parcel.
     * @param parcel The source.
     */
    protected DataElement(Parcel parcel) {
        super(parcel);
        try {
            this.elementType = ChallengeFlow.fromCode(parcel.readInt());
            this.mode = Mode.fromName(parcel.readString());
        } catch (ProtocolException e) {
            // Parcel restoring cannot throw checked exceptions, so a failed lookup of the stored
            // code or mode name is rethrown unchecked.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
