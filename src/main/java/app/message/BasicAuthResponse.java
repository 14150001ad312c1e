/*
 * Adds no fields to ExtendedAuthResponse and passes both constructors straight to it. It has its
 * own CREATOR so that a parcel rebuilds this exact class, which matters because the parent's
 * equals compares classes.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.exception.ProtocolException;

/**
 * Ответ аутентификации без полей сверх расширенного ответа.
 */
public final class BasicAuthResponse extends ExtendedAuthResponse {

    BasicAuthResponse(JSONObject json) throws ProtocolException {
        super(json);
    }

    protected BasicAuthResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BasicAuthResponse> CREATOR = new Parcelable.Creator<BasicAuthResponse>() {
        @Override
        public BasicAuthResponse createFromParcel(Parcel source) {
            return new BasicAuthResponse(source);
        }

        @Override
        public BasicAuthResponse[] newArray(int size) {
            return new BasicAuthResponse[size];
        }
    };
}
