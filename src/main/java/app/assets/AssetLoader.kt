/*
 * Loads a configuration asset and keeps it cached in memory. On a cache miss or a forced refresh
 * it reads storage first; if storage has nothing, it falls back to the config file, caches that
 * file and saves it in the background. Any load failure is logged, sent as an error event and
 * turned into a null result. Subclasses supply the storage, the persistence store, the event key,
 * the asset type and the config. Every cache write goes through updateCurrentAsset, which also
 * calls onAssetChanged.
 */
package app.assets

import analytics.AnalyticsEvent
import events.EventFactory
import payment.PaymentClient
import core.SdkDispatchers
import delegates.ComponentDelegate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.SdkLogger
import payment.sendEvent
import persistence.PersistenceStore
import storage.AssetStorage

internal abstract class AssetLoader(parent: PaymentClient) : PaymentClient, CoroutineScope {

    /**
     * Shared cache, written only through updateCurrentAsset; null means the next fetch goes to
     * storage.
     */
    private var currentAsset: AssetData? = null

    /**
     * The job to control the lifecycle of coroutines launched in this scope.
     */
    private val job = Job()

    internal abstract val assetConfig: AssetConfig

    /**
     * The base [CoroutineContext] for this scope.
     */
    override val coroutineContext: CoroutineContext = SdkDispatchers.dispatcher() + job

    protected abstract fun getAssetStorage(): AssetStorage

    protected abstract fun getPersistenceStore(): PersistenceStore

    protected abstract fun createEventKey(): AnalyticsEvent

    @Synchronized
    internal fun getCurrentAsset() = currentAsset

    open fun onAssetChanged(asset: AssetData?) {}

    protected abstract val assetType: String

    override var parentComponent: PaymentClient by ComponentDelegate(parent)
    /**
     * Calls loadAsset with forceRefresh false unless a subclass overrides it.
     */
    open fun loadAssetWithDefault(): Any? {
        return loadAsset()
    }

    /**
     * Yields null both when loading fails and when neither storage nor the config file has an
     * asset.
     */
    open fun loadAsset(forceRefresh: Boolean = false): Any? {
        return fetchAsset(forceRefresh)?.data
    }

    /**
     * With forceRefresh true the cache is ignored. A storage hit is cached and published as an
     * event. A storage miss falls back to the config file, which is persisted but not published.
     * With a warm cache and no refresh, no storage access happens.
     */
    fun fetchAsset(forceRefresh: Boolean): AssetData? {
        return runCatching {
            // If force refresh is required, skip in-memory and load from storage directly
            // if asset is null, do a cold start and load from storage
            val asset = if (forceRefresh) null else currentAsset

            asset ?: run {
                val storageAsset = getAssetStorage().loadFromStorage()
                if (storageAsset != null) {
                    updateCurrentAsset(storageAsset)
                    publishAssetEvent()
                } else {
                    val configFile = getAssetStorage().loadConfigFile()
                    configFile?.let { persistAsset(it) }
                    // For a non-null config file, persistAsset has already cached it, so
                    // onAssetChanged runs twice. A null file clears the cache.
                    updateCurrentAsset(configFile)
                }
                // Returns the field just written by updateCurrentAsset, not the local asset.
                currentAsset
            }
        }.getOrElse { exception ->
            reportLoadError(exception.message)
            null
        }
    }

    /**
     * Logs the full config object, but the error event names only its current file name and is
     * tagged with assetType.
     */
    private fun reportLoadError(error: String?) {
        SdkLogger.logError(
            this,
            "failed to load ${assetConfig}, error: $error"
        )
        val event = EventFactory.createErrorEvent(
            this,
            assetType,
            "Failed to load ${assetConfig.fileName} from persistence, error: $error"
        )
        sendEvent(event)
    }

    /**
     * A null asset is ignored. The call returns before the save finishes, so the asset may be
     * cached but not yet stored.
     */
    internal open fun persistAsset(asset: AssetData?) {
        asset?.let {
            // Exceptions from the cache update or the launch are dropped here without logging.
            runCatching {
                updateCurrentAsset(it)
                // The cache is updated before the background save, so readers see the asset first.
                // A failed save is logged inside the coroutine.
                launch(SdkDispatchers.dispatcher()) {
                    runCatching {
                        getPersistenceStore().saveAsset(it)
                    }.onFailure { exception ->
                        SdkLogger.logError(
                            this@AssetLoader,
                            "failed to save ${assetConfig}, error: ${exception.message}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same monitor as getCurrentAsset, and onAssetChanged runs while that lock is held.
     */
    @Synchronized
    fun updateCurrentAsset(asset: AssetData?) {
        currentAsset = asset
        onAssetChanged(asset)
    }

    /**
     * Creates a fresh event key for each publish; fetchAsset calls this only on a storage hit.
     */
    private fun publishAssetEvent() {
        val eventKey = createEventKey()
        val event = EventFactory.createEvent(this, eventKey)
        sendEvent(event)
    }
}
