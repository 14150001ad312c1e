/*
 * Adds a list of key-value pairs, read from a JSON array, to the extended response, and requires
 * that list to be non-empty. Both an absent array and an empty one are reported as
 * DATA_ELEMENT_MISSING. In a parcel the list is written as a typed list after the
 * ExtendedAuthResponse fields and is read back through the KeyValuePair CREATOR.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.strings.StringDecoder;

/**
 * Ответ аутентификации со списком пар ключ-значение, предоставленных ACS.
 */
public final class ItemsAuthResponse extends ExtendedAuthResponse {

    private final List<KeyValuePair> entries;

    ItemsAuthResponse(JSONObject json) throws ProtocolException {
        super(json);

        try {
            // getJSONArray throws JSONException when the key is absent or does not hold an array,
            // and parseList throws one when an element is not an object; both are caught below.
            entries = KeyValuePair.parseList(json.getJSONArray(StringDecoder.decode(-7178751407215790474L)));
            if (entries.isEmpty()) {
                // An array such as [] parses to an empty list and is rejected with the same code
                // as a missing array.
                throw new ProtocolException(StringDecoder.decode(-7178751493115136394L), ErrorCode.DATA_ELEMENT_MISSING);
            }
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178751583309449610L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ItemsAuthResponse.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ItemsAuthResponse other = (ItemsAuthResponse) o;

        // List equality compares the pairs element by element in order, using KeyValuePair.equals.
        return entries != null ? entries.equals(other.entries) : other.entries == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (entries != null ? entries.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeTypedList writes the size and then each pair through its own writeToParcel.
        out.writeTypedList(entries);
    }

    protected ItemsAuthResponse(Parcel in) {
        super(in);
        // createTypedArrayList reads the size and rebuilds each pair with KeyValuePair.CREATOR, so
        // the list comes back as an ArrayList in the original order.
        entries = in.createTypedArrayList(KeyValuePair.CREATOR);
    }

    public static final Parcelable.Creator<ItemsAuthResponse> CREATOR = new Parcelable.Creator<ItemsAuthResponse>() {
        @Override
        public ItemsAuthResponse createFromParcel(Parcel source) {
            return new ItemsAuthResponse(source);
        }

        @Override
        public ItemsAuthResponse[] newArray(int size) {
            return new ItemsAuthResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Список пар ключей и значений, предоставленных ACS.
     *
     * @return Список пар ключей и значений, предоставленных ACS.
     */
    public List<KeyValuePair> getEntries() {
        // Returns the stored list itself, not a copy, so a caller that changes it changes this
        // response.
        return entries;
    }
}
