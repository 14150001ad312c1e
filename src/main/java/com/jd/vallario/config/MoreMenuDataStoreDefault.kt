/*
 * Builds the more-menu model from a JSON file bundled as a raw resource, parsing it with Gson into
 * a MoreMenu. A parse failure is logged and turns into a null result instead of an exception.
 */
package com.jd.vallario.config

import android.content.Context
import com.google.gson.Gson
import com.jd.vallario.R
import com.vallario.data.repositories.moremenu.MoreMenuDataStore
import com.vallario.domain.entities.moremenu.MoreMenu
import resources.RawResourceReader.readRawResource
import logging.logError

class MoreMenuDataStoreDefault(val context: Context) : MoreMenuDataStore{

    companion object {
        private val moreMenuResId = R.raw.more_menu_config
    }

    override fun getMoreMenu(): MoreMenu? {
        // The resource is read and parsed again on every call, and nothing is cached.
        val json = readRawResource(context, moreMenuResId)
        var moreMenu: MoreMenu? = null
        try {
            moreMenu = Gson().fromJson(json, MoreMenu::class.java)
        }catch (ex: Exception) {
            ex.logError(true)
        }
        return moreMenu
    }
}
