/*
 * Each abstract member here is one navigation action. Each default member after openCustomisation
 * forwards to one of them, keeping the order of what it passes on, so an implementation overrides
 * only the abstract set and every alias follows. The navigate overloads are told apart by
 * parameter types: a Uri and listener reach handleDeepLink, one string reaches openCheckout, two
 * strings reach openProduct, a banner type reaches handleBannerNavigation, and eight link
 * arguments reach handleLinkType. Both two-argument overloads take nullable types, so
 * navigate(null, null) is ambiguous and won't compile without a typed argument.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import bottomnav.BottomNavListener
import com.vallario.domain.entities.product.MainMenuItem
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.ShareToStory
import org.json.JSONObject

/**
 * Opens the app's screens from menus, banners, deep links and buttons ([DeepLinkNavigator]).
 * The screens call some of these under other names: those are given below the members that do
 * the work, each handing on to its member.
 */
interface NavigationController {
    /**
     * Reached from the two-string navigate and from navigateToProduct. The sku-and-source pair
     * goes to openProductDetail instead, which is a separate abstract action.
     */
    fun openProduct(sku: String?, campaign: String?)

    /**
     * Nine parameters, all nullable except the three Boolean flags. Five aliases forward here
     * unchanged, so adding a parameter means changing each of them too.
     */
    fun openProductList(
        target: String?,
        filters: String?,
        filterList: List<ProductFilter>?,
        search: String?,
        isSuggestion: Boolean,
        navigationName: String?,
        isTop: Boolean,
        isBanner: Boolean,
        campaign: String?,
    )

    /**
     * The single-string navigate, openBasket, showCheckout and navigateToCheckout all forward
     * their token here.
     */
    fun openCheckout(jwtToken: String?)

    /**
     * Only launchBrandConnected forwards here.
     */
    fun openBrandConnected(params: String?)

    /**
     * launchOrderTracker and openOrderTracker both forward the order id here unchanged.
     */
    fun openOrders(orderId: String?)

    /**
     * Takes no arguments. navigateToHome, showHome, showHomeScreen and navigateBackToHome all end
     * here.
     */
    fun openNavManager()

    /**
     * The Uri form of a deep link. The Uri navigate overload and openUri forward here with their
     * listener.
     */
    fun handleDeepLink(uri: Uri?, bottomNavListener: BottomNavListener?)

    /**
     * The string form, reached from navigateToUrl and openAppLink. openDeepLink goes to openUrl
     * instead and passes no listener.
     */
    fun handleDeepLinkString(url: String?, bottomNavListener: BottomNavListener?)

    /**
     * Only launchIntent forwards here, with the intent and uri in the same order.
     */
    fun addCampaignFromUri(intent: Intent?, uri: Uri?)

    /**
     * openAppRating forwards its data string here.
     */
    fun openAppStoreRate(data: String?)

    /**
     * Has no alias. Besides the section position and the clicked item, it takes the nullable
     * MenuItemController, the interface over the shop's flat menu list.
     */
    fun openMenuItem(
        sectionPosition: Int,
        clickedItem: MainMenuItem,
        bottomNavListener: BottomNavListener?,
        menuItemController: MenuItemController?,
    )

    /**
     * openDeepLink also reaches here, so it bypasses both deep-link handlers and their
     * BottomNavListener.
     */
    fun openUrl(url: String?)

    /**
     * No alias forwards here.
     */
    fun openLoyalty(economy: String?)

    /**
     * openWishLists forwards here.
     */
    fun openWishlist(economy: String?)

    /**
     * openCustomBarCodeScanner and navigateToScanner forward here. The openBarcodeScanner alias,
     * which also takes a jwt, goes to startScanKit instead.
     */
    fun startBarcodeScanner(activity: AppCompatActivity?)

    /**
     * The only scanner action that takes a jwt.
     */
    fun startScanKit(activity: AppCompatActivity?, jwt: String?)

