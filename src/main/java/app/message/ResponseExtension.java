/*
 * Parses one extension received from the server. The label and identifier are limited to 64
 * characters and the serialized data object to 8059. An extension marked as required is rejected
 * with MESSAGE_EXTENSION_MISSING unless its identifier is in the supported set; that set is empty,
 * so every required extension fails. parseList builds one instance per array element and stops at
 * the first failure.
 */
package app.message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import app.exception.ProtocolException;
import app.protocol.ErrorCode;
import app.strings.StringDecoder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a single extension received in a response.
 */
class ResponseExtension extends JsonModel {

    /**
     * Empty and immutable, so contains always returns false.
     */
    private static final Collection<String> supportedExtensions = Collections.emptyList();
    private final String label;
    private final String extension;
    private final boolean extensionRequired;
    private final JSONObject data;

    ResponseExtension(JSONObject json) throws ProtocolException {
        super(json);
        try {

            this.label = readRequiredString(json, StringDecoder.decode(-7178746566787647882L));
            if (label.length() > 64) {
                throw new ProtocolException(StringDecoder.decode(-7178746588262484362L), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }

            this.extension = readRequiredString(json, StringDecoder.decode(-7178746678456797578L));
            if (extension.length() > 64) {
                throw new ProtocolException(StringDecoder.decode(-7178746691341699466L), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }

            // getBoolean throws JSONException when the key is absent or its value cannot be read
            // as a boolean, and that is reported as a missing data element.
            this.extensionRequired = json.getBoolean(StringDecoder.decode(-7178746781536012682L));

            if (extensionRequired) {
                if (!supportedExtensions.contains(extension)) {
                    throw new ProtocolException(StringDecoder.decode(-7178746871730325898L), ErrorCode.MESSAGE_EXTENSION_MISSING);
                }
            }

            this.data = json.getJSONObject(StringDecoder.decode(-7178747047823985034L));

            // The limit applies to the compact serialized text, so quotes and punctuation count
            // toward it. For example, {"a":1} is 7 characters.
            if (data.toString().length() > 8059) {
                throw new ProtocolException(StringDecoder.decode(-7178747069298821514L), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }

        } catch (JSONException e) {
            throw new ProtocolException(StringDecoder.decode(-7178747159493134730L), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    static List<ResponseExtension> parseList(JSONArray jsonArray) throws JSONException, ProtocolException {
        List<ResponseExtension> extensions = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); ++i) {
            // getJSONObject throws when an element is not an object, and the exception propagates
            // to Response, which converts it.
            JSONObject o = jsonArray.getJSONObject(i);
            extensions.add(new ResponseExtension(o));
        }

        return extensions;
    }
}
