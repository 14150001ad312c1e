/*
 * Adds one required device information string to the base authentication response. A JSONException
 * raised while reading it is reported as DATA_ELEMENT_MISSING. The string is written after the
 * base fields in a parcel, and the subclasses in this package place their own data after it, so
 * this position is part of their layout too.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.strings.StringDecoder;

/**
 * Подкласс для включения дополнительных свойств в ответ на аутентификацию.
 */
public class ExtendedAuthResponse extends AuthResponse {

    private final String deviceInfo;

    ExtendedAuthResponse(JSONObject json) throws ProtocolException {
        super(json);

        try {
            // Read only after the base constructor has succeeded, so base validation errors take
            // precedence.
            deviceInfo = readRequiredString(json, StringDecoder.decode(-7178750711431088522L));
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178750823100238218L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so an ExtendedAuthResponse never equals a
        // BasicAuthResponse or an ItemsAuthResponse that holds the same values.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ExtendedAuthResponse other = (ExtendedAuthResponse) o;
        // Null-safe: a null device info equals only another null.
        return deviceInfo != null ? deviceInfo.equals(other.deviceInfo) : other.deviceInfo == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Appended directly after the base fields; ItemsAuthResponse writes its list after this
        // string.
        out.writeString(deviceInfo);
    }

    protected ExtendedAuthResponse(Parcel in) {
        super(in);
        // Must be read at the same position where writeToParcel wrote it, straight after the base
        // part.
        deviceInfo = in.readString();
    }

    public static final Parcelable.Creator<ExtendedAuthResponse> CREATOR = new Parcelable.Creator<ExtendedAuthResponse>() {
        @Override
        public ExtendedAuthResponse createFromParcel(Parcel source) {
            return new ExtendedAuthResponse(source);
        }

        @Override
        public ExtendedAuthResponse[] newArray(int size) {
            return new ExtendedAuthResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Возвращает информацию об устройстве, полученную от ACS.
     *
     * @return Информация об устройстве.
     */
    public String getDeviceInfo() {
        return deviceInfo;
    }
}
