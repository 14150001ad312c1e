/*
 * Supplies configuration read from packaged raw resources and keeps the chosen store's country
 * code in a private SharedPreferences file. The fascia and password configs are JSON resources
 * parsed with Gson into their entity types. The password config resource is chosen by name: the
 * store's own name if it has one, else a fascia-specific default if it is packaged, else a global
 * default. Store selection is saved, checked, read and cleared through the same preferences file
 * and key.
 */
package com.jd.vallario.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.jd.vallario.R
import com.vallario.data.repositories.config.FasciaConfigDataStore
import com.vallario.domain.entities.config.FasciaConfig
import com.vallario.domain.entities.config.ReleaseType
import com.vallario.domain.entities.config.Store
import com.vallario.domain.entities.config.password.PasswordConfig
import errors.AppUtils
import resources.RawResourceReader
import java.util.Locale

class DefaultFasciaConfigDataStore(val context: Context) : FasciaConfigDataStore {

    /**
     * This file name and key are shared by the save, read, check and reset methods, so they must
     * stay in step.
     */
    private val PREFS_NAME = "FasciaConfigPrefsFile"
    private val PREFS_KEY_SELECTED_STORE = "StoreCountryCode"
    private val GLOBAL_PASSWORD_CONFIG_FILE = "password_config_default"
    private val FASIA_PASSWORD_CONFIG_FILE = "password_config_fascia_default"
    private val IDENTIFIER_RAW = "raw"

    /**
     * getIdentifier returns 0 when no such resource is packaged, so the fascia-specific file is
     * chosen only when it exists in this build.
     */
    private fun getDefaultPasswordConfig(): String =
            if (context.resources.getIdentifier(FASIA_PASSWORD_CONFIG_FILE, IDENTIFIER_RAW, context.packageName) > 0) {
                FASIA_PASSWORD_CONFIG_FILE
            }
            else {
                GLOBAL_PASSWORD_CONFIG_FILE
            }

    override fun getConfigurationForFascia(): FasciaConfig {

        val file = RawResourceReader.readRawResource(context, R.raw.fascia_properties)
        return Gson().fromJson(file, FasciaConfig::class.java)

    }

    override fun getPasswordConfig(store: Store?): PasswordConfig {

        // A null store or a null passwordConfig on the store both fall back to the packaged
        // default name.
        val passwordConfig = store?.passwordConfig ?: getDefaultPasswordConfig()

        val id : Int = context.getResources().getIdentifier(passwordConfig, IDENTIFIER_RAW, context.getPackageName())

        val stringFile = RawResourceReader.readRawResource(context, id)
        return Gson().fromJson(stringFile.toString(), PasswordConfig::class.java)
    }

    override fun getReleaseType(): ReleaseType {
        // Each branch compares the fixed literal "store" with a lowercased enum name using
        // Locale.ROOT. Only the STORE branch matches, so STORE is returned.
        return if ("store" == ReleaseType.DEV.name.lowercase(Locale.ROOT)) {
                ReleaseType.DEV
            } else if ("store" == ReleaseType.LIVE.name.lowercase(Locale.ROOT)) {
                ReleaseType.LIVE
            } else if ("store" == ReleaseType.UAT.name.lowercase(Locale.ROOT)) {
                ReleaseType.UAT
            } else if ("store" == ReleaseType.STORE.name.lowercase(Locale.ROOT)) {
                ReleaseType.STORE
            } else
                ReleaseType.UAT
    }

    /**
     * Returns the caller's default when no store has been saved yet.
     */
    override fun getSavedStoreCountryCode(defaultStoreCountryCode: String?): String? {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return settings.getString(PREFS_KEY_SELECTED_STORE, defaultStoreCountryCode)
    }

    /**
     * True once saveSelectedStoreCountryCode has run, until resetStoreSelection clears the file.
     */
    override fun isStoreSelected(): Boolean {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return settings.contains(PREFS_KEY_SELECTED_STORE)
    }


    override fun isTablet(): Boolean {
        return AppUtils.isTablet(context)
    }

    /**
     * clear() removes every key in this preferences file, not only the country code. commit()
     * writes synchronously and reports whether the write succeeded.
     */
    override fun resetStoreSelection(): Boolean {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.clear()
        return editor.commit()
    }

    override fun saveSelectedStoreCountryCode(countryCode: String) {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putString(PREFS_KEY_SELECTED_STORE, countryCode)
        // The commit result is ignored, so a failed write goes unreported.
        editor.commit()
    }
}
