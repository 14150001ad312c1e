/*
 * Keeps a short most-recent-first list of viewed products as one Gson JSON string in private
 * SharedPreferences. Every call re-reads and parses that string, so there is no in-memory state. A
 * save puts the product at the front, drops any older entry with the same sku, and trims the list.
 * A read can optionally filter out products flagged isJdxLaunchProduct.
 */
package com.vallario.data.repositories.product.recentlyviewed

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallario.domain.entities.product.Product

class RecentlyViewedDataStoreDefault(private val context: Context) : RecentlyViewedDataStore {

    /**
     * Returns an empty list when the stored JSON parses to null. The string is parsed twice: once
     * for the null check and once for the result.
     */
    private fun getProductListFromPrefs(): MutableList<Product> {
        val prefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        val productList: String? = prefs.getString(RECENTLY_VIEWED_KEY, "")
        return try {
            var productListMutable = mutableListOf<Product>()
            val gson = Gson()
            val type = object : TypeToken<MutableList<Product>>() {}.type
            if (gson.fromJson<MutableList<Product>>(productList, type) != null) {
                productListMutable = gson.fromJson(productList, type)
            }
            productListMutable
        } catch (e: Exception) {
            // Any parse failure wipes the whole preferences file, so one corrupt value resets the
            // history to empty instead of failing on every later read.
            prefs.edit().clear().apply()
            mutableListOf()
        }
    }

    override fun clearRecentlyViewedProducts() {
        val editor = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
        // clear() removes every key in the RecentlyViewedPrefs file, not only the list key.
        editor.clear()
        editor.apply()
    }

    /**
     * When the flag is true, the stored list is returned unfiltered. Otherwise a new list is built
     * that keeps only products whose isJdxLaunchProduct is false, in stored order.
     */
    override fun getRecentlyViewedProducts(includeJdExclusive: Boolean): MutableList<Product> {
        val prefsProductList = getProductListFromPrefs()
        if (includeJdExclusive) {
            return prefsProductList
        }
        val productList = mutableListOf<Product>()
        prefsProductList.forEach {
            if (!it.isJdxLaunchProduct) {
                productList.add(it)
            }
        }
        return productList
    }

    override fun saveRecentlyViewedProduct(product: Product) {
        val prefsProductList = getProductListFromPrefs().toMutableList()
        // Products are matched by sku alone, so another Product with the same sku replaces the
        // stored one.
        val alreadyExists = prefsProductList.indexOfFirst { it.sku == product.sku }
        // If the sku is already first, nothing is written and the stored copy is kept as it was.
        // Example: with 7 items and the sku at index 3, that entry is removed (6 left), the new
        // one is inserted at 0 (7), and no trim is needed.
        if (alreadyExists != 0) {
            if (alreadyExists > -1 && alreadyExists < prefsProductList.size) {
                prefsProductList.removeAt(alreadyExists)
            }
            prefsProductList.add(0, product)
            // Drops entries past the limit from the end, which holds the oldest views. A new sku
            // added to 7 stored items makes 8, and the last one is removed.
            if (prefsProductList.size > RECENTLY_VIEWED_SIZE) prefsProductList.subList(
                RECENTLY_VIEWED_SIZE,
                prefsProductList.size
            ).clear()
            val productList = Gson().toJson(prefsProductList)
            val editor = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
            editor.putString(RECENTLY_VIEWED_KEY, productList)
            editor.apply()
        }
    }

    companion object {
        private const val PREFS_NAME = "RecentlyViewedPrefs"
        private const val RECENTLY_VIEWED_KEY = "Recently Viewed"
        /**
         * Maximum number of products kept in the history.
         */
        private const val RECENTLY_VIEWED_SIZE = 7
    }
}
