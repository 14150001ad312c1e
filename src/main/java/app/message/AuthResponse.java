/*
 * Turns an authentication response JSON object into immutable fields and carries the same fields
 * through an Android Parcel. The JSON constructor reads a version string first, because that
 * version and the element type from DataElement decide whether the SDK transaction id is required.
 * Any JSONException raised while reading is reported as a ProtocolException with
 * DATA_ELEMENT_MISSING. The Parcel constructor must read values in exactly the order writeToParcel
 * writes them, after the part handled by the superclass. equals and hashCode add only the three
 * transaction ids, the status and the ACS URL to the superclass state.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.MessageVersion;

import org.json.JSONException;
import org.json.JSONObject;

import app.protocol.ChallengeFlow;
import app.protocol.ErrorCode;
import app.protocol.Mode;
import app.exception.ProtocolException;
import com.google.common.base.Objects;
import app.strings.StringDecoder;

/**
 * Базовый класс для объекта, представляющего ответ от сервера проверки подлинности карты.
 */
public class AuthResponse extends DataElement {

    private final String serverTransactionId;
    private final String acsTransactionId;
    private final String sdkTransactionId;
    /**
     * Built through Mode.fromName, and both isSuccessful and writeToParcel call methods on it
     * directly, so both rely on it being set.
     */
    private final Mode transactionStatus;
    private final String acsUrl;
    private final String acsReferenceNumber;
    private final String acsOperatorId;
    private final String sdkReferenceNumber;
    private final String sdkSignedContent;
    private final ResourceLinks cardholderInfo;
    private final ResourceLinks issuerInfo;
    private final String messageText;

