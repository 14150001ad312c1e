/*
 * Acts as the main activity's startup and launch router. It boots app services, checks the app
 * version, loads the navigation, app configuration, cart and customer, and turns each outcome into
 * a LiveData signal that the activity observes and acts on. The usual path starts with
 * initializeApp, which starts the boot loader and the trackers. setApplicationConfiguration then
 * picks a splash and either runs the version check or clears the back stack. When the check
 * reports no update, it goes on to the nav and then the app config. startUI loads the cart,
 * customer and info pages. Incoming intents pass through handleIntent. It maps known actions to
 * navigation or signals and hands the rest to handleCustomIntent. Most signals are sent with
 * postValue from viewModelScope coroutines, so observers get them later on the main thread, and if
 * a value is posted again before delivery, only the latest is seen.
 */
package com.jd.vallario.ui

import airship.WebViewBridgeListener
import app.analytics.AccountScreen
import app.analytics.FirebaseTracker
import android.app.SearchManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bottomnav.BottomNavListener
import app.analytics.Navigator
import com.google.gson.Gson
import com.jd.vallario.R
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.deeplink.DeepLinkEntryActivity
import com.jd.vallario.ui.splash.SplashContentManager
import com.vallario.data.repositories.config.NetworkConfiguration
import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.BottomNavItem
import com.vallario.domain.entities.productlist.MeshNavigation
import com.vallario.domain.exception.configuration.NoUpdateNeededException
import com.vallario.domain.exception.configuration.StoreClosedException
import com.vallario.domain.exception.product.BarCodeNotRecognized
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.ProductRepository
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase
import com.vallario.domain.usecase.cart.ResetCartDeliveryAddressUseCase
import com.vallario.domain.usecase.cart.ResetCartUseCase
import com.vallario.domain.usecase.config.DeviceConfigurationsUseCase
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCase
import com.vallario.domain.usecase.config.GetLatestVersionUseCase
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import com.vallario.domain.usecase.customer.GetSavedCardUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase
import com.vallario.domain.usecase.home.GetBottomNavMenuItemsUseCase
import com.vallario.domain.usecase.navigation.GetNavUseCase
import com.vallario.domain.usecase.navigation.GetPagesUseCase
import com.vallario.domain.usecase.payments.CheckPaymentInProcessUseCase
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase
import com.urbanairship.UAirship
import deeplink.DeepLinkHandler
import errors.ErrorMapper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.vallario.domain.entities.config.version.VersionUpdate
import com.vallario.domain.usecase.payments.PaymentStatus
import analytics.facebook.FacebookTracker
import app.analytics.GoogleAnalyticsTracker
import jsonutils.JsonChecker
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.navigation.ActionBarManager
import app.navigation.NavigationController
import org.json.JSONException
import org.json.JSONObject
import app.analytics.RedeyeTracker
import app.analytics.AppTracker
import java.io.File

/**
 * Dependencies come in through the constructor. navigationController, getProductFromBarCodeUseCase
 * and actionBarManager can be reached from outside the class; every other dependency is used only
 * inside it.
 */
