// Stand-in for the 3-D Secure SDK's protocol error codes (the SDK is not served here): the EMV 3-D
// Secure error codes that its challenge messages raise, each with its code and description; an
// error message names the component that found it (C, the 3DS SDK) and the message type it answers
// (CRes, the challenge response).
package app.protocol;

public enum ErrorCode {
    MESSAGE_RECEIVED_INVALID("101", "Message Received Invalid"),
    DATA_ELEMENT_MISSING("201", "Required Data Element Missing"),
    MESSAGE_EXTENSION_MISSING("202", "Critical Message Extension Not Recognised"),
    DATA_ELEMENT_INVALID_FORMAT("203", "Format of one or more Data Elements is Invalid according to the Specification");

    private final String code;
    private final String description;

    ErrorCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return "C";
    }

    public String getDetail() {
        return "CRes";
    }
}
