/*
 * Extends the asset loader with a local store from StoreProvider, created on first access.
 */
package app.assets

import payment.PaymentClient
import providers.StoreProvider
import store.LocalStore

internal abstract class PersistentAssetLoader(parent: PaymentClient) : AssetLoader(parent) {

    private val lazyStore: LocalStore by lazy { StoreProvider.provideStore() }

    companion object {

    }
}
