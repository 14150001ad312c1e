/*
 * Holds up to three link URIs read from an optional nested JSON object, and rejects the object
 * when none of them is present. Each URI must be non-empty and must survive Uri.parse unchanged
 * apart from case. fromOptionalJson returns null when the named object is absent, and on a parse
 * failure it rethrows with the field name added. The parcel form writes the three URIs as strings
 * in a fixed order, with null marking an absent link, and the Parcel constructor reads them back
 * in that order.
 */
package app.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.strings.StringDecoder;
import org.json.JSONObject;

/**
 * Up to three optional links read from JSON; at least one of them must be present.
 */
public final class ResourceLinks extends JsonModel implements Parcelable {

    private final Uri primaryUri;
    private final Uri secondaryUri;
    private final Uri tertiaryUri;

    ResourceLinks(JSONObject json) throws ProtocolException {
        super(json);
        this.primaryUri = readOptionalUri(json, StringDecoder.decode(-7178746364924184970L));
        this.secondaryUri = readOptionalUri(json, StringDecoder.decode(-7178746394988956042L));
        this.tertiaryUri = readOptionalUri(json, StringDecoder.decode(-7178746416463792522L));

        // An object that is present but has none of the three keys is treated as a format error,
        // not as having no links.
        if (primaryUri == null && secondaryUri == null && tertiaryUri == null) {
            throw new ProtocolException(StringDecoder.decode(-7178746459413465482L),
                    ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        }
    }

    public static ResourceLinks fromOptionalJson(JSONObject json, String name) throws ProtocolException {
        // optJSONObject returns null both when the key is missing and when its value is not an
        // object, so either case gives a null result here.
        JSONObject o = json.optJSONObject(name);
        ResourceLinks resourceLinks = null;

        if (o != null) {
            try {
                resourceLinks = new ResourceLinks(o);
            } catch (ProtocolException e) {
                // The inner cause is kept, and the field name is appended to the message.
                throw new ProtocolException(StringDecoder.decode(-7178746253255035274L) + name,
                        e, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }
        }

        return resourceLinks;
    }

    public Uri getTertiaryUri() {
        return tertiaryUri;
    }

    public static final Creator<ResourceLinks> CREATOR = new Creator<ResourceLinks>() {
        @Override
        public ResourceLinks createFromParcel(Parcel source) {
            return new ResourceLinks(source);
        }

        @Override
        public ResourceLinks[] newArray(int size) {
            return new ResourceLinks[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, not just an instance of ResourceLinks.
        if (o == null || getClass() != o.getClass()) return false;

        ResourceLinks that = (ResourceLinks) o;

        if (primaryUri != null ? !primaryUri.equals(that.primaryUri) : that.primaryUri != null)
            return false;
        if (secondaryUri != null ? !secondaryUri.equals(that.secondaryUri) : that.secondaryUri != null)
            return false;
        return tertiaryUri != null ? tertiaryUri.equals(that.tertiaryUri) : that.tertiaryUri == null;

    }

    @Override
    public int hashCode() {
        int result = primaryUri != null ? primaryUri.hashCode() : 0;
        result = 31 * result + (secondaryUri != null ? secondaryUri.hashCode() : 0);
        result = 31 * result + (tertiaryUri != null ? tertiaryUri.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeUri(dest, primaryUri);
        writeUri(dest, secondaryUri);
        writeUri(dest, tertiaryUri);
    }

    private Uri readUri(Parcel source) {
        String s = source.readString();
        // An empty string is also read back as null, which matches how writeUri stores an absent
        // link.
        return !TextUtils.isEmpty(s) ? Uri.parse(s) : null;
    }

    private void writeUri(Parcel dest, Uri uri) {
        if (uri != null) {
            dest.writeString(uri.toString());
        } else {
            // A null string still fills its slot, so the three reads in the Parcel constructor
            // stay aligned.
            dest.writeString(null);
        }
    }

    /**
     * Reads in the same order writeToParcel writes: primary, secondary, then tertiary.
     */
    protected ResourceLinks(Parcel source) {
        super(source);
        this.primaryUri = readUri(source);
        this.secondaryUri = readUri(source);
        this.tertiaryUri = readUri(source);
    }

    public Uri getSecondaryUri() {
        return secondaryUri;
    }

    public Uri getPrimaryUri() {
        return primaryUri;
    }
}
