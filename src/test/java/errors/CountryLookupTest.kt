/*
 * Checks that findCountryOrDefault returns the JSON entry whose "country" code matches, and the
 * array's first entry when no code matches.
 */
package errors

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryLookupTest {

    private val countries = JSONArray("""[{"country":"GB","name":"United Kingdom"},{"country":"FR","name":"France"}]""")

    @Test
    fun findsTheCountryByItsCodeAndFallsBackToTheFirst() {
        assertEquals("France", CountryLookup.findCountryOrDefault("FR", countries).getString("name"))
        // XX matches no entry, so the first one, GB, is returned.
        assertEquals("United Kingdom", CountryLookup.findCountryOrDefault("XX", countries).getString("name"))
    }
}
