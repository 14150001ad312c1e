package com.jd.vallario.ui.banners.adapters

import android.content.Context
import android.webkit.JavascriptInterface
import com.jd.vallario.JDApplication
import logging.logError
import app.navigation.BannerActionHandler
import org.json.JSONException
import org.json.JSONObject

class WebAppInterface constructor(private val applicationContext: Context, private val htmlBannerNavigationManager: BannerActionHandler) {

    /**
     * Callable from page JavaScript only because of this annotation. Page script cannot pass a
     * Context, so context arrives null and the activity in front, the page's, is used.
     */
    @JavascriptInterface
    fun postNavigateMessage(context: Context?, json: String?) {
        try {
            // Malformed JSON throws JSONException, which is logged and the message dropped.
            val jsonObject = JSONObject(json)
            htmlBannerNavigationManager.handleBannerPayload(context ?: (applicationContext as JDApplication).getCurrentActivity()!!, jsonObject)
        } catch (e: JSONException) {
            e.logError(true)
        }
    }
}
