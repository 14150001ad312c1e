// Stand-in for the 3-D Secure SDK's message types (the SDK is not served here): the EMV 3-D Secure
// challenge request, challenge response and error message, by their message type values.
package app.protocol;

import app.exception.ProtocolException;

public enum MessageType {
    CHALLENGE_REQUEST("CReq"),
    CHALLENGE_RESPONSE("CRes"),
    ERROR("Erro");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static MessageType fromString(String value) throws ProtocolException {
        for (MessageType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new ProtocolException("Unknown message type: " + value, ErrorCode.MESSAGE_RECEIVED_INVALID);
    }
}
