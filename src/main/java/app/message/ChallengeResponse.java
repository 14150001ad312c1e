/*
 * Parses an incoming challenge response on top of the common response fields. It reads a sequence
 * number and a mode, and whether the mode has a data element decides which of the credential and
 * element-type keys are required. Any JSONException raised during parsing becomes a
 * ProtocolException with DATA_ELEMENT_MISSING.
 */
package app.message;

import app.exception.ProtocolException;
import app.protocol.ChallengeFlow;
import app.protocol.ErrorCode;
import app.protocol.Mode;
import app.protocol.Token;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeResponse extends Response {
    private final Token credential;
    private final int sequence;
    private final Mode mode;
    private final ChallengeFlow elementType;
    private final DataElement dataElement;

    ChallengeResponse(JSONObject json) throws ProtocolException {
        super(json);
        try {
            sequence = readInt(json, StringDecoder.decode(-7178744702771841418L));
            mode = Mode.fromName(readRequiredString(json, StringDecoder.decode(-7178744767196350858L)));
            // With a data element the credential key is optional and may give null. Otherwise it
            // is required and must be non-empty.
            credential = mode.hasDataElement() ? Token.fromString(readOptionalString(json, StringDecoder.decode(-7178744865980598666L))) : Token.fromString(readRequiredString(json, StringDecoder.decode(-7178744917520206218L)));
            // This is the reverse of the credential rule: the element type is required only when
            // the mode carries a data element.
            elementType = mode.hasDataElement()
                    ? ChallengeFlow.fromString(readRequiredString(json, StringDecoder.decode(-7178744969059813770L)))
                    : ChallengeFlow.fromString(readOptionalString(json, StringDecoder.decode(-7178745012009486730L)));
            // DataElement.fromJson picks the concrete subclass from the same JSON object that
            // holds the response fields.
            dataElement = mode.hasDataElement() ? DataElement.fromJson(json) : null;
        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178745054959159690L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * The Response constructor calls this hook, and this override makes its UUID mandatory.
     * ErrorResponse's version lets it be absent.
     */
    @Override
    String readUuid(JSONObject json, String name) throws ProtocolException, JSONException {
        return readRequiredUuid(json, name);
    }

    public String getCredentialValue() {
        return credential.getValue();
    }

    public boolean isAlternateMode() {
        return mode.isAlternate();
    }

    @Override
    public boolean isChallenge() {
        return true;
    }

    public DataElement getDataElement() {
        return dataElement;
    }
}
