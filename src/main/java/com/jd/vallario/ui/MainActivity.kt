/*
 * Hosts the whole signed-in app: it holds startup until onboarding is done, then builds the
 * toolbar, the two search widgets, the bottom navigation and the splash content, and turns the
 * LiveData events of MainActivityViewModel, observed in onCreate, into UI actions. Each bottom tab
 * is a BaseHomeFragment container that replaceFragment shows or hides in content_frame, and
 * currentFragment points at the visible one. Search, product listing, landing pages, messages and
 * brands are stacked on that container's child fragment manager. Work that arrives before any
 * container exists is parked in flags and replayed by loadPendingFragment.
 * isOnSaveInstanceStateCalled is set in onSaveInstanceState, cleared in onResume and onNewIntent,
 * and checked by most transaction methods, which skip their work while it is set.
 */
package com.jd.vallario.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import errors.AppUtils
import errors.InstoreSession
import broadcast.BroadcastHelper
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerLib
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.jd.vallario.R
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.account.MyAccountActivity
import com.jd.vallario.ui.banners.BannerScreenListener
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.holdingscreen.HoldingScreenActivity
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator
import com.jd.vallario.ui.messages.CustomMessageListFragment
import com.jd.vallario.ui.messages.MessageListListener
import com.jd.vallario.ui.messages.MessagesListUpdateCallback
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder
import com.jd.vallario.ui.navigationcontainers.BaseHomeFragment
import com.jd.vallario.ui.navigationcontainers.BrandsFragmentHolder
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder
import com.jd.vallario.ui.navigationcontainers.MicrositeFragmentHolder
import com.jd.vallario.ui.navigationcontainers.MoreFragmentHolder
import com.jd.vallario.ui.navigationcontainers.ShopFragmentHolder
import com.jd.vallario.ui.onboarding.OnboardingActivity
import com.jd.vallario.ui.onboarding.OnboardingUtils
import com.jd.vallario.ui.presentation.brands.BrandsListFragment
import com.jd.vallario.ui.productListing.ProductListFragment
import com.jd.vallario.ui.search.LiveSearchFragment
import com.jd.vallario.ui.melneto.MelneToUiUtil
import com.jd.vallario.ui.upgrade.UpgradeDialogFragment
import com.jd.vallario.ui.wishlist.WishListActivity
import com.jd.vallario.util.CustomTextView
import com.jd.vallario.util.download.DownloadJobIntentService
import com.jd.vallario.util.download.DownloadReceiver
import com.vallario.domain.entities.config.version.VersionUpdate
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.messagecenter.MessageFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import actionbar.ActionBarUpdateListener
import bottomnav.BottomNavListener
import logging.ErrorLogger
import app.navigation.NavigationController
import services.MapServicesChecker
import snackbar.SnippetSnackbarManager
import ui.PackageChecker
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.FileDataSource
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), ActionBarUpdateListener, BottomNavListener,
    BannerScreenListener {

    /**
     * True from onSaveInstanceState until the next onResume or onNewIntent. Fragment commits made
     * after state is saved throw, so loadFragment, navigateToProductList, replaceFragment,
     * launchLandingPage and showVersionUpdateDialog skip their work while this is set.
     */
    private var isOnSaveInstanceStateCalled: Boolean = false
    /**
     * Latest unread count read from the MessageCenter inbox by the listener set up in
     * initialiseBottomNavigationView.
     */
    private var unreadMessages: Int = 0
    /**
     * Id of the bottom tab that carries the unread badge: menu_more when the view model's nav
     * style is "more", otherwise menu_shop.
     */
    private var messagesMenuId: Int = 0

    private var appLogo: ImageView? = null
    /**
     * Set, together with target below, by messageReceiver. Nothing happens until onStart calls
     * launchHomeScreen, which passes both to launchLandingPage.
     */
    private var filters: String? = null
    private var target: String? = null

    @Inject
    lateinit var featureToggles: FeatureToggles
    /**
     * Arguments of a product-listing deep link that arrived while currentFragment was still null.
     * loadPendingFragment rebuilds the listing from it and then clears it.
     */
    private var productListBundle: Bundle? = null
    private var activityIndicatorFrontContainer: LoadingProgressView? = null
    private var snackBarProvider: SnippetSnackbarManager? = null
    /**
     * Set when the message centre is asked for before any container exists. loadPendingFragment
     * replays it with messageCentreMessageId, and launchMessageCentre resets both.
     */
    private var launchMessageCentre: Boolean = false
    /**
     * Pending product-listing flag that goes with productListBundle. loadPendingFragment consumes
     * it only when no message-centre launch is pending.
     */
    private var launchProductListing: Boolean = false
    private var splashScreenContainer: LinearLayout? = null
    private var mainContainer: RelativeLayout? = null
    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Set by messageReceiver and reset by launchHomeScreen before it opens the landing page, so
     * each broadcast opens at most one landing page.
     */
    private var launch: Boolean = false
    /**
     * Last non-null type passed to updateActionBar. Every rebuild of the options menu reads it to
     * decide which items to show.
     */
    private var currentActionBar: ActionBarType? = null

    private var actionBarTitle: CustomTextView? = null
    private var actionBar: ActionBar? = null
    /**
     * The tab container now visible in content_frame. It stays null until replaceFragment first
     * commits, and every method that stacks screens either does nothing or queues the work while
     * it is null.
     */
    internal var currentFragment: BaseHomeFragment? = null
    private var customActionBarTitle: RelativeLayout? = null
    private var videoView: PlayerView? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var messageCentreMessageId: String? = null
    /**
     * Holds true when onCreate received no saved bundle, that is on a fresh start rather than a
     * recreation. It is passed to setApplicationConfiguration in loadHomeScreen.
     */
    private var isSavedInstanceState = false
    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes
     * while the views and fields here are rebuilt.
     */
    internal val viewModel: MainActivityViewModel by viewModels()

    @Inject
    lateinit var navigationController: NavigationController

    private var inboxListener: InboxListener? = null

    /**
     * Preference key in INSTALL_REFERRER_PREFERENCES. It is written true only after a referrer has
     * been read successfully, and checkInstallReferrer returns early once it is set.
     */
    internal val INSTALL_REFERRER_CHECK = "INSTALL_REFERRER_CHECK"
    /**
     * Single thread, so referrer lookups run off the main thread and one at a time.
     */
    private val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
    private var messagesListUpdateCallback: MessagesListUpdateCallback? = null
    private lateinit var searchBar: SearchView
    private lateinit var menu: Menu
    private lateinit var toolbar: Toolbar

    /**
     * Holds KEY_TIMESTAMP, the time the last flexible update flow was started.
     * clearInAppSharedPrefs wipes it whenever Play reports no update available.
     */
    private var inAppUpdateSharedPrefs: SharedPreferences? = null

    internal var appUpdateManager: AppUpdateManager? = null
    internal var installStateUpdatedListener: InstallStateUpdatedListener? = null

    /**
     * Registered on LocalBroadcastManager for "custom-event-name" by registerMessageReceiver. It
     * only copies the extras; a missing launch extra reads as false and missing strings as null. A
     * broadcast without extras leaves the old values in place.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                launch = bundle.getBoolean("launch")
                target = bundle.getString("target")
                filters = bundle.getString("filters")
            }
        }
    }

    /**
     * Non-null while the message-selection overlay is open. setToolBarToItemSelected checks it so
     * a second overlay is not started.
     */
    private var actionMode: ActionMode? = null

    /**
     * Caches one container per bottom menu item id, so returning to a tab reuses the same instance
     * and its back stack instead of asking BottomNavigationController for a new one.
     */
    private val fragmentMap: MutableMap<Int, BaseHomeFragment> = HashMap()

    /**
     * The live search screen now shown, if any. Both search widgets send their text to it through
     * null-safe calls, so typing before it exists has no effect. It is reset to null whenever it
     * is popped to make room for another screen.
     */
    private var liveSearchFragment: LiveSearchFragment? = null
    /**
     * The search action view inside the options menu. It is assigned only in setUpSearchView
     * during onCreateOptionsMenu, which is why dismissKeyboard and navigateToSearch check
     * isInitialized before using it.
     */
    private lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        // An activity restarted by restartApplication carries the account deep-link action. When
        // it is being recreated from saved state, the action is cleared before super.onCreate so
        // that only the first creation acts on it.
        if ("action_deep_link_account" == intent.action) {
            savedInstanceState?.let {
                intent.action = null
            }
        }
        super.onCreate(savedInstanceState)

        inAppUpdateSharedPrefs = getSharedPreferences("IN_APP_UPDATE_PREFERENCES", MODE_PRIVATE)
        // Assigned before MainActivityUpdateSetup runs, so that call can already use the update
        // manager and preferences. onResume, startFlexiUpdateFlow and
        // popupSnackBarForCompleteUpdate also rely on this field.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        MainActivityUpdateSetup(this)()

        // Runs before any layout is set, so tablets are locked to sensor landscape from the first
        // frame.
        checkForTabletAndSetOrientation()
        isSavedInstanceState = savedInstanceState == null
        // Until onboarding is complete, only a placeholder layout is shown and onboarding is
        // launched. The early return means no observers are registered. handleOnboardingResult
        // then restarts the process or finishes, so this instance never goes on to build the home
        // screen.
        if (!OnboardingUtils.isOnboardingComplete(this)) {
            setContentView(R.layout.store_selection_layout)
            mStartForResult.launch(Intent(this, OnboardingActivity::class.java))
            return
        }
        // continueInitializingApp may call finish(), but onCreate still goes on to register the
        // observers below.
        continueInitializingApp()
        deleteShareToStoryDirectory()

        // loadHomeScreen sets the main layout and assigns the views. Until this event arrives, the
        // view fields that the other observers use are null, and searchBar and toolbar are
        // unassigned.
        viewModel.startLoadingHomeScreen.observe(this) { status ->
            if (status) {
                loadHomeScreen()
            }
        }

        viewModel.registerForAppLifeCycleEvents.observe(this) {
            ProcessLifecycleOwner.get()
                .lifecycle
                .addObserver(processLifecycleObserver)
        }

        viewModel.clearBackStack.observe(this) {
            clearBackStack()
        }

        viewModel.showActionBar.observe(this) { show ->
            showActionBar(show)
        }

        viewModel.playVideoFile.observe(this) { file ->
            playVideo(file)
        }

        viewModel.showSplashContent.observe(this) {
            showSplashScreen()
        }

        viewModel.showStoreClosedHoldingPage.observe(this) {
            showHoldingPage()
        }

        viewModel.showVersionUpdateDialog.observe(this) {
            showVersionUpdateDialog(it)
        }

        viewModel.startDownloadService.observe(this) { downloads ->
            downloads.forEach { (url, fileUri) -> startDownloadService(url, fileUri) }
        }

        viewModel.showSnackBar.observe(this) { message ->
            showSnackBar(message)
        }

        viewModel.handleDeeplinkBundleForPLP.observe(this) { bundle ->
            handleDeeplinkBundleForPLP(bundle)
        }

        viewModel.handlePDPSearchBundleForPLP.observe(this) { bundle ->
            handlePDPSearchBundleForPLP(bundle)
        }

        viewModel.showLoadingIndicator.observe(this) { showLoading ->
            showLoadingIndicator(showLoading)
        }

        viewModel.displayBannersAndNavigation.observe(this) {
            displayNavInDrawer()
            hideSplashScreen()
            hideSplashVideo()
        }

        // When the splash video is still visible, hideSplashVideo alone reveals the main content
        // after its delay. Otherwise the static splash is hidden and the action bar is shown at
        // once.
        viewModel.hideSplash.observe(this) {
            if (videoView != null && videoView?.visibility == View.VISIBLE) {
                hideSplashVideo()
            } else {
                hideSplashScreen()
                hideSplashVideo()
                actionBar?.show()
            }
        }

        viewModel.showBasketScreen.observe(this) {
            showBasketScreen()
        }

        viewModel.checkForInstallReferrer.observe(this) {
            checkInstallReferrer(this)
        }

        viewModel.initialiseBottomNavigation.observe(this) {
            initialiseBottomNavigationView()
        }

        viewModel.registerMessageReceiver.observe(this) {
            registerMessageReceiver()
        }

        viewModel.customerDetailsFetched.observe(this) {
            onCustomerDetailsFetched()
        }

        viewModel.updateActionBarTitles.observe(this) {
            updateActionBarTitles()
        }

        viewModel.initMelneTo.observe(this) {
            MelneToUiUtil.initMelneTo(this)
        }

        viewModel.appsFlyerSendPushNotificationData.observe(this) {
            sendAppsFlyerPushNotificationData()
        }

        viewModel.fetchFirebaseRemoteConfig.observe(this) {
            featureToggles.initConfig { }
        }

        viewModel.launchLandingPageWithTarget.observe(this) { target ->
            launchLandingPageWithTarget(target)
        }

        viewModel.setNavigationItem.observe(this) {
            setNavigationItem(it)
        }

        viewModel.showBrandScreen.observe(this) {
            launchBrandListScreen()
        }

        viewModel.launchMessageCenter.observe(this) {
            launchMessageCenter()
        }

        // Null ids are ignored here. The list view without a message id is opened through
        // launchMessageCenter instead.
        viewModel.launchMessageCenterWithMessageId.observe(this) { messageId ->
            if (messageId != null) {
                launchMessageCenterWithMessageId(messageId)
            }
        }

        viewModel.openMicrosite.observe(this) { path ->
            openMicrosite(path.toString())
        }

        viewModel.finishActivity.observe(this) {
            finishActivity()
        }

        viewModel.launchHMSBarcodeScanner.observe(this) {
            launchHMSBarcodeScanner()
        }

        viewModel.showPermissionsDialog.observe(this) {
            showPermissionsDialog()
        }

        viewModel.startFlexiUpdateFlow.observe(this) { result ->
            if (result != null) {
                startFlexiUpdateFlow(result)
            }
        }

        viewModel.clearInAppSharedPrefs.observe(this) {
            clearInAppSharedPrefs()
        }

        viewModel.updateBasketCount.observe(this) { count ->
            updateBasketCount(count)
        }

        // isPaid picks the dialog. The failure variant does not send the payment method or the
        // order id.
        viewModel.paymentInProgress.observe(this) { status ->
            if (status.isPaid) {
                showPaymentSuccessDialog(
                    status.isPaid,
                    status.paymentId,
                    status.paymentMethod,
                    status.orderID,
                    status.status,
                    status.paymentTimeInMillis,
                    status.paymentType
                )
            } else {
                showPaymentFailureDialog(
                    status.isPaid,
                    status.paymentId,
                    status.status,
                    status.paymentTimeInMillis,
                    status.paymentType
                )
            }
        }

        // Adds the process-wide observer that reports app foregrounding. onDestroy removes it.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(processLifecycleObserver)
    }

    /**
     * Builds the signed-in UI. The toolbar becomes the support action bar and shows a custom view
     * instead of a title. The view model then gets the launch configuration and starts the UI, and
     * only after that is the search bar wired.
     */
    private fun loadHomeScreen() {
        setContentView(R.layout.activity_main_app)
        mainContainer = findViewById(R.id.main_container)
        splashScreenContainer = findViewById(R.id.splashscreen_container)
        videoView = findViewById(R.id.video_view)
        toolbar = findViewById(R.id.main_toolbar)
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayShowCustomEnabled(true)
        snackBarProvider = SnippetSnackbarManager(applicationContext)
        // The throwaway LinearLayout parent with attachToRoot false only lets the inflater resolve
        // the root's layout params; the view is attached later by setCustomView.
        val customView = layoutInflater.inflate(R.layout.actionbar_custom, LinearLayout(this), false)
        // Looked up in the activity's view tree before the custom view is attached, so it resolves
        // only if that id exists in activity_main_app itself.
        customActionBarTitle = findViewById(R.id.toolbar_title_container)
        customView.visibility = View.VISIBLE
        actionBar?.setCustomView(customView)
        appLogo = findViewById(R.id.logo)
        activityIndicatorFrontContainer = findViewById(R.id.loading_screen)
        // Passes whether this is a fresh start, whether the device is in portrait, the current
        // wall-clock time in milliseconds and the screen density.
        viewModel.setApplicationConfiguration(
            isSavedInstanceState,
            applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
            System.currentTimeMillis(),
            applicationContext.resources.displayMetrics.density
        )
        appLogo?.setOnClickListener {
            handleLogoClicked()
        }
        viewModel.startUI()
        // searchBar is assigned only here, so resetSearchBar, onOptionsItemSelected and
        // setUpSearchBarBehavior depend on loadHomeScreen having run first.
        setUpSearchBar()
    }

    private fun showPaymentSuccessDialog(
        isPaid: Boolean,
        paymentId: String?,
        paymentMethod: Int,
        orderId: String?,
        status: String?,
        timestamp: Long,
        paymentType: String?
    ) {
        // Packs the payment outcome into extras under fixed keys that PaymentStatusDialogActivity
        // reads. The keys must match on both sides character for character.
        val myIntent = Intent(this, PaymentStatusDialogActivity::class.java)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myIntent.putExtra("KEY_IS_PAID", isPaid)
        myIntent.putExtra("KEY_PAYMENT_ID", paymentId)
        myIntent.putExtra("KEY_PAYMENT_METHOD", paymentMethod)
        myIntent.putExtra("KEY_ORDER_ID", orderId)
        myIntent.putExtra("KEY_PAYMENT_STATUS", status)
        myIntent.putExtra("KEU_PAYMENT_TIMESTAMP", timestamp)
        myIntent.putExtra("KEY_PAYMENT_METHOD_NAME", paymentType)
        startActivity(myIntent)
    }

    private fun showPaymentFailureDialog(
        isPaid: Boolean,
        paymentId: String?,
        status: String?,
        timestamp: Long,
        paymentType: String?
    ) {
        // Same screen and keys as the success path, minus the payment method and order id, so the
        // receiving screen sees its defaults for those.
        val myIntent = Intent(this, PaymentStatusDialogActivity::class.java)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myIntent.putExtra("KEY_IS_PAID", isPaid)
        myIntent.putExtra("KEY_PAYMENT_ID", paymentId)
        myIntent.putExtra("KEY_PAYMENT_STATUS", status)
        myIntent.putExtra("KEU_PAYMENT_TIMESTAMP", timestamp)
        myIntent.putExtra("KEY_PAYMENT_METHOD_NAME", paymentType)
        startActivity(myIntent)
    }

    private fun hideSplashVideo() {
        // After a 500 ms delay, hides the video and shows the action bar and main container. The
        // coroutine runs on the process lifecycle scope, not this activity's.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
            delay(500L)
            videoView?.visibility = View.GONE
            actionBar?.show()
            mainContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the bottom menu from the view model's list every time it runs. Items are added in
     * group 0 in list order, each with the id, title and icon produced for it.
     */
    private fun initialiseBottomNavigationView() {
        bottomNavigationView = findViewById(R.id.bottom_navigation)

        if (bottomNavigationView != null && bottomNavigationView?.menu != null) {
            bottomNavigationView?.menu?.clear()

            val menu = bottomNavigationView?.menu
            for (item in viewModel.getBottomNavMenu()) {
                val menuData = getMenuDataForBottomNavItem(item)
                menu?.apply {
                    add(0, menuData.menuId, Menu.NONE, menuData.title)?.setIcon(menuData.icon)
                }
            }

            messagesMenuId = if (viewModel.getBottomNavStyle() == "more")
                R.id.menu_more
            else R.id.menu_shop

            // Any listener from an earlier call is removed first, so calling this method again
            // does not leave two listeners updating the badge.
            inboxListener?.let { MessageCenter.shared().inbox.removeListener(it) }
            inboxListener = InboxListener {
                // Reads the count afresh on each inbox change. For example, 3 unread gives a badge
                // showing 3, and 0 hides the badge.
                unreadMessages = MessageCenter.shared().inbox.unreadCount
                bottomNavigationView?.getOrCreateBadge(messagesMenuId)?.apply {
                    setNumber(unreadMessages)
                    setVisible(unreadMessages != 0)
                }
            }
            MessageCenter.shared().inbox.addListener(inboxListener!!)

            // Every selection, including a reselection, goes to onNavigationMenuSelected.
            // Returning true tells the view to show the item as selected.
            bottomNavigationView?.setOnItemSelectedListener(
                object : NavigationBarView.OnItemSelectedListener {
                    override fun onNavigationItemSelected(item: MenuItem): Boolean {
                        onNavigationMenuSelected(item)
                        return true
                    }
                }
            )

            // Enlarge the loyalty icon
            bottomNavigationView?.menu?.apply {
                // Skipped when the configured menu has no loyalty item.
                val loyaltyItem = findItem(R.id.menu_loyalty)
                if (null != loyaltyItem) {
                    val itemView: View? =
                        bottomNavigationView?.findViewById(loyaltyItem.itemId)
                    val iconView = itemView?.findViewById<View>(R.id.navigation_bar_item_icon_view)
                    // Assumes the item view holds an icon view whose layout params are
                    // FrameLayout.LayoutParams. Width and height both use loyalty_icon_height, so
                    // the icon stays square.
                    val layoutParams = iconView?.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = resources.getDimension(R.dimen.loyalty_icon_height)
                        .toInt()
                    layoutParams.height = resources.getDimension(R.dimen.loyalty_icon_height)
                        .toInt()
                    iconView.layoutParams = layoutParams
                }
            }

            // Runs on every change to the activity-level back stack. If the payment details screen
            // is on top while the basket is empty, the stack is popped. The snackbar is then
            // dismissed and the action bar refreshed from currentFragment.
            supportFragmentManager.addOnBackStackChangedListener {
                if (
                    supportFragmentManager.findFragmentById(R.id.content_frame) is PaymentDetailsFragment &&
                    viewModel.getBasketCount() == 0
                ) {
                    supportFragmentManager.popBackStack(null, 1)
                }

                snackBarProvider?.dismiss()
                updateActionBarIconAndTitle(currentFragment)
            }
        }
    }

    private fun onCustomerDetailsFetched() {
        // Tells other components, through BroadcastHelper, that customer details have loaded.
        BroadcastHelper.sendBroadcast(this, "ACTION_USER_LOGIN")
    }

    private fun registerMessageReceiver() {
        // Local to the app process. onDestroy unregisters it only when a store is selected.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(messageReceiver, IntentFilter("custom-event-name"))
    }

    /**
     * Runs only when MapServicesChecker reports availability, and only until a referrer has been
     * stored once. The client connection is started on backgroundExecutor.
     */
    private fun checkInstallReferrer(context: Context) {
        if (MapServicesChecker.isAvailable(this)) {
            val settings = context.getSharedPreferences(
                "INSTALL_REFERRER_PREFERENCES",
                MODE_PRIVATE
            )
            if (settings != null) {
                if (settings.getBoolean(INSTALL_REFERRER_CHECK, false)) {
                    // We have already checked install referrer before, so do not check again
                    return
                }
            }
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            backgroundExecutor.execute { getInstallReferrerFromClient(referrerClient) }
        }
    }

    private fun getInstallReferrerFromClient(client: InstallReferrerClient) {
        client.startConnection(
            object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only OK reads the referrer, forwards it and stores the done flag. Every
                    // other outcome leaves the flag unset, so the lookup is tried again the next
                    // time it is triggered.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response = client.installReferrer
                                trackInstallReferrer(response.installReferrer)
                                getSharedPreferences("INSTALL_REFERRER_PREFERENCES", MODE_PRIVATE)
                                    .edit().putBoolean(INSTALL_REFERRER_CHECK, true).apply()
                            } catch (e: RemoteException) {
                                // A RemoteException is logged and the done flag stays false.
                                ErrorLogger.logError(e, true)
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app.
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection could not be established.
                        }
                    }
                    // Ends the connection after every response code, including those with empty
                    // branches.
                    client.endConnection()
                }

                // Disconnection is ignored, and no reconnect is attempted.
                override fun onInstallReferrerServiceDisconnected() {
                }
            }
        )
    }

    /**
     * Does nothing until both the bottom navigation and a container exist. After a 100 ms delay it
     * selects the home tab through setSelectNavigationItem.
     */
    private fun handleLogoClicked() {
        if (null != bottomNavigationView &&
            null != currentFragment
        ) {
            ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
                delay(100L)
                setSelectNavigationItem(R.id.menu_home)
            }
        }
    }

    /**
     * When no container exists yet, the bundle is kept and launchProductListing is set so that
     * loadPendingFragment builds the listing later.
     */
    private fun handleDeeplinkBundleForPLP(bundle: Bundle?) {
        productListBundle = bundle
        val plpFragment = ProductListFragment()
        plpFragment.arguments = bundle

        if (null != currentFragment) {
            navigateToProductList(plpFragment)
        } else {
            launchProductListing = true
        }
    }
    /**
     * Navigates at once. If currentFragment is null, navigateToProductList only resets the search
     * bar.
     */
    private fun handlePDPSearchBundleForPLP(bundle: Bundle?) {
        val plpFragment = ProductListFragment()
        plpFragment.arguments = bundle
        navigateToProductList(plpFragment)
    }

    private fun launchWishListActivity() {
        val wishListActivityIntent = Intent(this, WishListActivity::class.java)
        startActivity(wishListActivityIntent)
    }

    /**
     * Does nothing until loadHomeScreen has found the video view. Each call builds a new muted
     * player that loops and starts as soon as it is prepared, reading the file through a file data
     * source.
     */
    private fun playVideo(file: File) {
        videoView?.let {
            it.visibility = View.VISIBLE
            exoPlayer = SimpleExoPlayer.Builder(this).build().also { player ->
                player.setRepeatMode(2)
                player.setVolume(0f)
                player.setPlayWhenReady(true)
                val mediaSource =
                    ProgressiveMediaSource.Factory(
                        FileDataSource.Factory()
                    ).createMediaSource(
                        Uri.parse(file.toString())
                    )
                player.prepare(mediaSource)
                it.player = player
            }
        }
    }

    private fun clearBackStack() {
        // popBackStack is asynchronous and each call enqueues one pop. The range bound is read
        // once, so with 3 entries three pops are enqueued.
        if (supportFragmentManager.getBackStackEntryCount() != 0) {
            for (i in 0 until supportFragmentManager.getBackStackEntryCount()) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Does nothing until the options menu has created searchView. It then hides the keyboard for
     * both search widgets and drops focus from the search bar.
     */
    private fun dismissKeyboard() {
        if (::searchView.isInitialized) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)
            if (searchBar.hasFocus()) {
                searchBar.clearFocus()
            }
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(searchBar.windowToken, 0)
        }
    }

    /**
     * Pushes a screen onto the visible container's child stack, tagged and named by class name.
     * The fragment is silently dropped if it is already added, if state has been saved, or if no
     * container is attached.
     */
    override fun loadFragment(fragment: Fragment) {
        if (!fragment.isAdded && !isOnSaveInstanceStateCalled) {
            if (currentFragment != null && currentFragment!!.isAdded) {
                val fragmentByTag =
                    currentFragment?.childFragmentManager?.findFragmentByTag(LiveSearchFragment::class.java.name)
                // An open live search is popped first, so the new screen replaces the search
                // instead of sitting on top of it. This assumes the search is the top entry.
                if (fragmentByTag != null) {
                    currentFragment?.childFragmentManager?.popBackStack()
                    liveSearchFragment = null
                }
                val fragmentTransaction = currentFragment?.childFragmentManager?.beginTransaction()
                fragmentTransaction?.add(
                    currentFragment!!.getContainer(),
                    fragment,
                    fragment.javaClass.name
                )
                fragmentTransaction?.addToBackStack(fragment.javaClass.name)
                fragmentTransaction?.commit()
                dismissKeyboard()
            }
        }
    }

    /**
     * Shows a new product listing in the visible container. The search bar is reset first, and any
     * open live search and any earlier listing are popped, so at most one listing is stacked.
     */
    fun navigateToProductList(fragment: Fragment) {
        resetSearchBar()

        if (currentFragment != null && currentFragment!!.isAdded) {
            val previousFragment = currentFragment?.childFragmentManager
            if (previousFragment != null) {
                if (!isOnSaveInstanceStateCalled) {
                    val fragmentByTag =
                        currentFragment?.childFragmentManager?.findFragmentByTag(
                            LiveSearchFragment::class.java.name
                        )
                    if (fragmentByTag != null) {
                        currentFragment?.childFragmentManager?.popBackStack()
                        liveSearchFragment = null
                    }
                    val previousFrag =
                        currentFragment?.childFragmentManager?.findFragmentByTag(ProductListFragment::class.java.name)
                    if (previousFrag != null) {
                        // Each popBackStack removes only the top entry. When both a search and a
                        // listing are present, two pops are enqueued before the new listing is
                        // added.
                        currentFragment?.childFragmentManager?.popBackStack()
                    }
                    val fragmentTransaction = currentFragment?.childFragmentManager?.beginTransaction()
                    fragmentTransaction
                        ?.add(
                            currentFragment!!.getContainer(),
                            fragment,
                            fragment.javaClass.name
                        )
                        ?.addToBackStack(fragment.javaClass.name)
                    fragmentTransaction?.commit()
                    // Hide the keyboard
                    dismissKeyboard()
                }
            }
        }
    }

    private fun resetSearchBar() {
        // Clearing focus fires the focus listener, which calls navigateToSearch(false, false). The
        // query is then emptied without being submitted.
        searchBar.clearFocus()
        searchBar.setQuery("", false)
    }

    /**
     * Replays work queued while no container existed. A pending message-centre launch wins; a
     * pending listing then waits for a later call.
     */
    override fun loadPendingFragment() {
        if (launchMessageCentre) {
            launchMessageCentre(messageCentreMessageId)
        } else if (launchProductListing) {
            val plpFragment = ProductListFragment()
            plpFragment.arguments = productListBundle
            navigateToProductList(plpFragment)
            launchProductListing = false
            productListBundle = null
        }
    }

    override fun showHomeButton(value: Boolean) {
        actionBar?.setDisplayHomeAsUpEnabled(value)
    }

    /**
     * Makes both the main container and the static splash visible; hideSplashScreen and
     * hideSplashVideo undo this later.
     */
    private fun showSplashScreen() {
        mainContainer?.visibility = View.VISIBLE
        splashScreenContainer?.visibility = View.VISIBLE
    }

    /**
     * With a message id, opens that single message and logs a screen view. Without one, opens the
     * message list and wires its listener to this activity's selection overlay, detail loading and
     * callback removal. Both pending flags are cleared either way.
     */
    fun launchMessageCentre(messageId: String?) {
        if (messageId != null) {
            val composer =
                MessageFragment.newInstance(
                    messageId
                )
            loadFragment(composer)
            viewModel.logScreenViewed(
                "Message Centre Message",
                MessageFragment::class.java.simpleName
            )
        } else {
            val messageListFragment = CustomMessageListFragment()
            messageListFragment.setMessageListListener(
                object :
                    MessageListListener {
                    override fun setToolBarToItemSelected(start: Boolean) {
                        this@MainActivity.setToolBarToItemSelected(start)
                    }

                    override fun closeActionMenu() {
                        this@MainActivity.closeActionMenu()
                    }

                    override fun loadMessageDetailFragment(fragment: Fragment) {
                        loadFragment(fragment)
                    }

                    override fun removeListener() {
                        this@MainActivity.removeMessageListUpdateCallback()
                    }
                }
            )
            loadFragment(messageListFragment)
            // The list fragment is also kept as messagesListUpdateCallback, so
            // deleteSelectedMessages reaches it until it removes itself through the listener.
            setMessagesListUpdateCallback(messageListFragment)
        }
        launchMessageCentre = false
        messageCentreMessageId = null
    }

    private fun applySnackBarParameters() {
        // Treated as 0 when the navigation bar is absent. For a bar 168 px high, the snackbar gets
        // a 168 px bottom margin so it sits above the bar.
        val bottomNavHeight = bottomNavigationView?.height ?: 0
        val snackBar = snackBarProvider?.getSnackbar()
        if (snackBar != null) {
            // Assumes the snackbar view sits in a CoordinatorLayout.
            val snackBarLayoutParams = (snackBar.view.layoutParams as CoordinatorLayout.LayoutParams)
            snackBarLayoutParams.setMargins(0, 0, 0, bottomNavHeight)
            snackBar.view.layoutParams = snackBarLayoutParams
            snackBar.show()
        }
    }

    private fun checkForTabletAndSetOrientation() {
        // Tablets are kept in sensor landscape. onBackPressed restores the same rule.
        if (AppUtils.isTablet(this@MainActivity)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * Hides the loading overlay and requests a redraw.
     */
    fun hideActivityIndicator() {
        activityIndicatorFrontContainer?.visibility = View.GONE
        activityIndicatorFrontContainer?.invalidate()
    }

    private fun isShowingActivityIndicator(): Boolean =
        activityIndicatorFrontContainer != null &&
            activityIndicatorFrontContainer?.visibility == View.VISIBLE

    override fun showLoader(show: Boolean) {
        showLoadingIndicator(show)
    }

    private fun bringActivityIndicatorToFront() =
        activityIndicatorFrontContainer?.bringToFront()

    fun showActivityIndicatorWithText() {
        // Shows the overlay and brings it to the front only when it is not already visible. If the
        // overlay was never found, the null-safe calls do nothing.
        if (activityIndicatorFrontContainer == null || activityIndicatorFrontContainer?.visibility != View.VISIBLE) {
            activityIndicatorFrontContainer?.visibility = View.VISIBLE
            bringActivityIndicatorToFront()
        }
    }

    /**
     * Empties the vallario-share folder under the app's external files directory and then deletes
     * the folder. It is skipped when external storage is unavailable.
     */
    private fun deleteShareToStoryDirectory() {
        if (null != getExternalFilesDir(null)) {
            val storagePath: String =
                getExternalFilesDir(null).toString() + "/vallario-share/"
            val directory = File(storagePath)
            if (directory.exists()) {
                // Deletes only the top-level entries. A subfolder that still has content fails to
                // delete, and so does the parent folder after it.
                directory.listFiles()?.forEach { it.delete() }
            }
            directory.delete()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs only once a store is selected. It applies a landing-page request that
        // messageReceiver stored.
        if (viewModel.getSelectedStore().isNotEmpty()) {
            launchHomeScreen()
        }
    }

    private fun launchHomeScreen() {
        if (launch) {
            // The flag is cleared before launching, so a later onStart does not open the same page
            // again.
            launch = false
            launchLandingPage(target, filters, 3)
        }
    }
    /**
     * Wires the layout search bar. Its clear button is disabled and its icon removed, so the
     * button cannot clear the text. Focus changes open or close live search with searchMode false,
     * and the text is sent to liveSearchFragment. Returning true marks each event as handled.
     */
    private fun setUpSearchBar() {
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        searchBar = findViewById(R.id.search_bar)
        searchBar.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Int.MAX_VALUE removes the widget's default width cap, so it can fill the toolbar.
        searchBar.maxWidth = Int.MAX_VALUE

        val cancelButtonId = searchBar.findViewById<ImageView>(R.id.search_close_btn)
        cancelButtonId.setEnabled(false)
        cancelButtonId.setImageDrawable(null)

        searchBar.setOnQueryTextFocusChangeListener { _, queryTextFocused ->
            navigateToSearch(queryTextFocused, false)
        }

        searchBar.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    liveSearchFragment?.submitQuery(query)
                    return true
                }

                override fun onQueryTextChange(query: String): Boolean {
                    liveSearchFragment?.searchQuery(query)
                    return true
                }
            }
        )
    }

    /**
     * Wires the search action view in the options menu in the same way as setUpSearchBar, but with
     * searchMode true. While the brands list is the only screen in the brands tab, the hint
     * switches and typing filters that list instead of live search.
     */
    private fun setUpSearchView(menu: Menu) {
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val menuItem = menu.findItem(R.id.menu_search)
        searchView = menuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.maxWidth = Int.MAX_VALUE

        val cancelButtonId = searchView.findViewById<ImageView>(R.id.search_close_btn)
        cancelButtonId.setEnabled(false)
        cancelButtonId.setImageDrawable(null)

        searchView.setOnQueryTextFocusChangeListener { _, queryTextFocused ->
            if (isBrandsInForeground()) {
                searchView.queryHint = getString(R.string.search_brands)
                handleBrandsSearch(queryTextFocused)
            } else {
                searchView.queryHint = getString(R.string.menu_search)
                navigateToSearch(queryTextFocused, true)
            }
        }
        searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    liveSearchFragment?.submitQuery(query)
                    return true
                }

                override fun onQueryTextChange(query: String): Boolean {
                    // Checked on every keystroke, so pushing a screen over the brands list sends
                    // the text back to live search.
                    if (isBrandsInForeground()) {
                        brandListFragment?.filterListBySearchItem(query)
                    } else {
                        liveSearchFragment?.searchQuery(query)
                    }
                    return true
                }
            }
        )
    }

    /**
     * On focus, enters search mode, pops any product listing, and puts a live search into the
     * container if one is not already there. replace, unlike the add in loadFragment, swaps out
     * the container's current content.
     */
    private fun navigateToSearch(showSearch: Boolean, searchMode: Boolean) {
        if (showSearch) {
            BaseHomeFragment.setSearchMode(searchMode)

            if (currentFragment != null && currentFragment!!.isAdded) {
                val fragmentByTag =
                    currentFragment!!.childFragmentManager.findFragmentByTag(ProductListFragment::class.java.name)
                if (fragmentByTag != null) {
                    currentFragment!!.childFragmentManager.popBackStack()
                }
                val liveSearchAddedFragment =
                    currentFragment!!.childFragmentManager.findFragmentByTag(LiveSearchFragment::class.java.name)
                if (null == liveSearchAddedFragment) {
                    val liveSearchFragment =
                        LiveSearchFragment().also {
                            this.liveSearchFragment = it
                        }
                    val fragmentTransaction = currentFragment!!.childFragmentManager.beginTransaction()
                    if (null != fragmentTransaction) {
                        fragmentTransaction.replace(
                            currentFragment!!.getContainer(),
                            liveSearchFragment,
                            LiveSearchFragment::class.java.name
                        )
                            .addToBackStack(liveSearchFragment::class.java.name)
                            .commit()
                    }
                }
            }
        } else {
            // On focus loss, both widgets are collapsed and emptied only when the live search
            // query is empty. TextUtils.isEmpty also treats a null query or a missing search
            // screen as empty.
            if (TextUtils.isEmpty(liveSearchFragment?.searchQuery)) {
                // close the keyboard
                if (::searchView.isInitialized && ::searchBar.isInitialized) {
                    searchView.setIconified(true)
                    searchBar.setQuery("", false)
                }
            }
        }
    }

    /**
     * Routes to showActivityIndicatorWithText or hideActivityIndicator; showLoader uses the same
     * path.
     */
    fun showLoadingIndicator(value: Boolean) {
        if (value) {
            showActivityIndicatorWithText()
        } else {
            hideActivityIndicator()
        }
    }

    override fun setTitleLogoVisibilty(visibility: Int) {
        appLogo?.visibility = visibility
    }

    /**
     * Only the exact empty string hides the title. A null title still makes the view visible, with
     * no text.
     */
    override fun setTitle(title: String?) {
        if (title != null && "" == title) {
            actionBarTitle?.visibility = View.GONE
        } else {
            actionBarTitle?.text = title
            actionBarTitle?.visibility = View.VISIBLE
        }
    }

    private fun hideSplashScreen() {
        splashScreenContainer?.visibility = View.GONE
    }

    /**
     * Creates the home tab container and makes it current. If the activity is finishing or its
     * state is saved, the activity finishes instead of committing.
     */
    private fun displayNavInDrawer() {
        val homeFragmentHolder = HomeFragmentHolder()
        homeFragmentHolder.updateActionBarUpdateListener(this)
        if (isFinishing || isOnSaveInstanceStateCalled) {
            finish()
        } else {
            replaceFragment(homeFragmentHolder, HomeFragmentHolder::class.java.name)
        }
        // The launch intent is handled in a task posted to the navigation view, after the home
        // container is in place. If the bottom navigation was never found, the intent is not
        // handled here.
        bottomNavigationView?.post {
            if (intent != null && !isFinishing) {
                viewModel.handleIntent(
                    intent,
                    this,
                    referrer
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These releases depend on a selected store, the same condition under which onStart,
        // onResume and onNewIntent do their work.
        if (viewModel.getSelectedStore().isNotEmpty()) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)

            viewModel.sendVariantImpressionsToFirebase("PDP Colour Variants")
            exoPlayer?.stop()
            exoPlayer?.release()
        }
        inboxListener?.let {
            MessageCenter.shared()
                .inbox
                .removeListener(it)

            installStateUpdatedListener?.let { listner ->
                appUpdateManager?.unregisterListener(listner)
            }
        }
        ProcessLifecycleOwner.get()
            .lifecycle
            .removeObserver(processLifecycleObserver)
    }

    override fun onNewIntent(intent: Intent) {
        // A new intent is delivered before the activity resumes, so the saved-state guard is
        // cleared here as well as in onResume. The intent is handled only once a store is
        // selected.
        super.onNewIntent(intent)
        isOnSaveInstanceStateCalled = false
        if (viewModel.getSelectedStore().isNotEmpty()) {
            viewModel.handleIntent(
                intent,
                this,
                referrer
            )
        }
    }

    override fun onBackPressed() {
        // Restores the orientation rule from onCreate: tablets use sensor landscape, phones
        // unspecified.
        setRequestedOrientation(
            if (AppUtils.isTablet(this@MainActivity))
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        )
        if (isShowingActivityIndicator()) {
            hideActivityIndicator()
        }
        val currentSupportActionBar = supportActionBar
        if (currentSupportActionBar != null && !currentSupportActionBar.isShowing) {
            currentSupportActionBar.show()
        }
        // Back first pops inside the visible tab. When that tab has nothing to pop, home finishes
        // the activity and any other tab switches to home. For example, back on an empty shop tab
        // selects home, and a second back finishes.
        if (currentFragment != null) {
            if (!currentFragment!!.popBackStack()) {
                if (currentFragment is HomeFragmentHolder) {
                    finish()
                } else {
                    setSelectNavigationItem(R.id.menu_home)
                }
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the basket count and the try-on indicator, but only once a store is selected.
        if (viewModel.getSelectedStore().isNotEmpty()) {
            updateBasketCount(viewModel.getBasketCount())
            setTryonRequestIndicator()
        }
        isOnSaveInstanceStateCalled = false

        // An update that is no longer available clears the flexible update timestamp. An update
        // already downloaded prompts for a restart on every resume until it is installed.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                clearInAppSharedPrefs()
            }

            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Set before super saves the fragment state, so any commit attempted after this point is
        // skipped.
        isOnSaveInstanceStateCalled = true
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // invalidateOptionsMenu in updateActionBar calls this again, so item visibility is rebuilt
        // from currentActionBar each time.
        menuInflater.inflate(R.menu.main, menu)
        this.menu = menu
        showActionBarItems()
        viewModel.actionBarManager.updateMenu(menu, viewModel.getBasketCount())
        // searchView is assigned here, after the menu is stored and its items are set.
        setUpSearchView(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow pops the visible tab's stack and drops focus from both search widgets.
            // Both must already be assigned, which holds once the menu exists and loadHomeScreen
            // has run.
            android.R.id.home -> {
                currentFragment?.popBackStack()
                if (searchView.hasFocus()) {
                    searchView.clearFocus()
                }
                if (searchBar.hasFocus()) {
                    searchBar.clearFocus()
                }
                true
            }
            R.id.menu_basket -> {
                viewModel.showCheckout()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun isMenuOptionAvailable(resID: Int): Boolean {
        // A linear scan of the bottom menu. It returns false when the bottom navigation is absent.
        val menu = bottomNavigationView?.menu
        if (menu != null) {
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).itemId == resID) {
                    return true
                }
            }
        }
        return false
    }

    private fun showBasketScreen() {
        viewModel.showCheckout()
    }

    private fun showHoldingPage() {
        // Built from a fixed base address, the selected store code and ".html", then handed to
        // HoldingScreenActivity as "target". This activity then finishes.
        val holdingPageUrl =
            "https://holding-pages.example/" +
                viewModel.getSelectedStore() +
                ".html"
        val holdingScreenIntent = Intent(
            this,
            HoldingScreenActivity::class.java
        )

        val extras = Bundle()
        extras.putString("target", holdingPageUrl)
        holdingScreenIntent.putExtras(extras)
        startActivity(holdingScreenIntent)
        finish()
    }

    private fun showVersionUpdateDialog(versionUpdate: VersionUpdate) {
        // Skipped while state is saved. A forced update removes any shown "dialog" fragment and
        // puts the transaction on the back stack. An optional update does neither, and only the
        // message differs.
        if (!isOnSaveInstanceStateCalled) {
            val fm = supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            val messageId: String
            if (versionUpdate.force) {
                messageId = getString(R.string.api_version_forced)
                val prev: Fragment? = fm.findFragmentByTag("dialog")
                if (null != prev) {
                    ft.remove(prev)
                }
                ft.addToBackStack(null)
            } else {
                messageId = getString(R.string.api_version_info)
            }
            // show(ft, tag) adds the dialog to the prepared transaction and commits it.
            UpgradeDialogFragment.newInstance(
                versionUpdate.force,
                messageId
            ) { viewModel.getNavigation() }
                .show(ft, "dialog")
        }
    }
    private fun launchHMSBarcodeScanner() {
        navigationController.openBarcodeScanner(this, null)
    }

    /**
     * ProcessLifecycleOwner reports resume for the whole app when its first activity resumes after
     * the app was in the background, not on each resume of this activity.
     */
    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            viewModel.onAppCameToForeground()
        }
    }

    override fun getReferrer(): Uri? {
        return super.getReferrer()
    }

    /**
     * Exposes the visible tab container as a plain Fragment.
     */
    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    /**
     * Switches the visible tab. An unknown tag is added to content_frame and the old container
     * hidden. An existing tag is shown and the old one hidden unless it is the same. Switching
     * from home to a new shop tab adds shop and hides home; switching back shows home and hides
     * shop.
     */
    @Synchronized
    fun replaceFragment(baseHomeFragment: BaseHomeFragment, fragmentTag: String?) {
        if (!isFinishing && !isOnSaveInstanceStateCalled) {
            val fm = supportFragmentManager
            var contentFragment = fm.findFragmentByTag(fragmentTag) as BaseHomeFragment?
            baseHomeFragment.bottomNavListener = this
            val ft: FragmentTransaction = fm.beginTransaction()
            // Flushes queued transactions before this transaction is built and committed.
            fm.executePendingTransactions()
            if (null == contentFragment && !baseHomeFragment.isAdded) {
                contentFragment = baseHomeFragment
                ft.add(
                    R.id.content_frame,
                    baseHomeFragment,
                    fragmentTag
                )
                currentFragment?.let {
                    ft.hide(it)
                }
            } else {
                if (contentFragment != null) {
                    ft.show(contentFragment)
                }
                if (currentFragment != null && currentFragment !== contentFragment) {
                    ft.hide(currentFragment!!)
                }
            }
            currentFragment = contentFragment
            // commitNow applies the change synchronously, so the action bar update below already
            // sees the new container.
            ft.commitNow()

            updateActionBarIconAndTitle(currentFragment)
        }
    }

    /**
     * Copies the container's title and logo visibility, its action bar type, its title and its
     * home button state.
     */
    private fun updateActionBarIconAndTitle(fragment: BaseHomeFragment?) {
        if (null != fragment) {
            actionBarTitle?.visibility = fragment.getTitleVisibility()
            appLogo?.visibility = fragment.getLogoVisibility()
            updateActionBar(fragment.getActionBarType())
            setTitle(fragment.getTitle())
            fragment.showHomeButton()
        }
    }

    override fun updateActionBar(actionBarType: ActionBarType?) {
        // Null types are ignored. The menu rebuild is run on the UI thread, where
        // onCreateOptionsMenu applies the new type.
        actionBarType?.let {
            currentActionBar = it
            runOnUiThread {
                invalidateOptionsMenu()
                updateBasketCount(viewModel.getBasketCount())
            }
        }
    }

    private fun showActionBar(show: Boolean) {
        actionBar?.let {
            if (show) it.show()
            else it.hide()
        }
    }
    /**
     * Zero scroll flags stop the toolbar from scrolling with the content. The cast assumes the
     * toolbar sits in an AppBarLayout.
     */
    fun hideActionBar() {
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
    }

    /**
     * Every item is hidden first, then each type turns on its own set; for example, PRODUCTDETAILS
     * shows wishlist, share and basket. Types without a branch, such as STOREDETAIL,
     * STOREDETAILPHONE and EMPTY, leave all items hidden and the action bar unchanged. MICROSITE
     * hides the bar.
     */
    private fun showActionBarItems() {
        if (currentActionBar != null) {
            hideAllActionBarItems()
            setUpSearchBarBehavior(currentActionBar!!)
            when (currentActionBar) {
                ActionBarType.HOME -> {
                    actionBar?.show()
                    // These direct lookups have no null checks, so every item named here must
                    // exist in R.menu.main.
                    menu.findItem(R.id.menu_wishlist).isVisible = false
                    menu.findItem(R.id.menu_share).isVisible = false
                    menu.findItem(R.id.menu_clear).isVisible = false
                    menu.findItem(R.id.menu_done).isVisible = false
                    menu.findItem(R.id.menu_basket).isVisible = true
                    menu.findItem(R.id.menu_info).isVisible = false
                    menu.findItem(R.id.menu_save).isVisible = false
                    menu.findItem(R.id.menu_refresh).isVisible = false
                    menu.findItem(R.id.menu_logout).isVisible = false
                }
                ActionBarType.PRODUCTLIST, ActionBarType.PLP -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_basket).isVisible = true
                }
                ActionBarType.PRODUCTDETAILS -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_wishlist).isVisible = true
                    menu.findItem(R.id.menu_share).isVisible = true
                    menu.findItem(R.id.menu_basket).isVisible = true
                }
                ActionBarType.REFINE, ActionBarType.FACETVALUES -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_clear).isVisible = true
                    menu.findItem(R.id.menu_done).isVisible = true
                    menu.findItem(R.id.menu_basket).isVisible = true
                }
                ActionBarType.WEBVIEW -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_refresh).isVisible = true
                }
                ActionBarType.GETTHELOOKDETAIL -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_search).isVisible = true
                    menu.findItem(R.id.menu_basket).isVisible = true
                }
                ActionBarType.FACEJDPROFILELIST -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_search).isVisible = true
                }
                ActionBarType.MYACCOUNTDETAILS -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_save).isVisible = true
                }
                ActionBarType.ADDRESSEDIT -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_save).isVisible = true
                }
                ActionBarType.LOGOUT -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_logout).isVisible = true
                }
                ActionBarType.JDXUNLIMITED -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_basket).isVisible = true
                }
                ActionBarType.MICROSITE ->
                    actionBar?.hide()
                ActionBarType.DEFAULT -> {
                    actionBar?.show()
                    menu.findItem(R.id.menu_basket).isVisible = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * On product listings the search bar scrolls away with the content and comes back on any
     * upward scroll, and the app bar starts collapsed. Every other screen pins it and expands it.
     * Neither case animates.
     */
    private fun setUpSearchBarBehavior(screen: ActionBarType) {
        val appBar = findViewById<AppBarLayout>(R.id.search_app_bar)
        when (screen) {
            ActionBarType.PLP -> {
                (searchBar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                appBar.setExpanded(false, false)
            }
            else -> {
                (searchBar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
                appBar.setExpanded(true, false)
            }
        }
    }

    private fun hideAllActionBarItems() {
        // Each item is looked up before it is hidden, so a menu without one of them does not fail
        // here.
        if (menu.findItem(R.id.menu_search) != null)
            menu.findItem(R.id.menu_search).isVisible = false
        if (menu.findItem(R.id.menu_wishlist) != null)
            menu.findItem(R.id.menu_wishlist).isVisible = false
        if (menu.findItem(R.id.menu_share) != null)
            menu.findItem(R.id.menu_share).isVisible = false
        if (menu.findItem(R.id.menu_clear) != null)
            menu.findItem(R.id.menu_clear).isVisible = false
        if (menu.findItem(R.id.menu_done) != null)
            menu.findItem(R.id.menu_done).isVisible = false
        if (menu.findItem(R.id.menu_basket) != null)
            menu.findItem(R.id.menu_basket).isVisible = false
        if (menu.findItem(R.id.menu_info) != null)
            menu.findItem(R.id.menu_info).isVisible = false
        if (menu.findItem(R.id.menu_save) != null)
            menu.findItem(R.id.menu_save).isVisible = false
        if (menu.findItem(R.id.menu_refresh) != null)
            menu.findItem(R.id.menu_refresh).isVisible = false
        if (menu.findItem(R.id.menu_logout) != null)
            menu.findItem(R.id.menu_logout).isVisible = false
    }

    private fun setNavigationItem(itemId: Int) {
        setSelectNavigationItem(itemId)
    }

    /**
     * Tapping the tab already selected pops that tab's stack. Otherwise the outgoing tab's stack
     * is cleared, the target container is reused from fragmentMap or built, and it becomes
     * current. If none can be built, the method returns after the old stack was already cleared.
     */
    private fun onNavigationMenuSelected(item: MenuItem) {
        val navView = bottomNavigationView
        if (navView != null && navView.selectedItemId == item.itemId) {
            currentFragment?.popBackStack()
        } else {
            var fragment = fragmentMap[item.itemId]
            currentFragment?.checkAndClearStack(true)
            if (fragment == null) {
                fragment = BottomNavigationController.getInstance().getFragment(item) ?: return
            }
            replaceFragment(
                fragment,
                fragment::class.java.name
            )
            fragmentMap[item.itemId] = fragment
            fragment.updateActionBarUpdateListener(this@MainActivity)

            // The tab title is sent to tracking as plain text.
            item.title.toString().apply {
                viewModel.trackBottomNavTabSelected(this)
            }

            when (item.itemId) {
                R.id.menu_account -> {
                    // Showing a hidden fragment does not move its lifecycle, so the account,
                    // microsite and more containers get onResume called directly to refresh.
                    if (currentFragment is AccountFragmentHolder) {
                        (currentFragment as AccountFragmentHolder).onResume()
                    }
                }
                R.id.menu_microsite -> {
                    if (viewModel.getLaunchesTabNavSlug().isNullOrEmpty()) {
                        if (currentFragment is MicrositeFragmentHolder) {
                            (currentFragment as MicrositeFragmentHolder).onResume()
                        }
                        // When no launches slug is configured, the microsite tab needs a signed-in
                        // customer. Dismissing the dialog moves the user to the account tab.
                        if (!viewModel.isCustomerLoggedIn()) {
                            AlertDialog.Builder(this@MainActivity)
                                .setTitle(R.string.login_required)
                                .setCancelable(false)
                                .setMessage(R.string.lauches_tab_login_required_description)
                                .setOnDismissListener {
                                    this@MainActivity.setNavigationItem(R.id.menu_account)
                                }
                                .setPositiveButton(
                                    R.string.dialog_ok_button_text, null
                                )
                                .show()
                        }
                    }
                }
                R.id.menu_more -> {
                    if (currentFragment is MoreFragmentHolder) {
                        (currentFragment as MoreFragmentHolder).onResume()
                    }
                }
            }
        }
    }

    fun updateActionBarTitles() {
        // If the title view is missing, the method returns before the bottom navigation is made
        // visible.
        actionBarTitle = findViewById<CustomTextView?>(R.id.toolbar_title)
            ?: return
        bottomNavigationView?.visibility = View.VISIBLE
    }

    /**
     * Ignored, not queued, when no tab container exists yet.
     */
    private fun launchLandingPageWithTarget(target: String?) {
        if (null != currentFragment) {
            launchLandingPage(target, null, 3)
        }
    }

    /**
     * Replaces the content of the visible tab's container with a landing page tagged by its
     * target. The filters go under the "filter" argument key. Nothing happens with no container or
     * with saved state.
     */
    fun launchLandingPage(target: String?, filters: String?, layoutType: Int) {
        if (!isOnSaveInstanceStateCalled) {
            val mFragmentManager = getCurrentFragment()?.childFragmentManager

            val landingPageFragment = HomePageFragment()
            landingPageFragment.arguments = bundleOf(
                Pair("target", target),
                Pair("filter", filters)
            )

            mFragmentManager?.beginTransaction()?.replace(
                R.id.container,
                landingPageFragment,
                target
            )
                ?.addToBackStack(HomePageFragment::class.java.name)?.commit()
        }
    }

    fun updateBasketCount(basketCount: Int) {
        // Before the first onCreateOptionsMenu there is no menu, and the count is only shown on
        // the next menu build.
        if (::menu.isInitialized) {
            viewModel.actionBarManager.updateMenu(menu, basketCount)
        }
    }

    /**
     * Selects the tab when it exists. Wishlist is not a tab, so it opens as its own activity, and
     * other missing ids are ignored.
     */
    override fun setSelectNavigationItem(itemId: Int) {
        if (isMenuOptionAvailable(itemId)) {
            bottomNavigationView?.setSelectedItemId(itemId)
        } else if (itemId == R.id.menu_wishlist) {
            launchWishListActivity()
        }
    }

    /**
     * Takes a string resource id. Once the snackbar is built on content_frame,
     * applySnackBarParameters lifts it above the bottom navigation and shows it.
     */
    fun showSnackBar(mainContainerMessage: Int) {
        if (!isFinishing) {
            snackBarProvider?.showSnackbarWithDismissAction(
                resources.getString(mainContainerMessage),
                findViewById<FrameLayout?>(
                    R.id.content_frame
                ),
                true,
                0,
                false
            )
            applySnackBarParameters()
        }
    }

    private fun sendAppsFlyerPushNotificationData() {
        // Passes this activity to AppsFlyer's push-notification data call.
        AppsFlyerLib.getInstance().sendPushNotificationData(this)
    }
    /**
     * Shown only once mainContainer exists. The action opens the system details page for this
     * app's package, where the camera permission can be granted.
     */
    private fun showPermissionsDialog() {
        mainContainer?.let {
            Snackbar.make(
                it,
                R.string.barcode_permission_required,
                Snackbar.LENGTH_LONG
            )
                .apply {
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.snackbar_error_background_colour
                    ).let { color ->
                        view.setBackgroundColor(color)
                    }
                    setAction(
                        getString(R.string.permission_settings_button)
                    ) {
                        val intent =
                            Intent()
                        intent.action =
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri =
                            Uri.fromParts("package", packageName, null)
                        intent.data =
                            uri
                        startActivity(intent)
                    }
                    show()
                }
        }
    }

    private fun isCameraPermissionRationale(): Boolean {
        // False both before the first request and after a permanent denial, which lets the view
        // model tell those cases apart from a plain refusal.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.CAMERA
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.handlePermissionResult(requestCode, grantResults, isCameraPermissionRationale())
    }

    /**
     * Adds the brands list on top of the visible tab's stack. Unlike loadFragment it does not
     * check for saved state, and with no container it does nothing.
     */
    private fun launchBrandListScreen() {
        val brandsListFragment = BrandsListFragment()
        val brandsListTransaction = currentFragment?.childFragmentManager?.beginTransaction()

        brandsListTransaction?.run {
            add(
                currentFragment!!.getContainer(),
                brandsListFragment, BrandsListFragment::class.java.name
            )?.addToBackStack(BrandsListFragment::class.java.name)
        }
        brandsListTransaction?.commit()
    }

    private fun setTryonRequestIndicator() {
        findViewById<TryonRequestIndicator>(R.id.product_details_try_on_request_indicator)
        // In an active in-store session the indicator loads its requests; otherwise it is hidden.
        // A layout without the view is skipped by the null-safe calls.
        if (InstoreSession.instance.active) {
            findViewById<TryonRequestIndicator>(R.id.product_details_try_on_request_indicator)
                ?.loadTryonRequests()
        } else {
            findViewById<TryonRequestIndicator>(R.id.product_details_try_on_request_indicator)?.visibility = View.GONE
        }
    }

    /**
     * Assumes the first child of the brands container is the brands list; the cast throws
     * otherwise. Callers reach it only after isBrandsInForeground returned true, or through
     * handleBrandsSearch, which is called only in that state.
     */
    private val brandListFragment: BrandsListFragment?
        get() {
            if (currentFragment is BrandsFragmentHolder) {
                val fragmentManager: FragmentManager? = currentFragment?.childFragmentManager
                if (fragmentManager != null) {
                    return fragmentManager.getFragments()[0] as BrandsListFragment
                }
            }
            return null
        }
    /**
     * True only when the brands list is the sole child of the brands container; any pushed screen
     * makes the count larger than one.
     */
    private fun isBrandsInForeground(): Boolean {
        if (currentFragment is BrandsFragmentHolder) {
            val brandsFragmentHolder = currentFragment as BrandsFragmentHolder
            val fragmentManager: FragmentManager? = brandsFragmentHolder.childFragmentManager
            val fragments: List<Fragment>? = fragmentManager?.getFragments()
            if (fragments?.size == 1) {
                return fragments[0] is BrandsListFragment
            }
        }
        return false
    }

    /**
     * Focus shows the up button and keeps the view expanded. Losing focus hides the button, clears
     * focus and text, and resets the list with an empty filter.
     */
    private fun handleBrandsSearch(queryTextFocused: Boolean) {
        showHomeButton(queryTextFocused)
        if (queryTextFocused) {
            searchView.setIconifiedByDefault(false)
        } else {
            searchView.clearFocus()
            // clear the search text
            searchView.setQuery("", false)
            brandListFragment?.filterListBySearchItem("")
        }
    }

    private fun launchMessageCenter() {
        // With no container yet, the request is parked for loadPendingFragment.
        if (currentFragment == null) {
            launchMessageCentre = true
        } else {
            launchMessageCentre(null)
        }
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Starts the selection overlay on the toolbar only once. Any overlay item deletes the selected
     * messages and closes the overlay.
     */
    fun setToolBarToItemSelected(start: Boolean) {
        if (start) {
            if (actionMode == null) {
                actionMode = toolbar.startActionMode(
                    object : ActionMode.Callback {
                        // Called when the action mode is created; startActionMode() was called
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            // Inflate a menu resource providing context menu items
                            val inflater = mode.menuInflater
                            inflater.inflate(R.menu.menu_messages_selected_overlay, menu)
                            return true
                        }

                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                            // Return false if nothing is done
                            return false
                        }

                        // Called when the user selects a contextual menu item
                        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                            deleteSelectedMessages()
                            closeActionMenu()
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                        }
                    }
                )
            }
        } else {
            closeActionMenu()
        }
    }

    /**
     * Finishing the mode removes the overlay. Clearing the field lets the next selection start a
     * new one.
     */
    fun closeActionMenu() {
        actionMode?.finish()
        actionMode = null
    }

    fun removeMessageListUpdateCallback() {
        messagesListUpdateCallback = null
    }

    fun setMessagesListUpdateCallback(messagesListUpdateCallback: MessagesListUpdateCallback?) {
        this.messagesListUpdateCallback = messagesListUpdateCallback
    }

    /**
     * Like launchMessageCenter, but it keeps the message id for the replay.
     */
    private fun launchMessageCenterWithMessageId(messageId: String) {
        if (currentFragment == null) {
            launchMessageCentre = true
            messageCentreMessageId = messageId
        } else {
            launchMessageCentre(messageId)
        }
    }

    /**
     * Selects the microsite tab first. The path is opened only for a signed-in customer, and only
     * if currentFragment is then the microsite container; the open runs in a coroutine.
     */
    private fun openMicrosite(path: String) {
        if (isMenuOptionAvailable(R.id.menu_microsite)) {
            bottomNavigationView?.setSelectedItemId(R.id.menu_microsite)
            if (viewModel.isCustomerLoggedIn() && currentFragment is MicrositeFragmentHolder) {
                ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
                    (currentFragment as MicrositeFragmentHolder).openPath(path)
                }
            }
        }
    }

    private fun deleteSelectedMessages() {
        messagesListUpdateCallback?.deleteMessages()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Results are routed by request code. 5 goes to handleScanResult in a coroutine. 111 opens
        // the account screen with a feature list and pops the back stack, but only on RESULT_OK.
        // 678 is forwarded to the home or shop container in content_frame.
        when (requestCode) {
            5 -> {
                ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
                    handleScanResult(resultCode, intent)
                }
            }
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val myAccountActivityIntent = Intent(this, MyAccountActivity::class.java)
                    myAccountActivityIntent.putIntegerArrayListExtra(
                        "KEY_FEATURE_LIST",
                        arrayListOf(1, 2, 3)
                    )
                    startActivity(myAccountActivityIntent)
                    supportFragmentManager.popBackStack()
                }
            }
            678 -> {
                when (val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)) {
                    is HomeFragmentHolder -> fragment
                        .onActivityResult(requestCode, resultCode, intent)
                    is ShopFragmentHolder -> fragment
                        .onActivityResult(requestCode, resultCode, intent)
                }
            }
        }
    }

    /**
     * Handle onboarding activity result.
     */
    private fun handleOnboardingResult(result: ActivityResult) {
        // OK restarts the app, reading the restart mode extra with false as the default. Cancel
        // finishes. Any other result code is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val restartMode = result.data?.getBooleanExtra("restart_mode_extra", false) ?: false
            restartApplication(restartMode)
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            finishActivity()
        }
    }

    /**
     * Continue initializing the app after onboarding is complete.
     */
    private fun continueInitializingApp() {
        // An instance that is not the root of its task finishes at once. So does one on a device
        // where PackageChecker reports a blocked package.
        if (!isTaskRoot) {
            finish()
            return
        }

        val pm = packageManager
        if (PackageChecker.isBlocked(pm)) {
            finish()
            return
        }

        // Passes the fixed "release" label and the default locale string, for example "en_GB".
        viewModel.initializeApp("release", Locale.getDefault().toString())
    }

    /**
     * Register the activity result handler for onboarding.
     */
    private val mStartForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleOnboardingResult(result)
        }

    /**
     * Restart the application, opening either the account or the home deep link.
     */
    private fun restartApplication(restartMode: Boolean) {
        // Restarts on the launcher component in a fresh task. The action picks the account or home
        // deep link, and onCreate reads the account one. The process then exits, so the restarted
        // app begins with no state from this run.
        val context = this
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(context.packageName)
        val mainIntent = Intent.makeRestartActivityTask(intent?.component)
        mainIntent.action = if (restartMode) {
            "action_deep_link_account"
        } else {
            "action_deep_link_home"
        }
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * Whether enough days have passed since the last flexible update was started.
     */
    internal fun checkGapBetweenFlexiUpdates(): Boolean {
        // A stored 0 means no flow has started or the prefs were cleared, and returns true.
        // Otherwise whole elapsed days are compared with the view model's gap. Started 36 hours
        // ago, 1 day counts, so a gap of 2 returns false.
        val appInstalledTime = inAppUpdateSharedPrefs?.getLong(KEY_TIMESTAMP, 0L) ?: 0L

        val dayOfInstalling: Long = appInstalledTime
        val daysToUpdate = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - dayOfInstalling)

        return appInstalledTime == 0L || daysToUpdate >= viewModel.gapBetweenTwoFlexiUpdates
    }

    /**
     * Start in-app update flow (Flexi update).
     */
    private fun startFlexiUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        // The timestamp is written only after the flow starts without throwing, and it drives
        // checkGapBetweenFlexiUpdates. A missing staleness value is reported as Int.MAX_VALUE.
        // Both caught exceptions are logged and not rethrown.
        try {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                this,
                1002
            )

            val editor = inAppUpdateSharedPrefs?.edit()
            editor?.putLong(KEY_TIMESTAMP, System.currentTimeMillis())?.apply()

            val versionNumber: Int = appUpdateInfo.clientVersionStalenessDays() ?: Int.MAX_VALUE
            viewModel.trackInAppUpdate(
                "6.11.9.507",
                "Flexi",
                versionNumber
            )

        } catch (e: IntentSender.SendIntentException) {
            ErrorLogger.logError(e, false)
        } catch (ex: NullPointerException) {
            ErrorLogger.logError(ex, false)
        }
    }

    fun popupSnackBarForCompleteUpdate() {
        // Stays until acted on. Its action calls completeUpdate, which installs the downloaded
        // flexible update and restarts the app.
        val contentFrame: FrameLayout? = findViewById(R.id.content_frame)
        snackBarProvider?.showSnackbar(
            getString(R.string.in_app_update_downloaded_txt),
            contentFrame,
            Snackbar.LENGTH_INDEFINITE,
            false,
            2,
            getString(R.string.in_app_update_restart)
        ) {
            appUpdateManager?.completeUpdate()
        }
    }

    /**
     * Clear in-app update shared preferences.
     */
    internal fun clearInAppSharedPrefs() {
        // Clears every key in the in-app update file, so the next gap check returns true.
        val editor = inAppUpdateSharedPrefs?.edit()
        editor?.clear()?.apply()
    }

    /**
     * Start download service for downloading files.
     */
    private fun startDownloadService(fileUrl: String, fileName: String) {
        // Queues one download job with the URL, the target file URI and a DownloadReceiver built
        // on a main-looper Handler. The view model's download list calls this once per entry.
        val context = this
        val intent = Intent(context, DownloadJobIntentService::class.java)
        intent.putExtra("url", fileUrl)
        intent.putExtra("receiver", DownloadReceiver(Handler(Looper.getMainLooper())))
        intent.putExtra("fileUri", fileName)
        DownloadJobIntentService.enqueueDownload(context, intent)
    }

    /**
     * Track install referrer via campaign tracking receiver.
     */
    internal fun trackInstallReferrer(referrer: String) {
        // Called from the referrer callback, so the work is posted to the main looper. A synthetic
        // INSTALL_REFERRER intent carrying the referrer is handed straight to
        // CampaignTrackingReceiver.onReceive.
        Handler(mainLooper).post {
            val receiver = CampaignTrackingReceiver()
            val intent = Intent("com.android.vending.INSTALL_REFERRER")
            intent.putExtra("referrer", referrer)
            receiver.onReceive(applicationContext, intent)
        }
    }

    companion object {
        /**
         * Preference key for the start time of the last flexible update flow, in milliseconds.
         */
        private const val KEY_TIMESTAMP = "time_stamp"
    }

    /**
     * Set by containers through updateActionBar. Each value selects the menu items and action bar
     * visibility in showActionBarItems, and PLP also changes the search bar's scrolling.
     */
    enum class ActionBarType {
        HOME,
        FACEJDPROFILELIST,
        PRODUCTLIST,
        REFINE,
        PRODUCTDETAILS,
        FACETVALUES,
        STOREDETAILPHONE,
        STOREDETAIL,
        WEBVIEW,
        GETTHELOOKDETAIL,
        MYACCOUNTDETAILS,
        ADDRESSEDIT,
        LOGOUT,
        EMPTY,
        DEFAULT,
        JDXUNLIMITED,
        MICROSITE,
        PLP
    }
}