@Suppress("LongParameterList")
class MainActivityViewModel(
    private val getRemoteCachedCartUseCase: GetRemoteCachedCartUseCase,
    private val resetCartUseCase: ResetCartUseCase,
    private val resetCartDeliveryAddressUseCase: ResetCartDeliveryAddressUseCase,
    private val paymentRepository: PaymentRepository,
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
    private val splashContentManager: SplashContentManager,
    private val getLatestVersionUseCase: GetLatestVersionUseCase,
    private val getNavUseCase: GetNavUseCase,
    private val networkConfiguration: NetworkConfiguration,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val deviceConfigurationsUseCase: DeviceConfigurationsUseCase,
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase,
    private val googleAnalyticsTracker: GoogleAnalyticsTracker,
    private val facebookTracker: FacebookTracker,
    private val redeyeTracker: RedeyeTracker,
    private val appTracker: AppTracker,
    private val airshipTracker: WebViewBridgeListener,
    private val getPagesUseCase: GetPagesUseCase,
    private val peekOrGetCustomerUseCase: PeekOrGetCustomerUseCase,
    private val getSavedCardUseCase: GetSavedCardUseCase,
    private val firebaseTracker: FirebaseTracker,
    internal val navigationController: NavigationController,
    private val productRepository: ProductRepository,
    private val campaignTracker: Navigator,
    private val deepLinkController: DeepLinkHandler,
    internal val getProductFromBarCodeUseCase: GetProductFromBarCodeUseCase,
    private val checkPaymentInProcessUseCase: CheckPaymentInProcessUseCase,
    private val appBootLoader: AppBootLoader,
    private val isLoggedInUseCase: CheckIsLoggedInUseCase,
    private val featureToggles: FeatureToggles,
    val actionBarManager: ActionBarManager,
    private val getBottomNavMenuItemsUseCase: GetBottomNavMenuItemsUseCase,
) : ViewModel() {

    // Calls the use case on every call, and nothing is cached here.
    fun getBottomNavMenu(): List<BottomNavItem> = getBottomNavMenuItemsUseCase()

    // Posted true in initializeApp, only after appBootLoader.start() has returned; this class
    // never posts false to it.
    private val _startLoadingHomeScreen = MutableLiveData<Boolean>()
    /**
     * Start loading tasks for the home page.
     */
    val startLoadingHomeScreen: LiveData<Boolean> = _startLoadingHomeScreen

    // Set false by setStoreConfig while the splash shows, then set true by fetchNavAndAppConfig
    // once the nav request ends, whether it succeeded or failed.
    private val _showActionBar = MutableLiveData<Boolean>()
    /**
     * Show the action bar.
     */
    val showActionBar: LiveData<Boolean> = _showActionBar

    // Posted only by setApplicationConfiguration when it skips the version check.
    private val _clearBackStack = MutableLiveData<Boolean>()
    /**
     * Clear the activities backstack
     */
    val clearBackStack: LiveData<Boolean> = _clearBackStack

    // Posted when the version check fails with StoreClosedException; in that case the nav and app
    // config are not fetched from this path.
    private val _showStoreClosedHoldingPage = MutableLiveData<Boolean>()
    /**
     * Show the store closed holding page.
     */
    val showStoreClosedHoldingPage: LiveData<Boolean> = _showStoreClosedHoldingPage

    // Posted true when no stored splash video can be played, so the activity falls back to the
    // standard splash.
    private val _showSplashContent = SingleLiveEvent<Boolean>()
    /**
     * Show new splash.
     */
    val showSplashContent: SingleLiveEvent<Boolean> = _showSplashContent

    // Posted only after the version check reports that no update is needed. It is sent right after
    // the nav fetch has been launched, without waiting for it to finish.
    private val _checkForInstallReferrer = MutableLiveData<Boolean>()
    val checkForInstallReferrer: LiveData<Boolean> = _checkForInstallReferrer

    // Posted at the end of loadCart, after any cart or delivery-address reset has finished.
    private val _registerForAppLifeCycleEvents = MutableLiveData<Boolean>()
    /**
     * Register for app life cycle events.
     */
    val registerForAppLifeCycleEvents: LiveData<Boolean> = _registerForAppLifeCycleEvents

    // This flag, initMelneTo and fetchFirebaseRemoteConfig are posted together in initializeApp,
    // right after the home screen signal and the Firebase store and locale are set.
    private val _appsFlyerSendPushNotificationData = MutableLiveData<Boolean>()
    val appsFlyerSendPushNotificationData: LiveData<Boolean> = _appsFlyerSendPushNotificationData

    private val _fetchFirebaseRemoteConfig = MutableLiveData<Boolean>()
    val fetchFirebaseRemoteConfig: LiveData<Boolean> = _fetchFirebaseRemoteConfig

    private val _initMelneTo = MutableLiveData<Boolean>()
    val initMelneTo: LiveData<Boolean> = _initMelneTo

    // Holds the cached cart quantity, read after loadCart's resets, so a reset cart shows its new
    // count.
    private val _updateBasketCount = MutableLiveData<Int>()
    /**
     * Update basket item count in the nav basket icon.
     */
    val updateBasketCount: LiveData<Int> = _updateBasketCount

    // Posted only when the splash manager returns a video file that exists on disk.
    private val _playVideoFile = MutableLiveData<File>()
    val playVideoFile: LiveData<File> = _playVideoFile

    // Carries the data from a successful version check. In that case this class does not fetch the
    // nav, because the fetch runs only on NoUpdateNeededException.
    private val _showVersionUpdateDialog = MutableLiveData<VersionUpdate>()
    val showVersionUpdateDialog: LiveData<VersionUpdate> = _showVersionUpdateDialog

    // Visible inside the module so other code can drive it. This class posts true and then false
    // around the nav fetch and the barcode lookup, and startUI posts false.
    internal val _showLoadingIndicator = MutableLiveData<Boolean>()
    val showLoadingIndicator: LiveData<Boolean> = _showLoadingIndicator

    // Posted only when the device configuration request fails; in that case the trackers are not
    // initialised.
    private val _hideSplash = MutableLiveData<Boolean>()
    val hideSplash: LiveData<Boolean> = _hideSplash

    private val _showBasketScreen = MutableLiveData<Boolean>()
    /**
     * Show the basket screen.
     */
    val showBasketScreen: LiveData<Boolean> = _showBasketScreen

    // Posted by startUI, together with registerMessageReceiver, before the cart and customer are
    // loaded.
    private val _initialiseBottomNavigation = MutableLiveData<Boolean>()
    val initialiseBottomNavigation: LiveData<Boolean> = _initialiseBottomNavigation

    private val _registerMessageReceiver = MutableLiveData<Boolean>()
    val registerMessageReceiver: LiveData<Boolean> = _registerMessageReceiver

    // Posted only for a logged-in customer whose details were fetched. loadCart runs in its own
    // coroutine, so this can reach observers before the cart work has finished.
    private val _customerDetailsFetched = MutableLiveData<Boolean>()
    val customerDetailsFetched: LiveData<Boolean> = _customerDetailsFetched

    private val _updateActionBarTitles = MutableLiveData<Boolean>()
    val updateActionBarTitles: LiveData<Boolean> = _updateActionBarTitles

    // Receives the whole nav response whenever the nav request succeeds, even when its nav field
    // is null and the error snackbar was also posted.
    private val _displayBannersAndNavigation = MutableLiveData<Navigation>()
    val displayBannersAndNavigation: LiveData<Navigation> = _displayBannersAndNavigation

    // Visible inside the module. The Int is a string resource id, either a fixed string or one
    // returned by ErrorMapper.
    internal val _showSnackBar = MutableLiveData<Int>()
    /**
     * Show a snackbar with the specified resource id as message.
     */
    val showSnackBar: LiveData<Int> = _showSnackBar

    // Holds the intent's extras bundle as is; it is null when the intent carries no extras. The
    // deeplink PLP bundle below works the same way.
    private val _handlePDPSearchBundleForPLP = MutableLiveData<Bundle?>()
    val handlePDPSearchBundleForPLP: LiveData<Bundle?> = _handlePDPSearchBundleForPLP

    private val _handleDeeplinkBundleForPLP = MutableLiveData<Bundle?>()
    val handleDeeplinkBundleForPLP: LiveData<Bundle?> = _handleDeeplinkBundleForPLP

    // Holds the "target" string extra from the launch intent, or null when that extra is missing.
    private val _launchLandingPageWithTarget = MutableLiveData<String?>()
    val launchLandingPageWithTarget: LiveData<String?> = _launchLandingPageWithTarget

    // Posted only when the nav has non-empty splash content and persistSplashContent returns a
    // list.
    private val _startDownloadService = MutableLiveData<List<Pair<String, String>>>()
    val startDownloadService: LiveData<List<Pair<String, String>>> = _startDownloadService

    private val _launchMessageCenter = MutableLiveData<Boolean>()
    val launchMessageCenter: LiveData<Boolean> = _launchMessageCenter

    // Holds the scheme-specific part of the intent's data URI, or null when the intent has no
    // data.
    private val _launchMessageCenterWithMessageId = MutableLiveData<String?>()
    val launchMessageCenterWithMessageId: LiveData<String?> = _launchMessageCenterWithMessageId

    // Posted only with a non-empty microsite path and exposed as openMicrosite.
    private val _openMicrisite = MutableLiveData<CharSequence>()
    val openMicrosite: LiveData<CharSequence> = _openMicrisite

    // Holds a bottom navigation menu id, either R.id.menu_home or R.id.menu_wishlist, chosen by
    // the deep link action.
    private val _setNavigationItem = MutableLiveData<Int>()
    val setNavigationItem: LiveData<Int> = _setNavigationItem

    private val _showBrandScreen = SingleLiveEvent<Boolean>()
    val showBrandScreen: SingleLiveEvent<Boolean> = _showBrandScreen

    // Posted only from handleCustomIntent. It needs a parsed uri and shouldFinish still true, and
    // in practice only the jdLink branch leaves both in that state.
    private val _finishActivity = MutableLiveData<Boolean>()
    val finishActivity: LiveData<Boolean> = _finishActivity

    // Posted when request code 2 is granted. showPermissionsDialog below is posted when that
    // request is denied without a rationale.
    private val _launchHMSBarcodeScanner = MutableLiveData<Boolean>()
    val launchHMSBarcodeScanner: LiveData<Boolean> = _launchHMSBarcodeScanner

    private val _showPermissionsDialog = MutableLiveData<Boolean>()
    val showPermissionsDialog: LiveData<Boolean> = _showPermissionsDialog

    // Carries the AppUpdateInfo that passed verifyFlexiUpdate's checks. clearInAppSharedPrefs
    // below is posted for every other availability value.
    private val _startFlexiUpdateFlow = MutableLiveData<AppUpdateInfo>()
    val startFlexiUpdateFlow: LiveData<AppUpdateInfo> = _startFlexiUpdateFlow

    private val _clearInAppSharedPrefs = MutableLiveData<Boolean>()
    val clearInAppSharedPrefs: LiveData<Boolean> = _clearInAppSharedPrefs

    // Posted from onAppCameToForeground when the payment check succeeds; errors post nothing.
    private val _paymentInProgress = MutableLiveData<PaymentStatus>()
    val paymentInProgress: LiveData<PaymentStatus> = _paymentInProgress

    fun getBasketCount() = getCachedCartQuantityUseCase()
    fun getBottomNavStyle() = fasciaConfigRepository.bottomnavStyle

    fun getLaunchesTabNavSlug() = fasciaConfigRepository.getLaunchesTabNavSlug()
    // Public entry to the same fetch the version check starts. Each call launches a new coroutine,
    // so repeated calls run separate fetches.
    fun getNavigation() {
        fetchNavAndAppConfig()
    }
    // Read once when the view model is built, so a later change to the toggle is not seen through
    // this property.
    val gapBetweenTwoFlexiUpdates = featureToggles.gapBetweenTwoFlexiUpdates

    // Also used in initializeApp to give Firebase the store name.
    fun getSelectedStore() = fasciaConfigRepository.getStoreName()

    // check the app is up to date and the store is not closed
    private fun checkForAppUpdate() {
        viewModelScope.launch {
            // The version is passed as a fixed string. Error carries both outcomes that continue
            // or stop the boot, and Success carries a pending update. Any other error type matches
            // no branch and posts nothing.
            when (val result = getLatestVersionUseCase.invoke("6.11.9.507")) {
                is Result.Error -> {
                    when (result.throwable) {
                        // the store is closed
                        is StoreClosedException -> _showStoreClosedHoldingPage.postValue(true)
                        // if the app is up to date continue the app boot
                        is NoUpdateNeededException -> {
                            // fetchNavAndAppConfig launches its own coroutine, so the install
                            // referrer signal below is posted without waiting for the nav.
                            fetchNavAndAppConfig()
                            _checkForInstallReferrer.postValue(true)
                        }
                    }
                }
                // show the version update dialog
                is Result.Success -> _showVersionUpdateDialog.postValue(result.data)
            }
        }
    }

    // load the navigation object asynchronously
    private fun fetchNavAndAppConfig() {
        viewModelScope.launch {

            // Paired with the false posted at the end of this coroutine. Both branches of the
            // result reach that line, so the indicator is cleared after success and after error.
            _showLoadingIndicator.postValue(true)
            when (val result = getNavUseCase.invoke()) {
                is Result.Error -> {
                    // error loading nav
                }
                is Result.Success -> {
                    // nav loaded
                    val responseBody = result.data

                    // Capabilities are optional. When they are missing, the live search URL,
                    // predictive address flag and loyalty SKU stay as they were. A null liveSearch
                    // is stored as an empty string.
                    responseBody.capabilities?.let { capabilities ->
                        networkConfiguration.liveSearchUrl = capabilities.liveSearch.orEmpty()
                        fasciaConfigRepository.setPredictiveAddressEnabled(
                            capabilities.isAddressPredict)
                        fasciaConfigRepository.setLoyaltyProductSku(
                            capabilities.loyaltyProduct)
                    }

                    // if the nav contains splash content fetch it
                    val splashContent = responseBody.splashContent
                    // There are three cases. A null list deletes the stored video. An empty list
                    // neither persists nor deletes, so an older stored splash stays. A non-empty
                    // list is persisted with the current time.
                    if (splashContent != null) {
                        if (splashContent.size > 0) {
                            // Persists the content stamped with the current time in milliseconds,
                            // and may return the list from which download pairs are built.
                            val downloadUrls =
                                splashContentManager.persistSplashContent(
                                    splashContent,
                                    System.currentTimeMillis()
                                )

                            downloadUrls?.let {
                                // Each pair puts the URI first and the path second. The
                                // startDownloadService observer must read them in that order. A
                                // null result from persistSplashContent starts no download.
                                _startDownloadService.postValue(it.chunked(2) { (path, uri) -> Pair(uri, path) })
                            }
                        }
                    } else {
                        splashContentManager.deleteVideoFile()
                    }
                    // if the nav hasn't loaded error out
                    if (responseBody.nav == null) {
                        // The snackbar is posted, but the response is still posted to
                        // displayBannersAndNavigation below.
                        _showSnackBar.postValue(R.string.dialog_nav_error_message)
                    } else {
                        // The nav's observer hands on the launch intent, whose links (the club's
                        // among them) read the app config: it is loaded first.
                        getAppConfig().join()
                    }
                    _displayBannersAndNavigation.postValue(responseBody)
                }
            }
            // Posted after every nav outcome, success or error, so the action bar hidden by
            // setStoreConfig comes back.
            _showActionBar.postValue(true)
            _showLoadingIndicator.postValue(false)
        }
    }

    // Returns the launched Job so fetchNavAndAppConfig can join it before it posts the nav.
    private fun getAppConfig() =
        viewModelScope.launch {
            when (deviceConfigurationsUseCase.invoke()) {
                is Result.Error -> {
                    _hideSplash.postValue(true)
                }
                is Result.Success -> {
                    // Read from the cache only after the device configuration request succeeds. A
                    // null configuration skips every tracker and URL update.
                    val configuration = getCachedAppConfigUseCase()
                    configuration?.configuration?.let {
                        // Each tracker is set up only when its own id is present, and a missing id
                        // leaves that tracker untouched.
                        it.googleAnalyticsID?.let { googleAnalyticsIDs ->
                            googleAnalyticsTracker.initialize(
                                fasciaConfigRepository.affiliateID,
                                googleAnalyticsIDs
                            )
                        }
                        it.facebookApplicationId?.let { id ->
                            facebookTracker.initialize(id)
                        }
                        // RedEye is configured only when both the base URL and the site are
                        // present; if either is missing, it is skipped.
                        it.redEyeBaseURL?.let { baseUrl ->
                            it.redEyeSite?.let { redEyeSite ->
                                redeyeTracker.configure(baseUrl, redEyeSite)
                            }
                        }
                        // The barcode service URL is replaced only when the configuration supplies
                        // one.
                        it.barcodeServiceURL?.let { barcodeServiceURL ->
                            networkConfiguration.barcodeServiceUrl = barcodeServiceURL
                        }
                    }
                }
            }
        }

    fun onAppCameToForeground() {
        // Runs on each call, so every return to the foreground asks again about a payment in
        // progress.
        viewModelScope.launch {
            when (val result = checkPaymentInProcessUseCase()) {
                is Result.Error -> {}
                is Result.Success -> {
                    _paymentInProgress.postValue(result.data)
                }
            }
        }
    }

    // a scanned barcode either carries a navigation or a link, or is looked up as a product
    fun handleBarcodeActivityResult(
        resultCode: Int,
        path: String?,
        contents: String?,
        expectedResultCode: Int
    ) {
        // When the codes match, JSON contents are parsed as a MeshNavigation and opened, and a
        // "/applink" path opens the contents as an app link. Any other matching result does
        // nothing. When the codes differ, the contents are looked up as a product barcode.
        if (resultCode == expectedResultCode) {
            if (JsonChecker.isJson(contents)) {
                // A new Gson instance parses the contents on each call; the fields of the parsed
                // MeshNavigation are then passed to navigateTo.
                val navigation = Gson().fromJson(contents, MeshNavigation::class.java)
                navigationController.navigateTo(
                    navigation.type,
                    navigation.target,
                    navigation.filters,
                    true,
                    null,
                    null,
                    null,
                    ""
                )
            } else if ("/applink" == path) {
                navigationController.openAppLink(contents, null)
            }
        } else {
            viewModelScope.launch {
                // Null contents return before the loading indicator is posted, so the indicator
                // does not flash on.
                if (contents == null) {
                    return@launch
                }
                _showLoadingIndicator.postValue(true)
                when (val result = getProductFromBarCodeUseCase.invoke(contents)) {
                    is Result.Error -> {
                        // A failed lookup and a product without a SKU both show the same message
                        // id, which ErrorMapper gives for BarCodeNotRecognized.
                        _showSnackBar.postValue(ErrorMapper.getMessageId(BarCodeNotRecognized()))
                    }
                    is Result.Success -> {
                        val sku = result.data.sku
                        // A SKU that is null or "" is treated as an unrecognised barcode.
                        if (!sku.isNullOrEmpty()) {
                            navigationController.showProductDetails(sku, null)
                        } else {
                            _showSnackBar.postValue(ErrorMapper.getMessageId(BarCodeNotRecognized()))
                        }
                    }
                }
                _showLoadingIndicator.postValue(false)
            }
        }
    }

    /**
     * Various ways an app can be launched need to be handled
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    fun handleIntent(
        intent: Intent,
        bottomNavListener: BottomNavListener,
        currentUri: Uri?
    ) {
        // A null action and any action not listed below both go to handleCustomIntent.
        val intentAction = intent.action
        if (intentAction != null) {
            when (intentAction) {
                Intent.ACTION_SEARCH -> {
                    // The term is null when the intent has no QUERY extra; it is still passed on
                    // to the search and the tracker.
                    val searchTerm = intent.getStringExtra(SearchManager.QUERY)
                    // Product filters are reset first, so the search starts from an unfiltered
                    // state.
                    productRepository.resetFilters()
                    navigationController.search(
                        null, null,
                        null,
                        searchTerm, false, null, true, true, null
                    )
                    // The search is tracked after navigation has started, using the same term that
                    // may be null.
                    appTracker.trackEvent(
                        GoogleAnalyticsTracker.EventCategory.SEARCH,
                        searchTerm
                    )
                }
                "action_message_centre" -> {
                    _launchMessageCenter.postValue(true)
                }
                "com.urbanairship.VIEW_RICH_PUSH_INBOX" -> {
                    _launchMessageCenterWithMessageId.postValue(
                        intent.data?.schemeSpecificPart
                    )
                }
                "action_pdp_search" -> {
                    val bundle: Bundle? = intent.extras
                    _handlePDPSearchBundleForPLP.postValue(bundle)
                }
                "action_deep_link_plp" -> {
                    val bundle: Bundle? = intent.extras
                    _handleDeeplinkBundleForPLP.postValue(bundle)
                }
                "action_deep_link_url" -> {
                    val target = intent.getStringExtra("target")
                    // The target is null when the intent has no "target" extra, and it is passed
                    // to openDeepLink as is.
                    navigationController.openDeepLink(target)
                }
                "com.privirio.meshcommercesdk.api.ACTION_DEEP_LINK_NAV" -> {
                    val target = intent.getStringExtra("target")
                    _launchLandingPageWithTarget.postValue(target)
                }
                "action_deep_link_account" ->
                    navigationController.navigateTo(
                        "CUSTOM",
                        "accountmanager",
                        null,
                        true,
                        bottomNavListener,
                        null,
                        null,
                        ""
                    )
                "action_deep_link_home" ->
                    _setNavigationItem.postValue(R.id.menu_home)
                "action_deep_link_wishlist" ->
                    _setNavigationItem.postValue(R.id.menu_wishlist)
                "brands" -> {
                    // Unlike the other branches, this one sets the value directly instead of
                    // posting it.
                    _showBrandScreen.value = true
                }
                else -> handleCustomIntent(intent, bottomNavListener, currentUri)
            }
        } else {
            handleCustomIntent(intent, bottomNavListener, currentUri)
        }
    }

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    private fun handleCustomIntent(
        intent: Intent,
        bottomNavManager: BottomNavListener,
        currentUri: Uri?
    ) {
        // shouldFinish is cleared only in the final branch, and the finish signal also needs a
        // uri. For example, a jdLink intent sets uri and keeps shouldFinish true, so it finishes.
        // An intent with only data sets uri but clears shouldFinish, so it does not.
        var shouldFinish = true
        var uri: Uri? = null

        when {
            // A push intent without a payload returns at once, posting nothing and leaving uri
            // unset.
            intent.hasExtra("push") -> {
                if (!intent.hasExtra("payload")) {
                    return
                }
                val payload = intent.getStringExtra("payload")
                deepLinkController.handleDeepLink(payload!!)
                // handleDeepLink runs before the payload is parsed, so the link is handled even when
                // the JSON is invalid. A parse failure or a missing "tracking" key throws
                // JSONException, which is logged without being rethrown. A null payload passes
                // null to clearState.
                try {
                    val jsonObject = payload?.let { JSONObject(it) }
                    campaignTracker.clearState(
                        jsonObject?.getString("tracking")
                    )
                } catch (safe: JSONException) {
                    ErrorLogger.logError(safe, true)
                }
            }
            // The flag defaults to false, so an intent without the extra falls through to the next
            // branch.
            intent.getBooleanExtra(
                "IS_MICROSITE",
                false
            ) -> {
                // A missing or empty path posts nothing, and since this branch never sets uri, the
                // activity is not finished.
                intent.getStringExtra(
                    "IS_MICROSITE_PATH"
                )?.let {
                    if (it.isNotEmpty()) {
                        _openMicrisite.postValue(it)
                    }
                }
            }
            intent.hasExtra("jdLink") -> {
                uri = Uri.parse(intent.getStringExtra("jdLink"))
                // Besides parsing the link, this branch calls dismiss on the campaign tracker with
                // a fixed string.
                campaignTracker.dismiss("jdx_android")
            }
            else -> {
                shouldFinish = false
                // The intent's data becomes the uri here. The campaign tracker sees the intent
                // only when currentUri is non-null.
                intent.data?.let { iUri ->
                    uri = iUri
                    currentUri?.let {
                        campaignTracker.openIntent(intent, it)
                    }
                }
            }
        }
        uri?.let {
            // Only a path equal to "/applink" opens the uri. For example, a jdLink whose path is
            // "/other" is not opened, but because shouldFinish is still true, the activity is
            // finished anyway.
            if ("" != it.path && "/applink" == it.path) {
                navigationController.openUri(it, bottomNavManager)
            }
            if (shouldFinish) {
                _finishActivity.postValue(true)
            }
        }
    }

    // reset a paid cart without a payment id, otherwise check the delivery address
    private fun loadCart() {
        viewModelScope.launch {
            // A null cart skips both resets, but the lifecycle and basket count signals below are
            // still posted.
            getRemoteCachedCartUseCase()?.let { cart ->
                if (cart.paid && paymentRepository.getPaymentId() == null) {
                    resetCartUseCase.invoke()
                } else {
                    // if not logged in reset a delivery address that has been set
                    if (!isCustomerLoggedInUseCase.invoke() && cart.deliveryAddress != null) {
                        resetCartDeliveryAddressUseCase.invoke()
                    }
                }
            }
            _registerForAppLifeCycleEvents.postValue(true)
            // The quantity is read after any reset above, so it shows the cart's state after the
            // reset.
            _updateBasketCount.postValue(getCachedCartQuantityUseCase.invoke())
        }
    }

    private fun loadCartCustomerAndPaymentDetails() {
        viewModelScope.launch {
            // Guests skip the customer and saved card requests and go straight to the cart.
            if (!isCustomerLoggedInUseCase.invoke()) {
                loadCart()
                return@launch
            }
            // A failed customer fetch is tracked as a failed startup login, and the cart is loaded
            // anyway; customerDetailsFetched is not posted.
            when (peekOrGetCustomerUseCase.invoke()) {
                is Result.Error -> {
                    appTracker.trackLoginResult(
                        false,
                        "",
                        AccountScreen.STARTUP_LOGIN.screenName,
                        null
                    )
                    loadCart()
                }
                is Result.Success -> {
                    // The saved card result is ignored here. It is requested before the cart load
                    // is launched.
                    getSavedCardUseCase.invoke()
                    loadCart()
                    _customerDetailsFetched.postValue(true)
                }
            }
        }
    }

    private fun loadInfoPages() {
        viewModelScope.launch {
            // The pages result is discarded here, so this call is only for what the use case does
            // itself.
            getPagesUseCase.invoke()
        }
    }

    private fun setStoreConfig(
        is16x9: Boolean,
        lastUpdated: Long,
        offset16_9Bottom: Float,
    ) {
        // The action bar stays hidden during the splash until fetchNavAndAppConfig posts it back.
        _showActionBar.postValue(false)
        // is the stored splash still active? if so display it
        // if not display the standard one
        if (splashContentManager.isSplashContentAvailable(lastUpdated)) {
            showSplashContent(is16x9, offset16_9Bottom)
        } else {
            _showSplashContent.postValue(true)
        }
    }

    private fun showSplashContent(
        is16x9: Boolean,
        offset16_9Bottom: Float,
    ) {
        // When getVideoFile returns null, nothing is posted, neither the video nor the standard
        // splash.
        splashContentManager.getVideoFile(
            is16x9,
            offset16_9Bottom
        )?.let { videoFile ->
            if (videoFile.exists()) {
                _playVideoFile.postValue(videoFile)
            } else {
                // A video file that has gone missing clears the stored splash data before the
                // standard splash is shown.
                splashContentManager.clearData()
                _showSplashContent.postValue(true)
            }
        }
    }

    fun sendVariantImpressionsToFirebase(listName: String) {
        firebaseTracker.trackVariants(listName)
    }

    fun logScreenViewed(screenName: String, fragmentName: String) {
        appTracker.trackScreenView(screenName, fragmentName)
    }

    fun handlePermissionResult(
        requestCode: Int,
        grantResults: IntArray, showRationale: Boolean
    ) {
        // Only request code 2 is handled; any other code posts nothing.
        when (requestCode) {
            2 -> {
                // An empty result array, as when the request is cancelled, posts nothing.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    _launchHMSBarcodeScanner.postValue(true)
                } else {
                    if (grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_DENIED
                    ) {
                        // Without a rationale to show, a dialog is posted; when a rationale is
                        // expected, a snackbar with R.string.permission_denied is posted instead.
                        if (!showRationale) {
                            _showPermissionsDialog.postValue(true)
                        } else {
                            _showSnackBar.postValue(R.string.permission_denied)
                        }
                    }
                }
            }
        }
    }

    fun startUI() {
        // Calls onCancel on the Airship listener with a fixed string before any UI signal is
        // posted.
        airshipTracker.onCancel("E8TbbfrxQwuTWbSgSm6PyQ")
        _initialiseBottomNavigation.postValue(true)
        _registerMessageReceiver.postValue(true)
        _showLoadingIndicator.postValue(false)
        // Cart and customer loading and the info pages run in their own coroutines, so
        // updateActionBarTitles below is posted without waiting for them.
        loadCartCustomerAndPaymentDetails()
        loadInfoPages()
        _updateActionBarTitles.postValue(true)
    }

    fun setApplicationConfiguration(
        shouldCheckForAppUpdate: Boolean,
        is16x9: Boolean,
        lastUpdated: Long,
        offset16_9Bottom: Float,
    ) {
        // if shouldCheckForAppUpdate is true check for an update, the nav is fetched when none is needed
        if (shouldCheckForAppUpdate) {
            // The splash is chosen before the version check starts, so it shows while the check
            // runs.
            setStoreConfig(is16x9, lastUpdated, offset16_9Bottom)
            checkForAppUpdate()
            // otherwise clear the back stack and continue without fetching the nav
        } else {
            _clearBackStack.postValue(true)
            setStoreConfig(is16x9, lastUpdated, offset16_9Bottom)
        }
    }

    // boot the app, then start the home screen and the trackers
    fun initializeApp(buildType: String, locale: String) {
        viewModelScope.launch {
            // The trackers and home screen signals below run only after start() has returned.
            appBootLoader.start()

            redeyeTracker.start(null)

            _startLoadingHomeScreen.postValue(true)
            _initMelneTo.postValue(true)
            _appsFlyerSendPushNotificationData.postValue(true)
            firebaseTracker.setStoreAndLocale(
                fasciaConfigRepository.getStoreName(),
                locale
            )
            _fetchFirebaseRemoteConfig.postValue(true)

            // The callback asks the campaign tracker to resolve each URL. It returns true for
            // every URL, including those whose action matches neither case.
            airshipTracker.onConfigLoaded { url ->
                val action = campaignTracker.resolveUrl(url)
                if (action == "messagecentre") {
                    navigationController.openAppLink(url, null)
                } else if (action == "push") {
                    // CLEAR_TASK together with NEW_TASK starts DeepLinkEntryActivity in a fresh
                    // task and clears any existing task first.
                    val intent = Intent(UAirship.getApplicationContext(), DeepLinkEntryActivity::class.java)
                        .apply {
                            data = Uri.parse(url)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    // The navigation controller gets the intent and parsed URI before the activity
                    // is started from the Airship application context.
                    navigationController.launchIntent(intent, Uri.parse(url))
                    UAirship.getApplicationContext().startActivity(intent)
                }
                true
            }
        }
    }
    fun showCheckout() {
        // Opens checkout with a null argument.
        navigationController.openCheckout(null)
    }

    fun trackBottomNavTabSelected(title: String) {
        appTracker.trackBottomNavTabSelected(title)
    }

    fun trackInAppUpdate(versionName: String, updateType: String, deferredDays: Int) {
        // Passes the version name, update type and deferred days straight to the app tracker.
        appTracker.trackAppUpdate(versionName, updateType, deferredDays)
    }

    fun verifyFlexiUpdate(appUpdateInfo: AppUpdateInfo?, checkForRevision: Boolean) {
        appUpdateInfo?.let {
            // When updateAvailability() returns 2 or 3, the flow starts only if the staleness days are
            // non-null, in-app updates are enabled, the days are at least the toggle's minimum, and checkForRevision is true.
            // Otherwise, nothing is posted. Any other availability value clears the in-app prefs. A null
            // appUpdateInfo does nothing.
            when (it.updateAvailability()) {
                2,
                3 ->
                    if (it.clientVersionStalenessDays() != null
                        && featureToggles.isInAppUpdateEnabled
                    ) {
                        // For example, with staleness at 5 days, a minimum of 3 and
                        // checkForRevision true, the flow is posted. With staleness at 2 days,
                        // nothing is posted and the prefs are not cleared.
                        if (it.clientVersionStalenessDays()!! >=
                            featureToggles.minDaysToWaitForFlexiUpdate
                            && checkForRevision
                        ) {
                            _startFlexiUpdateFlow.postValue(appUpdateInfo)
                        }
                    }
                else -> {
                    _clearInAppSharedPrefs.postValue(true)
                }
            }
        }
    }

    // Uses CheckIsLoggedInUseCase, not the IsCustomerLoggedInUseCase that this class uses when it
    // loads the cart and customer.
    fun isCustomerLoggedIn() = isLoggedInUseCase()

    companion object
}
