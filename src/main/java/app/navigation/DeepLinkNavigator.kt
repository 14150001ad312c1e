/*
 * Turns navigation requests into Android Intents and starts them from one shared Context. The
 * requests can be deep-link URIs, link-type strings, banner navigation types, menu items or custom
 * action names. Deep links come in through handleDeepLinkString and handleDeepLink, which read
 * type, target, filters, campaign and identifier from the query and pass them to handleLinkType.
 * That dispatcher and handleBannerNavigation call the open* methods, and the CUSTOM type is split
 * again by handleCustomAction. Some methods cast the context to JDApplication, so it is the
 * application rather than an activity; that is why nearly every Intent sets
 * FLAG_ACTIVITY_NEW_TASK. Campaign attribution travels as a JSON "af" extra built by
 * attachCampaignExtra.
 */
package app.navigation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.AppTracker
import app.analytics.Navigator
import app.analytics.GoogleAnalyticsTracker
import app.di.DeliverySlotMapper
import bottomnav.BottomNavListener
import com.google.gson.Gson
import com.huawei.hms.hmsscankit.ScanUtil
import com.jd.vallario.JDApplication
import com.jd.vallario.R
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.MyAccountActivity
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity
import com.jd.vallario.ui.banners.views.sharestory.ShareStoryBottomSheetDialog
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.customerconnected.BrandConnectedActivity
import com.jd.vallario.ui.customisation.CustomisationActivity
import com.jd.vallario.ui.faq.FAQActivity
import com.jd.vallario.ui.giftcards.activity.GiftCardActivity
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.instoremode.InstoreModeActivity
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.orders.OrdersActivity
import com.jd.vallario.ui.presentation.newsletter.NewsletterActivity
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.settings.SettingsActivity
import com.jd.vallario.ui.storelocator.StoreFinderActivity
import com.jd.vallario.ui.webview.WebViewActivity
import com.jd.vallario.ui.webview.WebViewFragment
import com.vallario.domain.entities.product.MainMenuItem
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.ShareToStory
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import errors.AppUtils
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Implements NavigationController over the shared context. The repositories and toggles are only
 * read for a few destinations: loyalty configuration, the bottom-nav style for the account page,
 * and the feature flag for loyalty. mapper converts ShareToStory for the share dialog, and
 * campaignTracker only receives the referrer of handled deep links.
 */
