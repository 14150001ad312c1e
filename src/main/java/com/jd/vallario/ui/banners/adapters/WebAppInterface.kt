package com.jd.vallario.ui.banners.adapters

import android.content.Context
import android.webkit.JavascriptInterface
import logging.logError
import app.navigation.BannerActionHandler
import org.json.JSONException
import org.json.JSONObject

class WebAppInterface constructor(private val htmlBannerNavigationManager: BannerActionHandler) {

    /**
     * Callable from page JavaScript only because of this annotation.
     */
    @JavascriptInterface
    fun postNavigateMessage(context: Context?, json: String?) {
        try {
            // Malformed JSON throws JSONException, which is logged and the message dropped.
            val jsonObject = JSONObject(json)
            htmlBannerNavigationManager.handleBannerPayload(context!!, jsonObject)
        } catch (e: JSONException) {
            e.logError(true)
        }
    }
}
