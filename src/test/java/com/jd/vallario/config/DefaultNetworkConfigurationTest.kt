/*
 * Checks the base URL built from each release type's host plus a stores segment for the store.
 * Also checks that the live search URL is cut at its term placeholder.
 */
package com.jd.vallario.config

import com.vallario.domain.entities.auth.Credentials
import com.vallario.domain.entities.config.ReleaseType
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultNetworkConfigurationTest {

    /**
     * The credential provider throws, so any credential lookup during these calls would fail the
     * test.
     */
    private val configuration = DefaultNetworkConfiguration(object : CredentialProvider {
        override fun getCredential(oAuthValues: List<String>, storeCredential: String): Credentials =
            throw UnsupportedOperationException()
    })

    @Test
    fun baseUrlNamesTheReleaseTypesHostAndTheStore() {
        assertEquals("https://prod.commerce.example/stores/gb/", configuration.getBaseUrl(ReleaseType.LIVE, "gb"))
        // LIVE and STORE map to the same host; only the store segment differs.
        assertEquals("https://prod.commerce.example/stores/fr/", configuration.getBaseUrl(ReleaseType.STORE, "fr"))
        assertEquals("https://dev-commerce.platform.example/stores/gb/", configuration.getBaseUrl(ReleaseType.DEV, "gb"))
        assertEquals("https://uat.commerce-test.example/stores/gb/", configuration.getBaseUrl(ReleaseType.UAT, "gb"))
    }

    @Test
    fun liveSearchUrlKeepsWhatComesBeforeTheTermPlaceholder() {
        configuration.liveSearchUrl = "https://search.example/suggest?q={term}&n=5"
        // Everything from {term} on is dropped, including the query parameter after it.
        assertEquals("https://search.example/suggest?q=", configuration.liveSearchUrl)
    }
}