    /**
     * openProductDetails, showProductDetails and navigateToProductDetails forward here. The second
     * string is a source, unlike openProduct's campaign.
     */
    fun openProductDetail(sku: String?, source: String?)

    /**
     * The link type arrives as a plain string. openTarget, navigateTo and the eight-argument
     * navigate all forward here.
     */
    fun handleLinkType(
        type: String?,
        target: String?,
        filterString: String?,
        isTop: Boolean,
        bottomNavListener: BottomNavListener?,
        campaign: String?,
        shareToStory: ShareToStory?,
        jwt: String?,
    )

    /**
     * Banner links carry a Banner.NavigationType, plus filters as both a JSONObject and a list.
     * The seven-argument navigate and performAction forward here.
     */
    fun handleBannerNavigation(
        type: Banner.NavigationType?,
        target: String?,
        bannerName: String?,
        filters: JSONObject?,
        filterList: List<ProductFilter>?,
        shareToStory: ShareToStory?,
        jwt: String?,
    )

    /**
     * launchCustomisation, navigateToCustomisation and toCustomisationWebView forward all three
     * strings here.
     */
    fun openCustomisation(sku: String?, size: String?, image: String?)

    // The product list under the names its callers use.
    fun openProductListing(
        target: String?, filters: String?, filterList: List<ProductFilter>?, search: String?,
        isSuggestion: Boolean, navigationName: String?, isTop: Boolean, isBanner: Boolean, campaign: String?,
    ) = openProductList(target, filters, filterList, search, isSuggestion, navigationName, isTop, isBanner, campaign)

    fun openListing(
        target: String?, filters: String?, filterList: List<ProductFilter>?, search: String?,
        isSuggestion: Boolean, navigationName: String?, isTop: Boolean, isBanner: Boolean, campaign: String?,
    ) = openProductList(target, filters, filterList, search, isSuggestion, navigationName, isTop, isBanner, campaign)

    fun showProductList(
        target: String?, filters: String?, filterList: List<ProductFilter>?, search: String?,
        isSuggestion: Boolean, navigationName: String?, isTop: Boolean, isBanner: Boolean, campaign: String?,
    ) = openProductList(target, filters, filterList, search, isSuggestion, navigationName, isTop, isBanner, campaign)

    /**
     * The method shares its name with its fourth parameter. Inside the body, search means the
     * parameter, which fills openProductList's search slot.
     */
    fun search(
        target: String?, filters: String?, filterList: List<ProductFilter>?, search: String?,
        isSuggestion: Boolean, navigationName: String?, isTop: Boolean, isBanner: Boolean, campaign: String?,
    ) = openProductList(target, filters, filterList, search, isSuggestion, navigationName, isTop, isBanner, campaign)

    fun openProducts(
        target: String?, filters: String?, filterList: List<ProductFilter>?, search: String?,
        isSuggestion: Boolean, navigationName: String?, isTop: Boolean, isBanner: Boolean, campaign: String?,
    ) = openProductList(target, filters, filterList, search, isSuggestion, navigationName, isTop, isBanner, campaign)

    // A link of a given type and target.
    fun openTarget(
        type: String?, target: String?, filterString: String?, isTop: Boolean,
        bottomNavListener: BottomNavListener?, campaign: String?, shareToStory: ShareToStory?, jwt: String?,
    ) = handleLinkType(type, target, filterString, isTop, bottomNavListener, campaign, shareToStory, jwt)

    fun navigateTo(
        type: String?, target: String?, filterString: String?, isTop: Boolean,
        bottomNavListener: BottomNavListener?, campaign: String?, shareToStory: ShareToStory?, jwt: String?,
    ) = handleLinkType(type, target, filterString, isTop, bottomNavListener, campaign, shareToStory, jwt)

