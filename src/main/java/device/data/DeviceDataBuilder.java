package device.data;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import atd.parameter.Parameter;
import atd.parameter.ParameterException;
import atd.strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the device data payload once for every {@link CartUseCaseFactory} version
 * and keeps one payload per version.
 */
public final class DeviceDataBuilder {

    /**
     * Insertion order follows CartUseCaseFactory.all(), one entry per version. The map is filled
     * only by the constructor and never changed afterwards.
     */
    private final Map<CartUseCaseFactory, JSONObject> payloads = new LinkedHashMap<>();

    /**
     * Prevents direct instantiation outside this class
     */
    private DeviceDataBuilder(final Context context, final ConfigParameters parameters, final List<Warning> warnings) throws InvalidInputException {
        // One JSONArray instance is shared by every payload, so changing the warnings array in one
        // payload changes it in all of them.
        final JSONArray warningsArray = buildWarnings(warnings);
        for (CartUseCaseFactory version : CartUseCaseFactory.all()) {
            try {
                final JSONObject payload = buildParams(context, version, parameters);
                payload.put(StringDecoder.decode(-7178757059392752010L), warningsArray);
                payloads.put(version, payload);
            } catch (JSONException e) {
                // A JSONException for any one version aborts the whole construction, so no builder
                // with partial payloads is ever returned. An InvalidInputException from
                // buildParams passes through unwrapped.
                throw atd.error.SdkError.DEVICE_DATA_FAILURE.wrapException(e);
            }
        }
    }

    /**
     * Creates a new instance of {@link DeviceDataBuilder}
     *
     * @param context       Any context; only its ApplicationContext is used
     * @param warnings      The array of warnings to add to the main payload
     * @param configuration The {@link ConfigParameters} instance from which the device data should be collected
     * @return The new instance
     */
    public static DeviceDataBuilder create(final Context context, final ConfigParameters configuration, final List<Warning> warnings) throws InvalidInputException {
        // Only the ApplicationContext is kept
        final Context applicationContext = context.getApplicationContext();
        // All collectors run here for every version, so the cost of collecting is paid in create
        // and not in getPayload.
        return new DeviceDataBuilder(applicationContext, configuration, warnings);
    }

    /**
     * Checks whether an input object is null, an empty String, an empty JSON array
     * or an empty JSON object
     *
     * @param value The value to check
     * @return True if the value is one of the possible empty values, otherwise false
     */
    private boolean isBlank(Object value) {
        // Only exact emptiness counts as blank. A whitespace-only string and JSONObject.NULL are
        // not blank and are stored as they are.
        if (value == null) {
            return true;
        }
        if (value instanceof String && ((String) value).isEmpty()) {
            return true;
        }
        if (value instanceof JSONArray && ((JSONArray) value).length() == 0) {
            return true;
        }

        return value instanceof JSONObject && ((JSONObject) value).length() == 0;
    }

    /**
     * Returns the device data payload built for the given version.
     * Fails if the version is not supported or no payload was built for it.
     */
    public JSONObject getPayload(final CartUseCaseFactory version) {
        // The supported check runs before the lookup, so an unsupported version fails even if a
        // payload was stored for it.
        if (!version.isSupported()) {
            throw atd.error.SdkError.DEVICE_DATA_FAILURE.createException();
        }
        final JSONObject payload = payloads.get(version);
        if (payload == null) {
            throw atd.error.SdkError.DEVICE_DATA_FAILURE.createException();
        }

        // The stored instance is returned, not a copy, so changes made by a caller show up on
        // later calls.
        return payload;
    }

