@file:JvmName("AppTrackerRequests")

package app.analytics

import com.vallario.domain.entities.cart.Cart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The older Java screens' report of a product added to the basket: starts the tracker's suspend
 * [AppTracker.trackAddProduct] on the main thread (as the callback-style requests do) and returns at once.
 */
fun AppTracker.reportAddProduct(
    sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?,
    currency: String?, hasUpdatedQuantity: Boolean, hasRemovedProduct: Boolean, hasCreatedCart: Boolean,
    hasOptedForDelivery: Boolean, cart: Cart?, productImageUrl: String?, isNikeConnected: Boolean,
    productPriceTag: String?,
) {
    CoroutineScope(Dispatchers.Main).launch {
        trackAddProduct(sku, name, brand, quantity, price, category, currency, hasUpdatedQuantity, hasRemovedProduct,
            hasCreatedCart, hasOptedForDelivery, cart, productImageUrl, isNikeConnected, productPriceTag)
    }
}