    fun navigate(
        type: String?, target: String?, filterString: String?, isTop: Boolean,
        bottomNavListener: BottomNavListener?, campaign: String?, shareToStory: ShareToStory?, jwt: String?,
    ) = handleLinkType(type, target, filterString, isTop, bottomNavListener, campaign, shareToStory, jwt)

    // A banner's link.
    fun navigate(
        type: Banner.NavigationType?, target: String?, bannerName: String?, filters: JSONObject?,
        filterList: List<ProductFilter>?, shareToStory: ShareToStory?, jwt: String?,
    ) = handleBannerNavigation(type, target, bannerName, filters, filterList, shareToStory, jwt)

    fun performAction(
        type: Banner.NavigationType?, target: String?, bannerName: String?, filters: JSONObject?,
        filterList: List<ProductFilter>?, shareToStory: ShareToStory?, jwt: String?,
    ) = handleBannerNavigation(type, target, bannerName, filters, filterList, shareToStory, jwt)

    // Deep links.
    fun navigate(uri: Uri?, screenRoot: BottomNavListener?) = handleDeepLink(uri, screenRoot)

    fun openUri(uri: Uri?, bottomNavListener: BottomNavListener?) = handleDeepLink(uri, bottomNavListener)

    fun navigateToUrl(url: String?, screenRoot: BottomNavListener?) = handleDeepLinkString(url, screenRoot)

    fun openAppLink(url: String?, bottomNavListener: BottomNavListener?) = handleDeepLinkString(url, bottomNavListener)

    fun openDeepLink(url: String?) = openUrl(url)

    fun launchIntent(intent: Intent?, uri: Uri?) = addCampaignFromUri(intent, uri)

    // Products.
    fun navigate(sku: String?, campaign: String?) = openProduct(sku, campaign)

    fun navigateToProduct(sku: String?, campaign: String?) = openProduct(sku, campaign)

    fun openProductDetails(sku: String?, source: String?) = openProductDetail(sku, source)

    fun showProductDetails(sku: String?, source: String?) = openProductDetail(sku, source)

    fun navigateToProductDetails(sku: String?, source: String?) = openProductDetail(sku, source)

    fun launchCustomisation(sku: String?, size: String?, image: String?) = openCustomisation(sku, size, image)

    fun navigateToCustomisation(sku: String?, size: String?, image: String?) = openCustomisation(sku, size, image)

    fun toCustomisationWebView(sku: String?, size: String?, image: String?) = openCustomisation(sku, size, image)

    // The basket.
    fun navigate(jwtToken: String?) = openCheckout(jwtToken)

    fun openBasket(jwtToken: String?) = openCheckout(jwtToken)

    fun showCheckout(jwtToken: String?) = openCheckout(jwtToken)

    fun navigateToCheckout(jwtToken: String?) = openCheckout(jwtToken)

    // The main screen.
    fun navigateToHome() = openNavManager()

    fun showHome() = openNavManager()

    fun showHomeScreen() = openNavManager()

    /**
     * openNavManager takes no arguments, so the activity given here is not passed on.
     */
    fun navigateBackToHome(activity: AppCompatActivity?) = openNavManager()

    // The rest.
    fun openWishLists(economy: String?) = openWishlist(economy)

    fun openAppRating(data: String?) = openAppStoreRate(data)

    fun launchOrderTracker(orderId: String?) = openOrders(orderId)

    fun openOrderTracker(orderId: String?) = openOrders(orderId)

    fun launchBrandConnected(params: String?) = openBrandConnected(params)

    fun openCustomBarCodeScanner(activity: AppCompatActivity?) = startBarcodeScanner(activity)

    fun navigateToScanner(activity: AppCompatActivity?) = startBarcodeScanner(activity)

    /**
     * This goes to startScanKit with the jwt, not to startBarcodeScanner like the other scanner
     * aliases.
     */
    fun openBarcodeScanner(activity: AppCompatActivity?, jwt: String?) = startScanKit(activity, jwt)
}
