/*
 * Keeps wishlist entries in an in-memory list of Products and mirrors it to SharedPreferences as
 * one Gson JSON array under a fixed key. getPeekLocalWishList parses that stored array, wraps it
 * in a single wishlist and replaces the cache. Adding, removing and SKU updates change the cache,
 * then rewrite the whole array through saveWishList. The cache starts empty, so it must be loaded
 * first, or the next save overwrites stored entries with only what the cache holds. Remote
 * operations are delegated unchanged to the given WishListRemoteDataStore.
 */
package com.vallario.data.repositories.wishlist.datastore

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.entities.wishlist.Wishlist
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class WishListLocalDataStoreDefault(
    private val context: Context,
    private val remoteDataStore: WishListRemoteDataStore
) :
    WishListLocalDataStore, WishListRemoteDataStore by remoteDataStore {
    /**
     * Shared state read by every local operation; it is filled only by getPeekLocalWishList and by
     * adds.
     */
    var cacheWishListProducts: MutableList<Products> = ArrayList()

    companion object {
        private const val PREFS_NAME = "WishListPrefsFile"
        private const val PREFS_KEY = "wishList"
    }

    override fun containsWishListItem(wishListItem: WishListItem): Boolean {
        for (product in cacheWishListProducts) {
            // A cached entry with a null SKU never matches, even when the item's SKU is also null.
            if (product?.product?.sku != null && product.product?.sku == wishListItem.sku) {
                return true
            }
        }
        return false
    }

    override fun getPeekLocalWishList(defaultWishListName: String): List<Wishlist> {
        val wishlists: MutableList<Wishlist> = ArrayList()
        val productsArrayList: MutableList<Products> = ArrayList()
        val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val savedWishList: String? = prefs.getString(PREFS_KEY, "")
        // A missing or empty stored value skips parsing and yields one wishlist with no products.
        if (savedWishList != null && savedWishList.isNotEmpty()) {
            try {
                val wishListJsonArray = JSONArray(savedWishList)
                val len = wishListJsonArray.length()
                for (i in 0 until len) {
                    val jsonObject: JSONObject = wishListJsonArray.getJSONObject(i)
                    // Two stored shapes are read: a flat item whose price is not an object, and an
                    // entry whose product is a nested object.
                    if (jsonObject.has("price")) {
                        if (jsonObject.get("price") !is JSONObject) {
                            // A flat entry that fails to map, for example one without an imageURL,
                            // is skipped rather than failing the load.
                            val products = buildProductWishListMapper(jsonObject)
                            if (products != null)
                                productsArrayList.add(products)
                        } else {
                            if (jsonObject.get("price") is JSONObject) {
                                val gsonBuilder = Gson()
                                val wishListItemsTyToken = object : TypeToken<Product>() {}.type
                                val items: Product =
                                    gsonBuilder.fromJson(
                                        jsonObject.getJSONObject("product").toString(),
                                        wishListItemsTyToken
                                    )
                                val products = Products(items)
                                productsArrayList.add(products)

                            }
                        }
                    } else {
                        // Entries with neither a price nor a product object are dropped silently.
                        if (jsonObject.has("product")) {
                            if (jsonObject.get("product") is JSONObject) {
                                val gsonBuilder = Gson()
                                val wishListItemsTyToken = object : TypeToken<Product>() {}.type
                                val items: Product =
                                    gsonBuilder.fromJson(
                                        jsonObject.getJSONObject("product").toString(),
                                        wishListItemsTyToken
                                    )
                                val products = Products(items)
                                productsArrayList.add(products)
                            }
                        }
                    }
                }
                // The cache is replaced only after every entry parsed; on an exception the catch
                // leaves the cache as it was and the method returns an empty list, not an empty
                // wishlist.
                wishlists.add(Wishlist(defaultWishListName, false, productsArrayList))
                cacheWishListProducts.clear()
                cacheWishListProducts.addAll(productsArrayList)
            } catch (ExceptionHandler: Exception) {
                if (ExceptionHandler is JSONException)
                    Log.d("exception", ExceptionHandler.message.toString())
                else if (ExceptionHandler is NullPointerException)
                    Log.d("exception", ExceptionHandler.message.toString())
            }
        } else {
            wishlists.add(Wishlist(defaultWishListName, false, productsArrayList))
        }

        return wishlists

    }

    /**
     * Reads the flat entry as a WishListItem and its imageURL field as a ResizedMainImage, then
     * builds a Product with a Price of price and currency. JSON and null-pointer failures give
     * null; other exceptions, such as Gson parse errors, reach the caller's catch and abandon the
     * whole load.
     */
    private fun buildProductWishListMapper(jsonItem: JSONObject?): Products? {
        return try {
            val wishListItem: WishListItem = Gson().fromJson(
                jsonItem.toString(),
                object : TypeToken<WishListItem>() {}.type
            )
            val resizeImage: ResizedMainImage = Gson().fromJson(
                jsonItem?.get("imageURL").toString(),
                object : TypeToken<ResizedMainImage>() {}.type
            )
            Products(
                Product(
                    wishListItem.sku,
                    wishListItem.name,
                    wishListItem.size,
                    Price(wishListItem.price, wishListItem.currency),
                    resizeImage
                )
            )

        } catch (ExceptionHandler: JSONException) {
            null
        } catch (sExceptionHandler: NullPointerException) {
            null
        }
    }

    /**
     * No duplicate check: adding the same SKU twice stores two entries, and a later removal by
     * that SKU drops both.
     */
    override fun addItemToWishList(wishListItem: WishListItem) {
        cacheWishListProducts.add(
            Products(
                Product(
                    wishListItem.sku,
                    wishListItem.name,
                    wishListItem.size,
                    Price(wishListItem.price, wishListItem.currency),
                    wishListItem.resizedMainImage
                )
            )
        )
        saveWishList(cacheWishListProducts)
    }

    override fun removeProductFromWishList(product: Product): List<Products> {
        // Removes every entry with that SKU whatever its size.
        cacheWishListProducts.removeIf { it.product.sku == product.sku }
        saveWishList(cacheWishListProducts)
        // The live cache list itself is returned, so later changes to the store show in it.
        return cacheWishListProducts
    }

    override fun clearCacheWishlistsData() {
        cacheWishListProducts.clear()
        val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Clears every key in this preferences file, not only the wishlist key.
        editor.clear()
        editor.apply()
    }

    override fun updateSkuInLocalWishList(
        parentSKU: String,
        selectedSKU: String,
        size: String,
        wishlistName: String,
    ) {

        // Takes the first cached entry matching both SKU and size and edits its Product in place;
        // with no match the cache is saved unchanged.
        var productToBeUpdated: Product? =
            cacheWishListProducts.find { it.product.sku == parentSKU && it.product.size == size }?.product

        if (null != productToBeUpdated) {
            productToBeUpdated.sku = selectedSKU
        }

        saveWishList(cacheWishListProducts)
    }

    /**
     * Serialises the whole list and writes it with apply, which persists asynchronously.
     */
    private fun saveWishList(list: List<Products?>) {
        val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val gsonBuilder = Gson()
        val jsonList = gsonBuilder.toJson(list)
        editor.putString(PREFS_KEY, jsonList.toString())
        editor.apply()
    }
}
