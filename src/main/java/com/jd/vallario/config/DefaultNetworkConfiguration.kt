/*
 * Maps each ReleaseType to commerce and social base URLs, passes credential requests straight to
 * the injected CredentialProvider, and exposes further service URLs. The URLs live in the
 * companion object, so the values set through the mutable properties are shared by every instance
 * for the life of the process. The live search, barcode and Melneto URLs can be replaced at
 * runtime, while the others are fixed.
 */
package com.jd.vallario.config

import com.vallario.data.repositories.config.NetworkConfiguration
import com.vallario.domain.entities.auth.Credentials
import com.vallario.domain.entities.config.ReleaseType

class DefaultNetworkConfiguration(val credentialProvider: CredentialProvider) : NetworkConfiguration {

    override fun getBaseUrl(releaseType: ReleaseType, storeName: String): String {
        return when (releaseType) {
            ReleaseType.LIVE, ReleaseType.STORE -> "https://prod.commerce.example"
            ReleaseType.DEV -> "https://dev-commerce.platform.example"
            ReleaseType.UAT -> "https://uat.commerce-test.example"
        } + "/stores/$storeName/"
    }

    override fun getCredential(oAuthValues: List<String>, storeCredential: String): Credentials {
        return credentialProvider.getCredential(oAuthValues, storeCredential)
    }

    /**
     * A new list is built on each read. It holds the prod and UAT commerce hosts plus the two
     * third-party hosts; the DEV commerce host is not in it.
     */
    override val hosts: List<String>
        get() {
        val hosts = ArrayList<String>()
        hosts.add("prod.commerce.example")
        hosts.add("uat.commerce-test.example")
        hosts.add("engine.rendavo.net")
        hosts.add("api.melneto.com")
        return hosts
    }

    override fun getSocialBaseUrl(releaseType: ReleaseType): String {
        return when (releaseType) {
            ReleaseType.LIVE, ReleaseType.STORE -> "https://social.platform.example"
            ReleaseType.DEV -> "https://dev-social.platform.example"
            ReleaseType.UAT -> "https://uat-social.platform.example"
        }
    }

    override fun getUserAgent(storeName: String, channelName: String): String {
        return ConfigUtils.getUserAgent(storeName, channelName)
    }

    // Keeps only the part of the URL before the "{term}" placeholder.
    override var liveSearchUrl: String
        get() = LIVE_SEARCH_URL
        set(value) {
            LIVE_SEARCH_URL = value.substring(0, value.indexOf("{term}"))
        }

    /**
     * The Companion prefix is needed because the property has the same name as the constant;
     * without it the getter would call itself.
     */
    override val amazonContentEditorBaseUrl: String
        get() = Companion.amazonContentEditorBaseUrl

    override var barcodeServiceUrl: String
        get() = BARCODE_SERVICE_URL
        set(value) {
            // Stored in the companion, so the value outlives this instance and is seen by every
            // other instance.
            BARCODE_SERVICE_URL = value
        }

    override val homeContentEditorBaseUrl: String
        get() = Companion.homeContentEditorBaseUrl

    override val rendavoUrl: String
        get() = RENDAVO_BASE_URL

    override val socialWallUrl: String
        get() = Companion.socialWallUrl

    override var melneToUrl: String
        get() = MELNETO_URL
        set(value) {
            MELNETO_URL = value
        }

    companion object {
        private const val RENDAVO_BASE_URL = "https://engine.rendavo.net/api/engine/v1/decide/example-shop"
        private const val amazonContentEditorBaseUrl = "https://client-resources.example/client-resources/content-editor/"
        private const val homeContentEditorBaseUrl = "https://content-v2.cloud.example/"
        /**
         * Empty until the matching setters run.
         */
        private var LIVE_SEARCH_URL = ""
        private var MELNETO_URL = "https://api.melneto.com/"
        /**
         * Fixed to the UAT social host whatever the release type.
         */
        private var socialWallUrl = "https://uat-social.platform.example/"
        private var BARCODE_SERVICE_URL = ""
    }
}
