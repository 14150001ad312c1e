/*
 * Supplies app-scoped remote data to the provider base class, backed by a local database store
 * keyed by the configured app key. Each fetch builds a URL from locale and version through the URL
 * factory and sends an app-authenticated request through the API client. Stored data counts as
 * current only when its source is the app and its URL equals the URL built now. Construction
 * removes the refresh-metadata preference, if set, and clears the stored data along with it.
 */
package app.remotedata

import android.content.Context
import android.net.Uri
import app.config.RuntimeConfig
import app.http.RequestAuth
import com.urbanairship.PreferenceDataStore
import java.util.Locale

class RemoteDataRepository(
    context: Context,
    preferenceDataStore: PreferenceDataStore,
    config: RuntimeConfig,
    private val apiClient: RemoteDataApiClient,
    private val urlFactory: RemoteDataUrlFactory
) : RemoteDataProvider(
    RemoteDataSource.APP,
    RemoteDataStore(context, config.getConfigOptions().appKey, "ua_remotedata.db"),
    preferenceDataStore,
    true
) {
    init {
        // A stored refresh metadata entry is removed and the stored remote data cleared
        if (preferenceDataStore.isSet(REMOTE_DATA_LAST_REFRESH_METADATA)) {
            preferenceDataStore.remove(REMOTE_DATA_LAST_REFRESH_METADATA)
            clearRemoteData()
        }
    }

    private fun buildUrl(locale: Locale, version: Int): Uri? =
        urlFactory.createUrl(locale, version)

    override suspend fun fetchRemoteData(
        locale: Locale,
        version: Int,
        remoteDataInfo: RemoteDataInfo?
    ): RemoteDataApiClient.Result? {
        val url = buildUrl(locale = locale, version = version)
        // The saved last-modified value is passed only when the saved info came from this same
        // URL, so after a locale or version change no last-modified value is sent.
        return apiClient.fetch(
            url,
            RequestAuth.AppAuth,
            remoteDataInfo
                ?.takeIf { it.url == url.toString() }
                ?.lastModified
        ) { responseBody ->
            RemoteDataInfo(
                url.toString(),
                responseBody,
                RemoteDataSource.APP
            )
        }
    }

    override fun isRemoteDataCurrent(remoteDataInfo: RemoteDataInfo, locale: Locale, version: Int): Boolean {
        // A null URL from the factory makes any stored data count as not current.
        val url = buildUrl(locale = locale, version = version) ?: return false
        return (RemoteDataSource.APP == remoteDataInfo.source && url.toString() == remoteDataInfo.url)
    }

    companion object {
        private const val REMOTE_DATA_LAST_REFRESH_METADATA = "com.urbanairship.remotedata.LAST_REFRESH_METADATA"
    }
}
