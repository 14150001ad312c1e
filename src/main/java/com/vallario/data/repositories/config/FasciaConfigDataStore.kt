/*
 * Supplies the persisted and device-level inputs for the config repository: the fascia
 * configuration, password rules for a store, the release type, the device form factor and the
 * saved store country selection.
 */
package com.vallario.data.repositories.config

import com.vallario.domain.entities.config.FasciaConfig
import com.vallario.domain.entities.config.ReleaseType
import com.vallario.domain.entities.config.Store
import com.vallario.domain.entities.config.password.PasswordConfig

interface FasciaConfigDataStore {
    fun getConfigurationForFascia(): FasciaConfig

    fun getPasswordConfig(store:Store?): PasswordConfig

    fun getReleaseType(): ReleaseType

    fun getSavedStoreCountryCode(defaultStore: String?): String?

    fun isStoreSelected(): Boolean

    fun isTablet(): Boolean

    fun resetStoreSelection(): Boolean

    fun saveSelectedStoreCountryCode(storeCountryCode: String)
}
