/*
 * Holds one string pair taken from a single JSON object, plus a helper that turns a JSON array of
 * such objects into a list in array order. A pair is written to a parcel as key then value, and
 * the Parcel constructor reads them back in that order.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Пара ключ-значение.
 */
public final class KeyValuePair extends JsonModel implements Parcelable {
    private final String key;
    private final String value;

    /**
     * An empty object has no first key, so keys().next() throws NoSuchElementException; that is
     * not a JSONException, so callers that catch only JSONException do not convert it.
     */
    KeyValuePair(JSONObject json) throws JSONException {
        super(json);

        // Берётся первый ключ объекта.
        key = json.keys().next();
        // Any keys after the first are ignored, and which key comes first follows the iteration
        // order of JSONObject.keys().
        value = json.getString(key);
    }

    /**
     * Возвращает ключ.
     *
     * @return Ключ.
     */
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || KeyValuePair.class != o.getClass()) return false;

        KeyValuePair other = (KeyValuePair) o;

        // Key and value are compared null-safely and in that order.
        if (key != null ? !key.equals(other.key) : other.key != null) return false;
        return value != null ? value.equals(other.value) : other.value == null;
    }

    @Override
    public int hashCode() {
        // Combines the key and value hashes with a multiplier of 31, matching the two fields that
        // equals uses.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The key is written before the value, and the Parcel constructor relies on that order.
        out.writeString(key);
        out.writeString(value);
    }

    /**
     * Разбирает массив JSON-объектов в список пар.
     */
    static List<KeyValuePair> parseList(JSONArray array) throws JSONException {
        // For an input like [{"a":"1"},{"b":"2"}] the result holds (a,1) then (b,2); an empty
        // array yields an empty list and leaves rejecting it to the caller.
        List<KeyValuePair> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, which stops the
            // whole parse.
            JSONObject jsonObject = array.getJSONObject(i);
            result.add(new KeyValuePair(jsonObject));
        }
        return result;
    }

    protected KeyValuePair(Parcel in) {
        super(in);
        // Reads the key first and then the value, mirroring writeToParcel.
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<KeyValuePair> CREATOR = new Creator<KeyValuePair>() {
        @Override
        public KeyValuePair createFromParcel(Parcel source) {
            return new KeyValuePair(source);
        }

        @Override
        public KeyValuePair[] newArray(int size) {
            return new KeyValuePair[size];
        }
    };

    /**
     * Возвращает значение.
     *
     * @return Значение.
     */
    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }
}
