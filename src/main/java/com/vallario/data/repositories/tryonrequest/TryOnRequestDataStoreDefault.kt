/*
 * Provides the in-store customer id from private SharedPreferences and holds try-on requests in a
 * field that lasts only as long as this instance.
 */
package com.vallario.data.repositories.tryonrequest

import android.content.Context

import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.repositories.UniqueUserIDGenerator

class TryOnRequestDataStoreDefault(
        private val context: Context,
        private val randomUUIDGenerator: UniqueUserIDGenerator
) : TryOnRequestDataStore {

    companion object {
        private const val KEY_INSTORE_PREFERNCES = "INSTORE_PREFERENCES"
        private const val KEY_INSTORE_CUSTOMER_ID = "INSTORE_CUSTOMER_ID"
    }

    private var tryOnRequests: TryOnRequests? = null

    override fun getInStoreCustomerUUId(): String {
        val inStorePreferences =
                context.getSharedPreferences(KEY_INSTORE_PREFERNCES, Context.MODE_PRIVATE)
        // The generator is called on every lookup, even when an id is stored, but its value is
        // returned only when the key is missing.
        return inStorePreferences.getString(
                KEY_INSTORE_CUSTOMER_ID, randomUUIDGenerator.getUserId()
        )!!
    }

    override fun cacheTryOnRequests(tryOnRequests: TryOnRequests?) {
        this.tryOnRequests = tryOnRequests
    }

    override fun getTryOnRequests(): TryOnRequests? {
        return tryOnRequests
    }
}
