/*
 * Builds a loader for the preconditions config on top of AssetLoader. It supplies the shared
 * AssetConfig, one StateStore used by both a PersistenceStore and an AssetStorage, plus the
 * analytics event key and the asset type string. Building an instance ends by calling loadAsset.
 */
package config

import analytics.AnalyticsEvent
import app.assets.AssetConfig
import app.assets.AssetLoader
import payment.PaymentClient
import persistence.PersistenceStore
import persistence.PersistenceStoreDefault
import state.DefaultStateStore
import state.StateStore
import storage.AssetStorage
import storage.AssetStorageDefault

class ConfigManager private constructor(paymentClient: PaymentClient) : AssetLoader(paymentClient) {

    companion object {
        // The first created manager is kept as the shared instance
        private var instance: ConfigManager? = null

        @Synchronized
        fun create(paymentClient: PaymentClient): ConfigManager {
            // Every call builds a new manager, which runs loadAsset. The new manager is returned
            // even when an earlier one is already stored.
            val configSdk = ConfigManager(paymentClient)
            if (instance == null) {
                instance = configSdk
            }
            return configSdk
        }
    }

    override val createEventKey: AnalyticsEvent
        get() = AnalyticsEvent.LOADED_PERSISTED_CONFIG_PRECONDITION_SUCCESS

    private val assetConfig = AssetConfig.PreconditionsConfig.instance
    private val stateStore: StateStore = DefaultStateStore(this)
    /**
     * getStore() returns stateStore, so stateStore must be declared above this line to be set when
     * it is read here.
     */
    private val firstLoader: PersistenceStore =
        PersistenceStoreDefault(this, getStore(), assetConfig)
    private val secondLoader: AssetStorage =
        AssetStorageDefault(this, getStore(), assetConfig)

    override fun getAssetConfig(): AssetConfig {
        return assetConfig
    }

    override val persistenceStore: PersistenceStore
        get() = firstLoader
    override val assetStorage: AssetStorage
        get() = secondLoader

    override val assetType: String
        get() = "failedToLoadPersistedConfigPrecondition"

    fun getStore(): StateStore {
        return stateStore
    }

    /**
     * Property initializers and init blocks run in source order. Keeping this block last means
     * every field above is set before loadAsset runs.
     */
    init {
        loadAsset()
    }
}
