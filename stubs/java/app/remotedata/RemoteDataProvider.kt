// Stand-in for Airship's remote data (not served by any registry here; the first commit bundles
// app/remotedata/RemoteDataRepository, a provider of it): Airship is a push service that can't be
// had, and like the rest of the Airship stand-in nothing leaves the device, so a fetch finds no
// remote data. A provider keeps the data it has in its store, and clearing empties that store.
package app.remotedata

import android.content.Context
import android.net.Uri
import app.http.RequestAuth
import com.urbanairship.PreferenceDataStore
import java.util.Locale

enum class RemoteDataSource {
    APP
}

/** Where remote data came from: its URL, the Last-Modified value it came with, and its source. */
data class RemoteDataInfo(val url: String, val lastModified: String?, val source: RemoteDataSource)

/** The remote data that a provider holds, under the app key, in a store of the given name. */
class RemoteDataStore(context: Context, val appKey: String?, val name: String) {
    val payloads = mutableListOf<String>()

    fun clear() {
        payloads.clear()
    }
}

class RemoteDataApiClient {
    class Result(val remoteDataInfo: RemoteDataInfo)

    /** Asks for the remote data at [url]; with no server to reach, there is never any: null. */
    suspend fun fetch(
        url: Uri?,
        auth: RequestAuth,
        lastModified: String?,
        remoteDataInfoFactory: (String?) -> RemoteDataInfo
    ): Result? = null
}

/** Makes the URL of the remote data for a locale and a version of it. */
fun interface RemoteDataUrlFactory {
    fun createUrl(locale: Locale, version: Int): Uri?
}

abstract class RemoteDataProvider(
    val source: RemoteDataSource,
    private val remoteDataStore: RemoteDataStore,
    protected val preferenceDataStore: PreferenceDataStore,
    val defaultEnabled: Boolean
) {
    abstract suspend fun fetchRemoteData(
        locale: Locale,
        version: Int,
        remoteDataInfo: RemoteDataInfo?
    ): RemoteDataApiClient.Result?

    abstract fun isRemoteDataCurrent(remoteDataInfo: RemoteDataInfo, locale: Locale, version: Int): Boolean

    fun clearRemoteData() {
        remoteDataStore.clear()
    }
}