    /**
     * Constructs the JSON body of the device data
     *
     * @param context       The context to access Android APIs
     * @param version       The {@link CartUseCaseFactory} version
     * @param configuration The {@link ConfigParameters} used to collect the device data
     * @return The payload holding the version, the collected values and the errors
     * @throws JSONException         If the building of the JSON fails
     * @throws InvalidInputException If the provided version is not supported
     */
    private JSONObject buildParams(
            final Context context,
            final CartUseCaseFactory version,
            final ConfigParameters configuration
    ) throws JSONException, InvalidInputException {
        final JSONObject deviceParams = new JSONObject();
        final JSONObject errorsParams = new JSONObject();
        /**
         * Collector of all {@link Parameter}
         * so we can iterate through them and collect the result in the payload
         */
        final List<Parameter> collectors = ParameterSets.forVersion(version).getParameterList();
        Object value;
        // A null block list means nothing is blocked. A blocked name is checked before getValue,
        // so its collector never runs.
        final Collection<String> blockList = AdyenConfigParameters.getParamValues(
                configuration,
                AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST
        );
        String paramName;
        for (final Parameter innerCollector : collectors) {
            paramName = innerCollector.getName();
            /**
             * If the current parameter's name is on the block list
             * we don't collect it, but instead add its name
             * to the error payload
             */
            if (blockList != null && blockList.contains(paramName)) {
                errorsParams.put(
                        paramName,
                        ParameterException.Reason.MARKET_OR_REGIONAL_RESTRICTION.getValue()
                );
                continue;
            }
            /**
             * Retrieves the value for the current parameter, and handles the exception
             * so we can add a placeholder for it
             */
            try {
                // A ParameterException thrown here or below sends the name to the errors object.
                // Any other exception leaves this method.
                value = innerCollector.getValue(context);
                if (isBlank(value)) {
                    // Only V1_1 and V1_4 are handled. Any other version fails only when one of its
                    // values is blank. The InvalidInputException is not caught by the
                    // ParameterException handler and escapes create.
                    switch (version) {
                        case V1_1:
                            /**
                             * Any null or blank value is replaced
                             * by the result of {@link #normalizeValue(Object)}
                             */
                            deviceParams.put(paramName, normalizeValue(value));
                            break;
                        case V1_4:
                            /**
                             * Throwing an exception leaves the parameter out of the device
                             * values and adds its name to the error payload
                             */
                            throw new ParameterException(ParameterException.Reason.PARAMETER_NULL_OR_BLANK, null);
                        default:
                            throw new InvalidInputException(StringDecoder.decode(-7178757072277653898L) + version.toString(), null);
                    }
                } else {
                    // V1_4 sends every non-array value as a string, for example a float density of
                    // 2.75 becomes "2.75" and a JSONObject becomes its JSON text. V1_1 keeps the
                    // native types.
                    if (version == CartUseCaseFactory.V1_4 && !(value instanceof JSONArray)) {
                        value = value.toString();
                    }

                    // adding parameter value
                    deviceParams.put(paramName, value);
                }
            } catch (ParameterException e) {
                /**
                 * Add the parameter name as key,
                 * and the error value as value
                 */
                errorsParams.put(paramName, e.getReasonValue());
            }
        }

        // Building the final payload
        final JSONObject paramsForPayload = new JSONObject();
        paramsForPayload.put(StringDecoder.decode(-7178757175356869002L), version.getValue());
        paramsForPayload.put(StringDecoder.decode(-7178757188241770890L), deviceParams);
        paramsForPayload.put(StringDecoder.decode(-7178757201126672778L), errorsParams);

        return paramsForPayload;
    }

    private JSONArray buildWarnings(final List<Warning> warnings) {
        final JSONArray warningsJsonArray = new JSONArray();
        // warnings must not be null. An empty list gives an empty array.
        for (final Warning nextWarning : warnings) {
            warningsJsonArray.put(nextWarning.getID());
        }

        return warningsJsonArray;
    }

    /**
     * Normalizes a blank value.
     * An empty {@link JSONArray} is returned as it is,
     * any other value is replaced by a fixed string.
     *
     * @param value The value to normalize;
     * @return A normalized value
     */
    private Object normalizeValue(Object value) {
        // Only blank values reach here, so null, "" and an empty JSONObject all map to the same
        // fixed string.
        if (value != null) {
            if (value instanceof JSONArray && ((JSONArray) value).length() == 0) {
                return value;
            }
        }

        return StringDecoder.decode(-7178757222601509258L);
    }
}
