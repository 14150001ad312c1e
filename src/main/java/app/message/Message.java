/*
 * Base for outgoing messages: each subclass fixes the type and extends toJson. The caller sets the
 * sequence number after construction. toJson writes the type's value, the four address fields, the
 * sequence number formatted as a string, and the signature data only when it is non-null.
 */
package app.message;

import java.util.Locale;
import app.header.JsonSource;
import app.protocol.MessageType;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base type for outgoing messages.
 */
public abstract class Message implements JsonSource {
    private final MessageType type;
    private final String recipient;
    private final String sender;
    private final String origin;
    private final String target;

    /**
     * Stays 0 until setSequenceNumber is called. toJson reads it on every call, so the value set
     * just before serialization is what reaches the JSON.
     */
    private int sequenceNumber;
    /**
     * Optional: putOpt in toJson leaves it out when it is null.
     */
    private String sigData;

    public Message(MessageType type, String recipient, String sender, String origin, String target, String sigData) {

        this.type = type;
        this.recipient = recipient;
        this.sender = sender;
        this.origin = origin;
        this.target = target;
        this.sigData = sigData;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Serializes the common message fields.
     *
     * @return The message as a JSON object.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // put with a null value removes the key, so a null recipient, sender, origin or target
        // produces no entry.
        json.put(StringDecoder.decode(-7178747309816990090L), this.type.getValue());
        json.put(StringDecoder.decode(-7178747361356597642L), this.recipient);
        json.put(StringDecoder.decode(-7178747425781107082L), this.sender);
        json.put(StringDecoder.decode(-7178747515975420298L), this.origin);
        json.put(StringDecoder.decode(-7178747563220060554L), this.target);
        // Locale.ROOT keeps the formatted number independent of the device locale.
        json.put(StringDecoder.decode(-7178747610464700810L),
                String.format(Locale.ROOT, StringDecoder.decode(-7178747674889210250L), this.sequenceNumber));
        json.putOpt(StringDecoder.decode(-7178747696364046730L), this.sigData);
        return json;
    }

    /**
     * Each subclass states whether the other side replies: true for a challenge request, false for
     * an error message.
     */
    public abstract boolean expectsReply();

    public String getOrigin() {
        return recipient;
    }

    public String getSender() {
        return sender;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getTarget() {
        return target;
    }

    public String getSignature() {
        return sigData;
    }

    public String getRecipient() {
        return origin;
    }

    public MessageType getType() {
        return type;
    }
}
