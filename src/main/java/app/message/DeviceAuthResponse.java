/*
 * Extends the base authentication response with four device strings read from the same JSON
 * object, and only the platform is required. Parsing runs the whole base constructor first, so
 * base validation errors surface before any device field is read. The Parcel layout appends the
 * four strings after the base fields, and the Parcel constructor reads them back in the same
 * order. equals and hashCode add the four fields to the base comparison.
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
 * Ответ аутентификации с дополнительными сведениями об устройстве.
 */
public final class DeviceAuthResponse extends AuthResponse {

    private final String deviceName;
    private final String deviceVersion;
    private final String deviceModel;
    private final String devicePlatform;

    DeviceAuthResponse(JSONObject json) throws ProtocolException {
        super(json);

        // These calls sit outside the try in a constructor that throws only ProtocolException, so
        // readOptionalString declares no JSONException.
        deviceName = readOptionalString(json, StringDecoder.decode(-7178751007783831946L));
        deviceVersion = readOptionalString(json, StringDecoder.decode(-7178751080798275978L));
        deviceModel = readOptionalString(json, StringDecoder.decode(-7178751132337883530L));
        try {
            // The only required device field; if reading it throws JSONException, the error is
            // reported as DATA_ELEMENT_MISSING with the cause kept.
            devicePlatform = readRequiredString(json, StringDecoder.decode(-7178751175287556490L));
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178751248302000522L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so comparing against the literal class works the same as comparing
        // getClass() and rejects any other response type.
        if (o == null || DeviceAuthResponse.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DeviceAuthResponse other = (DeviceAuthResponse) o;

        if (deviceName != null ? !deviceName.equals(other.deviceName) : other.deviceName != null)
            return false;
        if (deviceVersion != null ? !deviceVersion.equals(other.deviceVersion) : other.deviceVersion != null)
            return false;
        if (deviceModel != null ? !deviceModel.equals(other.deviceModel) : other.deviceModel != null)
            return false;
        // A null platform equals only another null platform; the other three fields follow the
        // same null-safe rule.
        return devicePlatform != null ? devicePlatform.equals(other.devicePlatform) : other.devicePlatform == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash, so objects that the base equals separates usually hash apart
        // as well.
        int result = super.hashCode();
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (deviceVersion != null ? deviceVersion.hashCode() : 0);
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (devicePlatform != null ? devicePlatform.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The four strings are appended after the whole base layout, in the order the Parcel
        // constructor reads them.
        super.writeToParcel(out, flags);
        out.writeString(deviceName);
        out.writeString(deviceVersion);
        out.writeString(deviceModel);
        out.writeString(devicePlatform);
    }

    protected DeviceAuthResponse(Parcel in) {
        // super(in) must consume exactly the base fields before the device strings are read.
        super(in);
        deviceName = in.readString();
        deviceVersion = in.readString();
        deviceModel = in.readString();
        devicePlatform = in.readString();
    }

    public static final Parcelable.Creator<DeviceAuthResponse> CREATOR = new Parcelable.Creator<DeviceAuthResponse>() {
        @Override
        public DeviceAuthResponse createFromParcel(Parcel source) {
            return new DeviceAuthResponse(source);
        }

        @Override
        public DeviceAuthResponse[] newArray(int size) {
            return new DeviceAuthResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Название устройства.
     *
     * @return Имя устройства.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Версия устройства.
     *
     * @return Версия устройства.
     */
    public String getDeviceVersion() {
        return deviceVersion;
    }

    /**
     * Модель устройства.
     *
     * @return Модель устройства.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Имя платформы устройства.
     *
     * @return Имя платформы устройства.
     */
    public String getDevicePlatform() {
        return devicePlatform;
    }
}
