/*
 * Describes the network endpoints and helpers that the config repository delegates to: fixed base
 * URLs, URL builders that depend on release type or store, construction of credentials and the
 * user agent, and a few URLs declared with var so callers can replace them.
 */
package com.vallario.data.repositories.config

import com.vallario.domain.entities.auth.Credentials
import com.vallario.domain.entities.config.ReleaseType

interface NetworkConfiguration {
    val amazonContentEditorBaseUrl: String

    fun getBaseUrl(releaseType:ReleaseType, storeName:String): String

    fun getCredential(oauth2values:List<String>, oauth2storeCredential:String): Credentials

    val homeContentEditorBaseUrl: String

    val hosts: List<String>

    var liveSearchUrl: String

    val rendavoUrl: String

    fun getSocialBaseUrl(releaseType:ReleaseType): String

    val socialWallUrl: String

    var melneToUrl: String

    fun getUserAgent(storeName:String, channelName:String): String

    var barcodeServiceUrl: String
}
