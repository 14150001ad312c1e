/*
 * Finds a country object in a JSON array by matching isoCode against each element's "country"
 * value. If nothing matches, it falls back to the array's first element.
 */
package errors;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CountryLookup {
    public static JSONObject findCountryOrDefault(String isoCode, JSONArray countries) {
        JSONObject got = findCountry(isoCode, countries);
        if (got == null) {
            // For an empty array, optJSONObject(0) returns null, so null is returned.
            got = countries.optJSONObject(0);
        }
        return got;
    }

    private static JSONObject findCountry(String isoCode, JSONArray countries) {
        for (int i = 0; i < countries.length(); i++) {
            JSONObject c = countries.optJSONObject(i);
            // optString gives an empty string when the key is missing, so such entries never match
            // a non-empty code.
            if (isoCode.equals(c.optString("country"))) {
                return c;
            }
        }
        return null;
    }


}
