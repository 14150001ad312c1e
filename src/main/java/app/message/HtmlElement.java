/*
 * Extends a data element with required HTML text and an optional URL string, both read after the
 * base type and mode. Equality and hashing add the two strings to the base comparison. The parcel
 * form appends them after the base fields, in the same order the Parcel constructor reads them.
 */
package app.message;

import android.os.Parcel;
import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Challenge data element carrying HTML content and an optional URL.
 */
public final class HtmlElement extends DataElement {

    private final String html;
    private final String url;

    HtmlElement(JSONObject json) throws ProtocolException {
        super(json);

        try {
            this.html = readRequiredString(json, StringDecoder.decode(-7178746017031833994L));
            // An absent URL gives null. An empty string is rejected with
            // DATA_ELEMENT_INVALID_FORMAT.
            this.url = readOptionalString(json, StringDecoder.decode(-7178746051391572362L));
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178746115816081802L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is checked here, but super.equals then also requires exactly the same class.
        if (!(o instanceof HtmlElement)) return false;
        if (!super.equals(o)) return false;

        HtmlElement that = (HtmlElement) o;

        if (html != null ? !html.equals(that.html) : that.html != null) return false;
        return url != null ? url.equals(that.url) : that.url == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (html != null ? html.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that DataElement(Parcel) reads them before html and url.
        super.writeToParcel(dest, flags);
        dest.writeString(html);
        dest.writeString(url);
    }

    /**
     * Restores state from a parcel.
     * @param parcel The source.
     */
    protected HtmlElement(Parcel parcel) {
        super(parcel);
        this.html = parcel.readString();
        this.url = parcel.readString();
    }

    public String getHtml() {
        return html;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Restores an HtmlElement together with its html and url. The base DataElement creator would
     * drop them.
     */
    public static final Creator<HtmlElement> CREATOR = new Creator<HtmlElement>() {
        @Override
        public HtmlElement createFromParcel(Parcel source) {
            return new HtmlElement(source);
        }

        @Override
        public HtmlElement[] newArray(int size) {
            return new HtmlElement[size];
        }
    };
}