class DeepLinkNavigator(
    private val context: Context,
    private val mapper: DeliverySlotMapper,
    private val productMapper: DeliverySlotMapper,
    private val appTracker: AppTracker,
    private val campaignTracker: Navigator,
    private val appConfigRepository: AppConfigRepository,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val featureToggles: FeatureToggles,
) : NavigationController {

    /**
     * CLEAR_TOP together with SINGLE_TOP means an existing ProductDetailActivity in the task is
     * brought forward and receives the new sku, rather than a second copy being stacked. A null
     * campaign adds no "af" extra.
     */
    override fun openProduct(sku: String?, campaign: String?) {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("sku", sku)
        attachCampaignExtra(intent, campaign)
        context.startActivity(intent)
    }

    /**
     * Builds a Bundle for MainActivity's product-list action. The raw filters string takes
     * priority over filterList, and filterList is only read when filters is null. Each branch also
     * reports a banner value to appTracker, built from the target and the filters.
     */
    override fun openProductList(
        target: String?,
        filters: String?,
        filterList: List<ProductFilter>?,
        search: String?,
        isSuggestion: Boolean,
        navigationName: String?,
        isTop: Boolean,
        isBanner: Boolean,
        campaign: String?,
    ) {
        val bundle = Bundle()
        if (target != null) bundle.putString("target", target)
        if (filters != null) {
            // The exact string "{}" skips parsing, so no filterList extra is added and only the
            // target is reported.
            if ("{}" != filters) {
                val props: MutableList<ProductFilter> = ArrayList()
                // Each key/value pair becomes a ProductFilter. For example,
                // {"brand":"X","colour":"red"} gives two entries, (brand, X) and (colour, red),
                // and the banner report becomes "target/{"brand":"X","colour":"red"}". getString
                // turns non-string JSON values into text.
                try {
                    val jsonObject = JSONObject(filters)
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next().toString()
                        val value = jsonObject.getString(key)
                        props.add(ProductFilter(null, key, null, value, false))
                    }
                } catch (e: JSONException) {
                    ErrorLogger.logException(e, false)
                }
                bundle.putString("filterList", Gson().toJson(props))
                val bannerReporting = "$target/$filters"
                appTracker.setBannerReporting(bannerReporting)
            } else {
                appTracker.setBannerReporting(target)
            }
        } else if (filterList != null) {
            bundle.putString("filterList", Gson().toJson(filterList))
            appTracker.setBannerReporting(target + "/" + Gson().toJson(filterList))
        } else {
            appTracker.setBannerReporting(target)
        }
        // For a normal search, the search term is reported again after the target-based report
        // above. For a suggestion, controls are disabled and the term is passed on without any
        // further report.
        var searchTerm: String? = null
        if (!isSuggestion) {
            if (search != null) {
                appTracker.setBannerReporting(search)
                searchTerm = search
            }
        } else {
            bundle.putBoolean("controlsEnabled", false)
            searchTerm = search
        }
        // The same term is stored under both "search" and "keyword". "userSearch" is only added
        // when isTop is true.
        if (searchTerm != null) {
            bundle.putString("search", searchTerm)
            bundle.putString("keyword", searchTerm)
            if (isTop) {
                bundle.putString("userSearch", search)
            }
        }
        // navigationName is passed on under the "webUrl" key.
        if (navigationName != null) {
            bundle.putString("webUrl", navigationName)
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "action_deep_link_plp"
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        attachCampaignExtra(intent, campaign)
        context.startActivity(intent)
    }

    /**
     * CLEAR_TOP removes any activities stacked above an existing CheckoutActivity, so the checkout
     * comes back to the front instead of being opened a second time.
     */
    override fun openCheckout(jwtToken: String?) {
        val intent = Intent(context, CheckoutActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    /**
     * params is handed over unchanged. handleCustomAction passes a value of the form
     * "RunAction(<jwt>)".
     */
    override fun openBrandConnected(params: String?) {
        val intent = Intent(context, BrandConnectedActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("params", params)
        context.startActivity(intent)
    }

    /**
     * The value "ordertracker" is what handleCustomAction passes as its own target. Here it is
     * treated as "no specific order", so the orders list opens with no orderId extra. Any other
     * non-null value, such as "12345", is passed as the orderId.
     */
    override fun openOrders(orderId: String?) {
        val intent = Intent(context, OrdersActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (orderId != null && "ordertracker" != orderId) {
            intent.putExtra("orderId", orderId)
        }
        context.startActivity(intent)
    }

    /**
     * Brings MainActivity forward with the nav-manager action, clearing anything above it and
     * reusing the existing instance.
     */
    override fun openNavManager() {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "com.jd.vallario.managers.ACTION_NAV_MANAGER"
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

    /**
     * A null uri does nothing. getQueryParameter already decodes its values, and Uri.decode then
     * decodes target, filters and utm_campaign a second time, so values that were encoded twice
     * arrive fully decoded. type and uniqueIdentifier are decoded only once. uniqueIdentifier
     * fills the jwt slot, and isTop is always false here.
     */
    override fun handleDeepLink(uri: Uri?, bottomNavListener: BottomNavListener?) {
        if (uri != null) {
            handleLinkType(
                uri.getQueryParameter("type"),
                Uri.decode(uri.getQueryParameter("target")),
                Uri.decode(uri.getQueryParameter("filters")),
                false,
                bottomNavListener,
                Uri.decode(uri.getQueryParameter("utm_campaign")),
                null, uri.getQueryParameter("uniqueIdentifier")
            )
            // The referrer is recorded after dispatch and uses the full original link text.
            this.campaignTracker.setReferrer(uri.toString())
        }
    }

    /**
     * Parses the string and takes the same path as a Uri deep link.
     */
    override fun handleDeepLinkString(url: String?, bottomNavListener: BottomNavListener?) {
        handleDeepLink(Uri.parse(url), bottomNavListener)
    }

    /**
     * Both arguments must be non-null, because the !! operators throw otherwise. Only utm_campaign
     * is copied into the intent, as the "af" extra.
     */
    override fun addCampaignFromUri(intent: Intent?, uri: Uri?) {
        val campaign = Uri.decode(uri!!.getQueryParameter("utm_campaign"))
        attachCampaignExtra(intent!!, campaign)
    }

    /**
     * Sends an ACTION_VIEW for the store listing URL, so any app that handles that web URL can
     * open it.
     */
    override fun openAppStoreRate(data: String?) {
        if (context != null) {
            val callbackIntent: Intent = Intent(Intent.ACTION_VIEW)
            callbackIntent.data = Uri.parse("http://play.google.com/store/apps/details?id=com.jd.vallario")
            callbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            (context as Context).startActivity(callbackIntent)
        }
    }

    /**
     * Starts MainActivity with the nav-manager action and the menu item's data as extras, then
     * prepares and hands over the section's fragment. navigationName is only used for menu items
     * of type 1.
     */
    override fun openMenuItem(
        sectionPosition: Int,
        clickedItem: MainMenuItem,
        bottomNavListener: BottomNavListener?,
        menuItemController: MenuItemController?,
    ) {
        val target = clickedItem.target
        val filters = if (clickedItem.filters != null) clickedItem.filters else null
        val navigationName = if (clickedItem.type == 1) clickedItem.navigationName else null
        // The fragment is created before the activity is started, so the same instance can receive
        // arguments and be loaded afterwards.
        val fragment = menuItemController?.createFragment(sectionPosition)
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "com.jd.vallario.managers.ACTION_NAV_MANAGER"
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("position", sectionPosition)
        intent.putExtra("type", clickedItem.type)
        intent.putExtra("tag", "")
        intent.putExtra("target", target)
        intent.putExtra("filters", navigationName)
        // Gson writes null filters as the text "null".
        intent.putExtra("filterList", Gson().toJson(filters))
        intent.putExtra("searchString", null as String?)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // Arguments are set before loadFragment so the fragment already has them when it is
        // attached.
        setFragmentArguments(fragment, "", target, navigationName, null)
        bottomNavListener?.loadFragment(fragment!!)
    }

    /**
     * Only WebViewFragment and InfoPageFragment get arguments; any other fragment type, or null,
     * is left untouched. With a null target, those two still receive an empty Bundle, which
     * replaces any arguments they already had.
     */
    fun setFragmentArguments(
        fragment: Fragment?, tag: String?,
        target: String?, navigationName: String?, title: String?,
    ) {
        if (fragment is WebViewFragment) {
            val args = Bundle()
            if (target != null) {
                args.putBoolean("showControls", true)
                args.putString("target", target)
            }
            fragment.arguments = args
        } else if (fragment is InfoPageFragment) {
            val args = Bundle()
            if (target != null) {
                args.putString("target", target)
                args.putString("name", navigationName)
            }
            fragment.arguments = args
        }
    }

    override fun openUrl(url: String?) {
        if (url == null) return
        if (!url.contains("youtube.com") && !url.contains("youtu.be")) {
            if (url.contains("superstar")) {
                val callbackIntent = Intent(Intent.ACTION_VIEW)
                callbackIntent.data = Uri.parse(url)
                callbackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(callbackIntent)
            } else if (url.startsWith(KEY_SSSL_TLLL) || url.startsWith(KEY_TLL)) {
                val intent: Intent = Intent(context, WebViewActivity::class.java)
                intent.action = "webViewFromBanners"
                intent.putExtra("showControls", false)
                // The cast to String? only chooses the String overload of putExtra.
                intent.putExtra("target", (url as String?))
                intent.putExtra("isFromBanners", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                openMainWithParams(null, url, null, "action_deep_link_url")
            }
        } else {
            if (AppUtils.instance.isPackageInstalled(context, KEY_YOUTUBE_PACKAGE)) {
                val callbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                callbackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(callbackIntent)
            }
        }
    }

    /**
     * Loyalty opens only when the feature toggle is on and a loyalty configuration has been
     * loaded. Otherwise the call does nothing and shows no feedback.
     */
    override fun openLoyalty(economy: String?) {
        if (featureToggles.loyaltyEnabled) {
            if (appConfigRepository.loyaltyConfiguration?.configuration != null) {
                val intent = Intent(context, JDXUnlimitedActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    fun openStoreFinder(collectInStore: String?) {
        val intent = Intent(context, StoreFinderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Balance checking and buying a gift card both start GiftCardActivity with the same intent.
     */
    fun openBalanceChecker(economy: String?) {
        val intent = Intent(context, GiftCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openBuyGiftCard(economy: String?) {
        val intent = Intent(context, GiftCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * CLEAR_TOP brings an existing FAQActivity back to the front instead of stacking a new one.
     */
    fun openFaq(economy: String?) {
        val intent = Intent(context, FAQActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openNewsletter(economy: String?) {
        val intent = Intent(context, NewsletterActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openSettings() {
        val intent = Intent(context, SettingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openWishlist(economy: String?) {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "action_deep_link_wishlist"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The argument is used as the campaign for the message-centre action.
     */
    fun openMessages(s: String?) {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "action_message_centre"
        attachCampaignExtra(intent, s)
        context.startActivity(intent)
    }

    /**
     * Tries three steps in order. First it uses the app's own launch intent if the package is
     * installed. Next it uses a market: URI for a store app. If no app handles market: and
     * ActivityNotFoundException is thrown, it falls back to the https store page.
     */
    fun openSizeLaunchesApp() {
        var launchIntent = context.packageManager.getLaunchIntentForPackage(KEY_SIZE_PACKAGE)
        launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            try {
                launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(KEY_MARKET + KEY_SIZE_PACKAGE))
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(launchIntent)
            } catch (e: ActivityNotFoundException) {
                launchIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" +
                                KEY_SIZE_PACKAGE
                    )
                )
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // This last start is outside the try block, so a device with nothing able to open
                // the web URL will still throw.
                context.startActivity(launchIntent)
            }
        }
    }

    /**
     * The activity must be non-null. If camera permission is already granted, the scan starts at
     * once and its result is returned to the activity. Otherwise permission is requested, the
     * answer goes to the activity's permission callback, and this method does not start the scan
     * after a grant.
     */
    override fun startBarcodeScanner(activity: AppCompatActivity?) {
        val permissionCheck =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            ScanUtil.startScan(activity, 5, null)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                2
            )
        }
    }

    /**
     * Does the same as startBarcodeScanner, except a null activity is ignored rather than
     * throwing.
     */
    override fun startScanKit(activity: AppCompatActivity?, jwt: String?) {
        if (activity != null) {
            val permissionCheck =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // You can use the API that requires the permission.
                ScanUtil.startScan(
                    activity,
                    5,
                    null
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CAMERA),
                    2
                )
            }
        }
    }

    /**
     * Unlike openProduct, this sets neither CLEAR_TOP nor SINGLE_TOP and adds no campaign, but it
     * does pass the source extra.
     */
    override fun openProductDetail(sku: String?, source: String?) {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra("sku", sku)
        intent.putExtra(ProductDetailActivity.EXTRA_KEY_SOURCE, source)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * A null type, or one not listed, does nothing. Matching is exact and case-sensitive, for
     * example "PRODUCT" but not "product". PRODUCTS treats the target as a search term with no
     * filters, CATEGORY treats it as the category with filters, and SEARCH treats it as the search
     * term with filters.
     */
    override fun handleLinkType(
        type: String?,
        target: String?,
        filterString: String?,
        isTop: Boolean,
        bottomNavListener: BottomNavListener?,
        campaign: String?,
        shareToStory: ShareToStory?,
        jwt: String?,
    ) {
        if (type != null) {
            when (type) {
                "PRODUCT" -> {
                    openProduct(target, campaign)
                }

                "PRODUCTS" -> {
                    openProductList(null, null, null, target, false, null, false, isTop, campaign)
                }

                "CATEGORY" -> {
                    openProductList(target, filterString, null, null, false, null, false, isTop, campaign)
                }

                "SEARCH" -> {
                    openProductList(null, filterString, null, target, false, null, false, isTop, campaign)
                }

                "VIDEO" -> {
                    openVideo(target)
                }

                "NAV" -> {
                    openNavTarget(target, campaign)
                }

                "CUSTOM" -> {
                    handleCustomAction(target, isTop, bottomNavListener, campaign, shareToStory, filterString, jwt)
                }

                // ORDER_TRACKER is the string "ORDERTRACKER". The target is passed through as an
                // order id.
                ORDER_TRACKER -> {
                    openOrders(target)
                }

                "LINK_BROWSER" -> {
                    // Opens the target through AppUtils; a null target makes this case return
                    // early.
                    if (target == null) return
                    AppUtils.instance.openUrl(context, target)
                }

                "IFRAME", "LINK" -> {
                    // onelink.me links always go through AppUtils. Every other target, including
                    // null, uses openUrl's routing.
                    if (target != null && target.contains("onelink.me")) AppUtils.instance.openUrl(context, target) else openUrl(
                        target
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Maps a banner's navigation type onto the openers. For any non-null type, a BANNER analytics
     * event with the banner name is sent after the branch runs. A null type does nothing at all.
     */
    override fun handleBannerNavigation(
        type: Banner.NavigationType?,
        target: String?,
        bannerName: String?,
        filters: JSONObject?,
        filterList: List<ProductFilter>?,
        shareToStory: ShareToStory?,
        jwt: String?,
    ) {
        if (type != null) {
            when (type) {
                Banner.NavigationType.CATEGORY -> {
                    // openProductList reports its own banner value first, so the bannerName
                    // reported on the next line is the last value passed to setBannerReporting.
                    openProductList(target, filters?.toString(), filterList, null, false, null, false, true, null)
                    appTracker.setBannerReporting(bannerName)
                }

                Banner.NavigationType.NAV -> {
                    // The NAV case goes through openMainWithParams with the type name "NAV".
                    // Missing filters become an empty string.
                    openMainWithParams(
                        type.name,
                        target,
                        filters?.toString() ?: "",
                        "com.privirio.meshcommercesdk.api.ACTION_DEEP_LINK_NAV"
                    )
                }

                Banner.NavigationType.SEARCH -> {
                    openProductList(null, filters?.toString(), filterList, target, false, null, false, true, null)
                    appTracker.setBannerReporting(bannerName)
                }

                Banner.NavigationType.PRODUCT -> {
                    // Product banners reuse the link-type dispatcher, with no campaign and isTop
                    // set to true.
                    handleLinkType("PRODUCT", target, null, true, null, null, shareToStory, jwt)
                }

                Banner.NavigationType.PRODUCTS -> {
                    openProductList(null, null, null, target, false, null, false, true, null)
                    appTracker.setBannerReporting(bannerName)
                }

                // The target is form-encoded and used as a suggestion search. For example, "a b&c"
                // becomes "fredhopper_url=a+b%26c". Because isSuggestion is true, list controls
                // are disabled and the search term itself is not reported.
                Banner.NavigationType.FRED_HOPPER -> {
                    val search: String? = try {
                        "fredhopper_url=" + URLEncoder.encode(target, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        ErrorLogger.logException(e, true)
                        null
                    }
                    openProductList(null, null, null, search, true, null, false, true, null)
                    appTracker.setBannerReporting(bannerName)
                }

                Banner.NavigationType.CUSTOM -> {
                    handleLinkType("CUSTOM", target, null, true, null, null, shareToStory, jwt)
                }

                // Unlike openUrl, this does not check the http prefix: every target that is
                // neither a YouTube link nor a onelink.me link opens in WebViewActivity. A YouTube
                // link opens only when the YouTube app is installed.
                Banner.NavigationType.LINK -> {
                    if (target != null) {
                        if (!target.contains("youtube.com") && !target.contains("youtu.be")) {
                            if (target.contains("onelink.me")) {
                                AppUtils.instance.openUrl(context, target)
                            } else {
                                val intent = Intent(context, WebViewActivity::class.java)
                                intent.action = "webViewFromBanners"
                                intent.putExtra("showControls", false)
                                intent.putExtra("target", target)
                                intent.putExtra("isFromBanners", true)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                        } else if (AppUtils.instance.isPackageInstalled(context, KEY_YOUTUBE_PACKAGE)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }
                }

                Banner.NavigationType.LINK_BROWSER -> {
                    if (target != null) {
                        AppUtils.instance.openUrl(context, target)
                    }
                }

                // Unlike LINK, a YouTube target falls back to WebViewActivity when the YouTube app
                // is missing. Targets containing the checked substring go to ACTION_VIEW, and
                // everything else, including null, goes to the web view.
                Banner.NavigationType.IFRAME -> {
                    if (target != null && (target.contains("youtube.com") || target.contains("youtu.be"))) {
                        if (AppUtils.instance.isPackageInstalled(context, KEY_YOUTUBE_PACKAGE)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.action = "webViewFromBanners"
                            intent.putExtra("showControls", false)
                            intent.putExtra("target", target)
                            intent.putExtra("isFromBanners", true)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    } else if (target != null && target.contains("superstar")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(target)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.action = "webViewFromBanners"
                        intent.putExtra("showControls", false)
                        intent.putExtra("target", target)
                        intent.putExtra("isFromBanners", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }

                // Starts VideoActivity with NEW_TASK only. openVideo adds CLEAR_TOP as well.
                Banner.NavigationType.VIDEO -> {
                    val intent = Intent(context, VideoActivity::class.java)
                    intent.putExtra(VideoActivity.VIDEO_URL_KEY, target)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }

                else -> {}
            }
            appTracker.trackEvent(GoogleAnalyticsTracker.EventCategory.BANNER, bannerName)
        }
    }

    /**
     * Dispatches on lower-case action names. A null or unknown target does nothing. For most
     * actions the campaign argument is forwarded as the helper's single parameter.
     */
    private fun handleCustomAction(
        target: String?, isTop: Boolean, bottomNavListener: BottomNavListener?,
        campaign: String?, shareToStory: ShareToStory?, filterString: String?, jwt: String?,
    ) {
        when (target) {
            "home" -> {
                // When a bottom-nav listener exists, the home tab is selected in place; otherwise
                // MainActivity is started with the home action.
                if (bottomNavListener != null) {
                    bottomNavListener.setSelectNavigationItem(R.id.menu_home)
                } else openHome()
            }

            "sizelaunchesapp" -> openSizeLaunchesApp()

            "barcodescanner" -> {
                // The scanner needs an activity, so it uses the application's current one. The
                // campaign fills the jwt slot.
                val activity = (context as JDApplication).getCurrentActivity() as AppCompatActivity?
                startScanKit(activity, campaign)
            }

            "storefinder" -> {
                openStoreFinder(campaign)
            }

            "basket" -> {
                openCheckout(campaign)
            }

            "ordertracker" -> {
                // Passing "ordertracker" makes openOrders leave out the orderId extra.
                openOrders(target)
            }

            "wishlist" -> {
                // The wishlist tab is used only when the listener reports it available; otherwise
                // the wishlist is opened through MainActivity.
                if (bottomNavListener != null && bottomNavListener.isMenuOptionAvailable(R.id.menu_wishlist)) {
                    bottomNavListener.setSelectNavigationItem(R.id.menu_wishlist)
                } else {
                    openWishlist(campaign)
                }
            }

            "accountmanager" -> {
                // With the "more" bottom-nav style, the account opens as its own activity with a
                // fixed feature list. Any other style selects the account tab, and does nothing
                // when there is no listener.
                if ("more" == fasciaConfigRepository.bottomnavStyle) {
                    val intent = Intent(context, MyAccountActivity::class.java)
                    val list = arrayListOf(1, 2, 3)
                    intent.putIntegerArrayListExtra("KEY_FEATURE_LIST", list)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    bottomNavListener?.setSelectNavigationItem(R.id.menu_account)
                }
            }

            "loyalty" -> {
                openLoyalty(campaign)
            }

            "brands" -> {
                openBrands(isTop, campaign)
            }

            "balancechecker" -> {
                openBalanceChecker(campaign)
            }

            "buygiftcard" -> {
                openBuyGiftCard(campaign)
            }

            "faq" -> {
                openFaq(campaign)
            }

            "appstorerate" -> {
                openAppStoreRate(campaign)
            }

            "messages" -> {
                openMessages(campaign)
            }

            "joinnewsletter" -> {
                openNewsletter(campaign)
            }

            "settings" -> {
                openSettings()
            }

            "nike" -> {
                // A null or empty jwt is replaced with "-". For example, jwt "abc" gives
                // "RunAction(abc)" and null gives "RunAction(-)".
                val cleanJwt = if (jwt.isNullOrEmpty()) "-" else jwt
                openBrandConnected("RunAction($cleanJwt)")
            }

            "instoremode" -> {
                openInstoreMode(isTop, filterString)
            }

            "sharetostory" -> {
                // The dialog is shown only when share data is present and enabled.
                if (shareToStory != null && shareToStory.enabled) showShareStoryDialog(shareToStory)
            }

            "recommendapp" -> {
                recommendApp(campaign)
            }
        }
    }


    /**
     * Started for a result from the application's current activity with request code 678, so the
     * result comes back to that activity. If there is no current activity, nothing starts.
     */
    override fun openCustomisation(sku: String?, size: String?, image: String?) {
        val intent = Intent(context, CustomisationActivity::class.java)
        val bundle = Bundle()
        bundle.putString("sku", sku)
        bundle.putString("size", size)
        bundle.putString("image", image)
        intent.putExtras(bundle)
        val pActivity = (context as JDApplication).getCurrentActivity()
        pActivity?.startActivityForResult(intent, 678)
    }


    /**
     * Constants used for package checks, link type matching and URL prefixes. KEY_MARKET is public
     * and is joined with a package id to make a market: URI.
     */
    companion object {
        private const val KEY_YOUTUBE_PACKAGE = "com.google.android.youtube"
        private const val ORDER_TRACKER = "ORDERTRACKER"
        private const val KEY_SSSL_TLLL = "https://"
        private const val KEY_TLL = "http://"
        private const val KEY_SIZE_PACKAGE = "size.launch"
        const val KEY_MARKET = "market://details?id="
    }

    /**
     * Goes through launchWithNewTaskFlags, which also adds CLEAR_TOP.
     */
    fun openVideo(target: String?) {
        val intent = Intent(context, VideoActivity::class.java)
        intent.putExtra(VideoActivity.VIDEO_URL_KEY, target)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        launchWithNewTaskFlags(intent)
    }

    /**
     * type and filters are added only when non-null. The target is always put, even when null. The
     * action string decides how MainActivity handles the intent.
     */
    fun openMainWithParams(type: String?, target: String?, filters: String?, action: String?) {
        val intent = Intent(context, MainActivity::class.java)
        if (type != null) intent.putExtra("type", type)
        intent.putExtra("target", target)
        if (filters != null) intent.putExtra("filters", filters)
        intent.action = action
        launchWithNewTaskFlags(intent)
    }

    /**
     * addFlags keeps any flags the caller already set and adds CLEAR_TOP and NEW_TASK on top.
     */
    private fun launchWithNewTaskFlags(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Brings an existing MainActivity forward with the NAV action and the target, and attaches the
     * campaign when there is one.
     */
    private fun openNavTarget(deepLinkData: String?, utmCampaign: String?) {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "com.privirio.meshcommercesdk.api.ACTION_DEEP_LINK_NAV"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("target", deepLinkData)
        attachCampaignExtra(intent, utmCampaign)
        context.startActivity(intent)
    }

    // Adds the campaign attribution data as a JSON "af" extra.
    fun attachCampaignExtra(intent: Intent, utmCampaign: String?) {
        // A null campaign adds nothing. Otherwise the extra holds three fields, with
        // is_retargeting stored as the string "true". For example, "spring" becomes
        // {"pid":...,"is_retargeting":"true","c":"spring"}. If building the JSON fails, the error
        // is logged and no extra is added.
        if (utmCampaign != null) {
            val campaign = JSONObject()
            try {
                campaign.put("pid", "urbanairship_int")
                campaign.put("is_retargeting", "true")
                campaign.put("c", utmCampaign)
                intent.putExtra("af", campaign.toString())
            } catch (e: JSONException) {
                ErrorLogger.logException(e, true)
            }
        }
    }

    /**
     * Used when there is no bottom-nav listener to select the home tab directly.
     */
    fun openHome() {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "action_deep_link_home"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    /**
     * mapper's result must be Parcelable, or the cast throws ClassCastException. The dialog is
     * shown only when there is a current activity; otherwise the call does nothing.
     */
    private fun showShareStoryDialog(shareToStory: ShareToStory) {
        val storyFragment = ShareStoryBottomSheetDialog()
        val args = Bundle()
        args.putParcelable("shareToStory", mapper.map(shareToStory) as Parcelable)
        storyFragment.arguments = args
        val activity = (context as JDApplication).getCurrentActivity() as AppCompatActivity?
        activity?.supportFragmentManager?.let { storyFragment.show(it, storyFragment.tag) }
    }

    /**
     * Starts MainActivity with the "brands" action and no extras.
     */
    fun openBrands(isTop: Boolean, filters: String?) {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "brands"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    /**
     * The filter string is handed over under "KEY_FILTERS" and may be null.
     */
    fun openInstoreMode(isTop: Boolean, filters: String?) {
        val intent = Intent(context, InstoreModeActivity::class.java)
        intent.putExtra("KEY_FILTERS", filters)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Shares a recommendation text with the store link through the system chooser. The subject and
     * body strings are both formatted with the app name.
     */
    fun recommendApp(body: String?) {
        val txtIntent = Intent(Intent.ACTION_SEND)
        txtIntent.type = "text/plain"
        txtIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.resources.getString(R.string.recommend_subject, context.resources.getString(R.string.app_name))
        )
        txtIntent.putExtra(
            Intent.EXTRA_TEXT,
            context.resources.getString(R.string.recommend_body, context.resources.getString(R.string.app_name))
                    + " http://play.google.com/store/apps/details?id=com.jd.vallario"
        )
        txtIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The chooser is itself an Intent started from the context, so it needs
        // FLAG_ACTIVITY_NEW_TASK as well as the wrapped intent.
        val pendingIntent = Intent.createChooser(txtIntent, context.resources.getString(R.string.recommend_intent_title))
        pendingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(pendingIntent)
    }
}
