/*
 * Turns a deep-link JSON object into an app screen or a browser view. handleDeepLink parses a raw
 * string and passes it to routeDeepLink, which reads the "type" field and hands off to one private
 * opener. Product, nav and link types start an activity carrying the "target" value. Category and
 * search types pass "target" and "filters" to the navigation controller's listing call. Other
 * types open the web URL in a browser. JSON errors are logged instead of thrown, so a malformed
 * link does nothing.
 */
package deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.NavigationController
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject

class DeepLinkRouter(
    private val context: Context,
    private val navigationController: NavigationController
) : DeepLinkHandler {

    /**
     * Does nothing for a null or empty URL. NEW_TASK is needed because the context may not be an
     * activity, and a missing handler app is logged through ActivityNotFoundException instead of
     * crashing.
     */
    private fun openUrlInBrowser(context: Context, imageURL: String?) {
        try {
            if (imageURL != null && imageURL.isNotEmpty()) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(imageURL))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            }
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.log(e, true)
        }
    }

    /**
     * Opens the main activity with a navigation deep link.
     */
    private fun openMainActivity(context: Context, webUrl: String?, data: JSONObject) {
        val intent = Intent(context, MainActivity::class.java).apply {
            action = "com.privirio.meshcommercesdk.api.ACTION_DEEP_LINK_NAV"
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top, so the intent
            // reaches its onNewIntent instead of stacking a new copy. A missing "target" throws
            // JSONException, which routeDeepLink catches.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("target", data.getString("target"))
            putExtra("webUrl", webUrl)
        }
        context.startActivity(intent)
    }

    private fun openLinkTarget(context: Context, data: JSONObject?) {
        try {
            // org.json getString throws rather than returning null, so a missing target ends in
            // the catch below and no activity starts.
            data?.getString("target")?.let { target ->
                val intent = Intent(context, MainActivity::class.java).apply {
                    action = "com.privirio.meshcommercesdk.api.ACTION_DEEP_LINK_LINK"
                    putExtra("target", target)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                context.startActivity(intent)
            }
        } catch (e: JSONException) {
            ErrorLogger.log(e, true)
        }
    }

    /**
     * Opens product detail activity
     */
    private fun openProductDetail(context: Context, webUrl: String?, data: JSONObject) {
        // The "target" field carries the SKU for product links, e.g.
        // {"type":"PRODUCT","target":"123"} opens the detail screen with sku "123".
        val sku = data.getString("target")
        val intent = Intent(context, ProductDetailActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("sku", sku)
            putExtra("webUrl", webUrl)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the product listing for a category deep link.
     */
    private fun openCategoryListing(context: Context, webUrl: String?, data: JSONObject) {
        val category: String = data.getString("target")
        // Both "target" and "filters" must be present or routeDeepLink logs the JSONException and
        // nothing opens.
        val filtersString: String = data.getString("filters")

        navigationController.openListing(
            category,
            filtersString,
            null,
            null,
            false,
            webUrl,
            false,
            true,
            null
        )
    }

    /**
     * Opens the product listing for a search deep link.
     */
    private fun openSearchResults(webUrl: String?, data: JSONObject) {
        val query: String = data.getString("target")
        // Search filters must be a JSON object, serialized back to text, e.g.
        // {"target":"boots","filters":{}} gives query "boots" and filters "{}".
        val filtersString: String = data.getJSONObject("filters").toString()

        // Category is null here and the query goes in the fourth position, unlike the category
        // call.
        navigationController.openListing(
            null,
            filtersString,
            null,
            query,
            false,
            webUrl,
            false,
            true,
            null
        )
    }

    override fun handleDeepLink(deepLink: String) {
        try {
            // webUrl is null on this path, so types that fall back to the browser open nothing.
            routeDeepLink(webUrl = null, data = JSONObject(deepLink))
        } catch (e: JSONException) {
            ErrorLogger.log(e, true)
        }
    }

    fun routeDeepLink(webUrl: String?, data: JSONObject?) {
        // Data with no "type" key is ignored without logging.
        if (data != null && data.has("type")) {
            try {
                val type: String? = data.getString("type")
                if (type != null) {
                    when (type) {
                        "PRODUCT" -> {
                            openProductDetail(context, webUrl, data)
                        }
                        "CATEGORY" -> {
                            openCategoryListing(context, webUrl, data)
                        }
                        "NAV" -> {
                            openMainActivity(context, webUrl, data)
                        }
                        "SEARCH" -> {
                            openSearchResults(webUrl, data)
                        }
                        "LINK" -> {
                            openLinkTarget(context, data)
                        }
                        "UNKNOWN" -> {
                            // "UNKNOWN" and any unlisted type both fall back to the browser.
                            openUrlInBrowser(context, webUrl)
                        }
                        else -> {
                            openUrlInBrowser(context, webUrl)
                        }
                    }
                } else {
                    openUrlInBrowser(context, webUrl)
                }
            } catch (e: JSONException) {
                ErrorLogger.log(e, true)
            }
        }
    }
}
