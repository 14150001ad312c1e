// Stand-in for the Klarna mobile SDK's store provider (the SDK is not served by any registry here;
// the first commit bundles parts of it): every caller shares one local store.
package providers

import store.LocalStore

object StoreProvider {
    private val store by lazy { LocalStore() }

    fun provideStore(): LocalStore = store
}
