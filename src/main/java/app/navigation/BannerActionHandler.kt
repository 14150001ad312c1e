/*
 * Turns a banner's action type and target into navigation. handleBannerPayload reads a JSON
 * payload and hands it to dispatchBannerAction, which picks a branch by type. A branch may start
 * an activity (web view, video, product detail, or an external view intent or URL), ask the
 * NavigationController to open a listing, rating or loyalty screen, or swap a HomePageFragment
 * into the parent activity. Listing branches also report their source through AppTracker, and any
 * non-null type that dispatches without throwing ends with a banner event.
 */
package app.navigation

import app.analytics.AppTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.webview.WebViewActivity
import com.vallario.domain.navigation.ProductFilter
import errors.AppUtils
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject
import app.analytics.GoogleAnalyticsTracker
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class BannerActionHandler(private val navigationController: NavigationController, private val appTracker: AppTracker) {
    /**
     * Handles invoking the correct action for the supplied banner actions payload
     * @param context The context to present the banner action
     * @param bannerPayload The payload parsed from the supplied banner
     */
    fun handleBannerPayload(context: Context, bannerPayload: JSONObject) {
        // Both "type" and "target" are required: getString throws JSONException when either is
        // missing, and the catch logs it so nothing is dispatched.
        try {
            val actions = bannerPayload.getString("type")
            val target = bannerPayload.getString("target")
            // A missing or JSON-null "filters" key gives null filters. A value that is not an
            // object makes getJSONObject throw, which also ends in the catch.
            val filters = if (!bannerPayload.isNull("filters")) bannerPayload.getJSONObject("filters") else null
            // Banner payloads always report "HTML banner" as their source and pass no extra
            // headers.
            dispatchBannerAction(context, actions, target, "HTML banner", filters, null)
        } catch (e: JSONException) {
            ErrorLogger.logException(e, true)
        }
    }

    /**
     * Invokes the correct action depending on the type of banner supplied
     * @param context The context for the banner dispatch
     * @param type The type of the action payload supplied
     * @param target The target for the action
     * @param fromAction The source of this action
     * @param filters Any filters to apply if we load a product listing as the result of this action
     * @param extraHttpHeaders The optional list passed on when a product listing is opened
     */
    private fun dispatchBannerAction(context: Context, type: String?, target: String, fromAction: String, filters: JSONObject?, extraHttpHeaders: List<ProductFilter>?) {
        // A null type does nothing at all, not even the tracking event at the end.
        if (type != null) {
            // Only a MainActivity or WebViewActivity context yields a parent activity. With any
            // other context it stays null, and the assertion below throws before any branch runs.
            var parentActivity: FragmentActivity? = null
            if (context is MainActivity) {
                parentActivity = context as AppCompatActivity
            } else if (context is WebViewActivity) {
                parentActivity = context as AppCompatActivity
            }
            // The transaction is begun for every type but is committed only in the "NAV" branch.
            val transaction = parentActivity!!.supportFragmentManager.beginTransaction()
            when (type) {
                "IFRAME" -> {
                    // YouTube links open through a plain view intent only when the YouTube app
                    // package is installed; otherwise nothing is started for this target.
                    if (target.contains("youtube.com") || target.contains("youtu.be")) {
                        val isYoutubeInstalled = AppUtils.instance.isPackageInstalled(context, "com.google.android.youtube")
                        if (isYoutubeInstalled) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                            context.startActivity(intent)
                        }
                    } else {
                        // Targets containing "superstar" go to whatever handles a view intent for
                        // that URI. All other iframe targets load in WebViewActivity with controls
                        // hidden.
                        if (target.contains("superstar")) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(target)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.action = "webViewFromBanners"
                            intent.putExtra("showControls", false)
                            intent.putExtra("target", target)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }
                }
                "SEARCH" -> {
                    // SEARCH passes the target as the listing's fourth argument, while CATEGORY
                    // passes it first. Both forward the filters as JSON text and the extra headers
                    // unchanged.
                    val jdSearchParam = if (filters != null) filters.toString() else null
                    navigationController.openProductListing(null, jdSearchParam, extraHttpHeaders, target, false, null, false, true, null)
                    appTracker.trackListingSource(fromAction)
                }
                "FRED_HOPPER" -> {
                    var fredParam: String? = null
                    try {
                        // The target is URL-encoded and prefixed, so "red shoes/kids" becomes
                        // "fredhopper_url=red+shoes%2Fkids". If encoding threw, fredParam would
                        // stay null and the listing would still open.
                        fredParam = "fredhopper_url=" + URLEncoder.encode(target, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        ErrorLogger.logException(e, true)
                    }

                    navigationController.openProductListing(null, null, null, fredParam, true, null, false, true, null)
                    appTracker.trackListingSource(fromAction)
                }
                "PRODUCTS" -> {
                    navigationController.openProductListing(null, null, null, target, false, null, false, true, null)
                    appTracker.trackListingSource(fromAction)
                }
                "NAV" -> {
                    // The fragment gets the target and, when present, the filters as JSON text
                    // under "filter". It then replaces content_frame and is added to the back
                    // stack, so Back returns to the previous screen.
                    val homePageFragment = HomePageFragment()
                    val extras = Bundle()
                    extras.putString("target", target)
                    if (filters != null) {
                        extras.putString("filter", filters.toString())
                    }
                    homePageFragment.arguments = extras
                    transaction.replace(R.id.content_frame, homePageFragment).addToBackStack(null).commit()
                }
                "LINK" -> {
                    if (target.contains("youtube.com") || target.contains("youtu.be")) {
                        val isYoutubeInstalled = AppUtils.instance.isPackageInstalled(context, "com.google.android.youtube")
                        if (isYoutubeInstalled) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                            context.startActivity(intent)
                        }
                    } else {
                        // Links containing "onelink.me" go to AppUtils.openUrl. Other non-YouTube
                        // links open in WebViewActivity, the same way as IFRAME targets.
                        if (target.contains("onelink.me")) {
                            AppUtils.instance.openUrl(context, target)
                        } else {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.action = "webViewFromBanners"
                            intent.putExtra("showControls", false)
                            intent.putExtra("target", target)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }
                }
                "VIDEO" -> {
                    val videoIntent = Intent(context, VideoActivity::class.java)
                    videoIntent.putExtra(VideoActivity.VIDEO_URL_KEY, target)
                    context.startActivity(videoIntent)
                }
                "PRODUCT" -> {
                    // For PRODUCT the target is sent as the "sku" extra.
                    val productDetailIntent = Intent(context, ProductDetailActivity::class.java)
                    productDetailIntent.putExtra("sku", target)
                    context.startActivity(productDetailIntent)
                }
                "CATEGORY" -> {
                    val jdSearchParam = if (filters != null) filters.toString() else null
                    navigationController.openProductListing(target, jdSearchParam, extraHttpHeaders, null, false, null, false, true, null)
                    appTracker.trackListingSource(fromAction)
                }
                "LINK_BROWSER" -> AppUtils.instance.openUrl(context, target)
                "CUSTOM" -> {
                    // Trimming drops leading and trailing characters at or below a space, so "
                    // loyalty\n" matches "loyalty". Any other value opens nothing but is still
                    // tracked below.
                    val trimmedUrl = target.trim { it <= ' ' }
                    if (trimmedUrl == "appstorerate") {
                        navigationController.openAppRating(null)
                    } else if (trimmedUrl == "loyalty") {
                        navigationController.openLoyalty(null)
                    }
                }
            }
            // Runs for any non-null type, including one no branch matched, labelled with
            // fromAction.
            appTracker.trackEvent(GoogleAnalyticsTracker.EventCategory.BANNER, fromAction)
        }
    }
}