    /**
     * Package-private, so only classes in app.message build responses from JSON; super(json) runs
     * first, which lets getElementType() be consulted further down.
     */
    AuthResponse(JSONObject json) throws ProtocolException {
        super(json);

        try {
            // Required and used only to choose how the SDK transaction id is read; the version
            // itself is not stored.
            String acsVersion = readRequiredString(json, StringDecoder.decode(-7178749259732142474L));

            serverTransactionId = readRequiredString(json, StringDecoder.decode(-7178749324156651914L));
            acsTransactionId = readRequiredString(json, StringDecoder.decode(-7178749410055997834L));
            // Обязательность поля зависит от версии сообщения и типа потока.
            if (acsVersion.equals(MessageVersion.V2_1_0.getValue())) {
                // A message of version V2_1_0 makes the id optional whatever the flow type is.
                sdkTransactionId = readOptionalString(json, StringDecoder.decode(-7178749487365409162L));
            } else if (getElementType() == ChallengeFlow.OUT_OF_BAND) {
                sdkTransactionId = readOptionalString(json, StringDecoder.decode(-7178749568969787786L));
            } else {
                // For any other version and any flow other than OUT_OF_BAND, the id is required,
                // so a JSONException here ends in the catch below as DATA_ELEMENT_MISSING.
                sdkTransactionId = readRequiredString(json, StringDecoder.decode(-7178749650574166410L));
            }

            // The status string is optional in the JSON, so what happens when it is absent is
            // decided by Mode.fromName.
            transactionStatus = Mode.fromName(readOptionalString(json, StringDecoder.decode(-7178749732178545034L)));
            acsUrl = readOptionalString(json, StringDecoder.decode(-7178749848142662026L));
            acsReferenceNumber = readOptionalString(json, StringDecoder.decode(-7178749946926909834L));
            acsOperatorId = readOptionalString(json, StringDecoder.decode(-7178750002761484682L));
            sdkReferenceNumber = readOptionalString(json, StringDecoder.decode(-7178750054301092234L));
            sdkSignedContent = readOptionalString(json, StringDecoder.decode(-7178750123020568970L));
            // Both resource link groups are optional and are built by
            // ResourceLinks.fromOptionalJson from the same JSON object.
            cardholderInfo = ResourceLinks.fromOptionalJson(json, StringDecoder.decode(-7178750187445078410L));
            issuerInfo = ResourceLinks.fromOptionalJson(json, StringDecoder.decode(-7178750238984685962L));

            messageText = readOptionalString(json, StringDecoder.decode(-7178750273344424330L));
            // Текст сообщения не длиннее 64 символов.
            if (messageText != null && messageText.length() > 64) {
                // A null text skips the check; a text of 64 characters passes, while one of 65 is
                // rejected as a format error rather than a missing one, and length counts UTF-16
                // units.
                throw new ProtocolException(StringDecoder.decode(-7178750363538737546L), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }
        } catch (JSONException e) {
            // Every JSONException in the block is mapped to DATA_ELEMENT_MISSING, and the original
            // exception is kept as the cause.
            throw new ProtocolException(StringDecoder.decode(-7178750565402200458L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an AuthResponse never equals an instance of a subclass,
        // which keeps equality symmetric across the hierarchy.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AuthResponse other = (AuthResponse) o;
        if (!Objects.equal(serverTransactionId, other.serverTransactionId)) return false;
        if (!Objects.equal(acsTransactionId, other.acsTransactionId)) return false;
        if (!Objects.equal(sdkTransactionId, other.sdkTransactionId)) return false;
        if (transactionStatus != other.transactionStatus) return false;
        // The reference numbers, operator id, signed content, resource links and message text are
        // not compared, so two responses that differ only in those fields count as equal.
        return Objects.equal(acsUrl, other.acsUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, each folded in with the usual
        // multiplier of 31, so equal objects get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (serverTransactionId != null ? serverTransactionId.hashCode() : 0);
        result = 31 * result + (acsTransactionId != null ? acsTransactionId.hashCode() : 0);
        result = 31 * result + (sdkTransactionId != null ? sdkTransactionId.hashCode() : 0);
        result = 31 * result + (transactionStatus != null ? transactionStatus.hashCode() : 0);
        result = 31 * result + (acsUrl != null ? acsUrl.hashCode() : 0);
        return result;
    }

    /**
     * Возвращает значение, указывающее, успешна ли проверка подлинности.
     *
     * @return {@code true}, если проверка подлинности успешна, иначе {@code false}.
     */
    public boolean isSuccessful() {
        // Success is decided entirely by the status enum.
        return transactionStatus.isSuccessful();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass part is written first, and subclasses append their own fields after this
        // method returns, so the field order here is a fixed layout.
        super.writeToParcel(out, flags);
        out.writeString(serverTransactionId);
        out.writeString(acsTransactionId);
        out.writeString(sdkTransactionId);
        // The enum is written by name so that the Parcel constructor can map it back with
        // Mode.fromName.
        out.writeString(transactionStatus.name());
        out.writeString(acsUrl);
        out.writeString(acsReferenceNumber);
        out.writeString(acsOperatorId);
        out.writeString(sdkReferenceNumber);
        out.writeString(sdkSignedContent);
        out.writeParcelable(cardholderInfo, flags);
        out.writeParcelable(issuerInfo, flags);
        out.writeString(messageText);
    }

    /**
     * Reads in the same order that writeToParcel writes, and super(in) consumes the superclass
     * part first; any change to one method must be mirrored in the other.
     */
    protected AuthResponse(Parcel in) {
        super(in);
        serverTransactionId = in.readString();
        acsTransactionId = in.readString();
        sdkTransactionId = in.readString();
        try {
            transactionStatus = Mode.fromName(in.readString());
        } catch (ProtocolException e) {
            // Parcelable creation cannot throw a checked exception, so an unknown status name
            // becomes an unchecked RuntimeException that keeps the message and the cause.
            throw new RuntimeException(e.getMessage(), e);
        }
        acsUrl = in.readString();
        acsReferenceNumber = in.readString();
        acsOperatorId = in.readString();
        sdkReferenceNumber = in.readString();
        sdkSignedContent = in.readString();
        // The ResourceLinks class loader is passed so that the parcel can instantiate that type.
        cardholderInfo = in.readParcelable(ResourceLinks.class.getClassLoader());
        issuerInfo = in.readParcelable(ResourceLinks.class.getClassLoader());
        messageText = in.readString();
    }

    /**
     * Rebuilds only the AuthResponse type; each subclass declares its own CREATOR so that
     * unparcelling returns the right class.
     */
    public static final Parcelable.Creator<AuthResponse> CREATOR = new Parcelable.Creator<AuthResponse>() {
        @Override
        public AuthResponse createFromParcel(Parcel source) {
            return new AuthResponse(source);
        }

        @Override
        public AuthResponse[] newArray(int size) {
            return new AuthResponse[size];
        }
    };

    /**
     * Возвращает идентификатор транзакции сервера 3DS.
     *
     * @return Идентификатор транзакции сервера.
     */
    public String getServerTransactionId() {
        return serverTransactionId;
    }

    /**
     * Возвращает идентификатор транзакции SDK.
     *
     * @return Идентификатор транзакции SDK.
     */
    public String getSdkTransactionId() {
        return sdkTransactionId;
    }

    /**
     * Возвращает идентификатор транзакции ACS.
     *
     * @return Идентификатор ACS транзакции.
     */
    public String getAcsTransactionId() {
        return acsTransactionId;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Возвращает ссылочный номер SDK.
     *
     * @return Ссылочный номер SDK.
     */
    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    /**
     * Возвращает подписанное содержимое SDK.
     *
     * @return Подписанное содержимое SDK.
     */
    public String getSdkSignedContent() {
        return sdkSignedContent;
    }

    /**
     * Возвращает ссылки на информацию для владельца карты.
     *
     * @return Ссылки на информацию для владельца карты.
     */
    public ResourceLinks getCardholderInfo() {
        return cardholderInfo;
    }

    /**
     * Возвращает ссылки на информацию эмитента.
     *
     * @return Ссылки на информацию эмитента.
     */
    public ResourceLinks getIssuerInfo() {
        return issuerInfo;
    }

    /**
     * Возвращает URL-адрес сервера проверки подлинности карты.
     *
     * @return Адрес ACS.
     */
    public String getAcsUrl() {
        return acsUrl;
    }

    /**
     * Возвращает дополнительное сообщение от сервера проверки подлинности карты.
     *
     * @return Сообщение от сервера проверки подлинности карты.
     */
    public String getMessageText() {
        return messageText;
    }

    /**
     * Возвращает ссылочный номер ACS.
     *
     * @return Ссылочный номер ACS.
     */
    public String getAcsReferenceNumber() {
        return acsReferenceNumber;
    }

    /**
     * Возвращает идентификатор оператора ACS.
     *
     * @return Идентификатор оператора ACS.
     */
    public String getAcsOperatorId() {
        return acsOperatorId;
    }
}
