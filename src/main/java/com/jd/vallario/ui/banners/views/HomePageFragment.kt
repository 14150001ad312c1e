/*
 * Shows home-page banners in a RecyclerView, loading either the banners for a target passed in the
 * arguments or the default navigation banners through the view model, and building a new adapter
 * each time a banner list arrives. onCreateView must run first: it reads the arguments, records
 * the storage-permission result the adapter needs, starts the loads and connects LiveData
 * observers to displayBanners, snippetsLoaded, refreshHomePageBanner and errorMessage. The fields
 * bannerSets and holders keep the last list shown, so a login or logout broadcast, a
 * customer-details reload or a configuration change can redraw it. Banner taps return through
 * callbacks given to the adapter and go to the navigation controller, the tracker or launched
 * activities, whose results may show a popup or load targeted banners.
 */
package com.jd.vallario.ui.banners.views

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.createaccount.JDXOverlayPopupDialog
import com.jd.vallario.ui.banners.BannerScreenListener
import com.jd.vallario.ui.banners.adapters.HomePageAdapter
import com.jd.vallario.ui.customerconnected.BrandConnectedActivity
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.jdxunlimited.LoginCallBack
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginDialogFragment
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.BannerSet
import com.vallario.domain.navigation.Holder
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.ShareToStory
import com.vallario.domain.navigation.Snippets
import app.analytics.AppTracker
import actionbar.ActionBarUpdateListener
import listeners.BrandConnectBannerListener
import listeners.ShareStoryListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomePageFragmentBinding
import errors.SnippetRegistry
import logging.ErrorLogger
import app.navigation.NavigationController
import org.json.JSONObject
import snackbar.SnippetSnackbarManager
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment(), ActionBarProperties, ShareStoryListener, LoginCallBack,
    BrandConnectBannerListener {

    //widgets and other variables
    private val viewModel: HomePageFragmentViewModel by viewModels()
    /**
     * Set from the host activity in onAttach. onCreateView dereferences it with !!, so the host
     * must implement ActionBarUpdateListener.
     */
    private var mCallback: ActionBarUpdateListener? = null
    /**
     * Read only by updateTitle, which shows the title container when this value is non-empty and
     * hides it otherwise.
     */
    private var pageTitle: String? = null
    /**
     * The same list instance is handed to HomePageAdapter, and refreshHomePageBanner refills it in
     * place so the adapter sees the new items after notifyDataSetChanged. It is set to null in
     * onDestroyView and onDestroy, which makes refreshHomePageBanner and onConfigurationChanged
     * skip their work.
     */
    private var holders: MutableList<Holder>? = null
    private var recyclerViewBanners: RecyclerView? = null
    private var adapterBanners: HomePageAdapter? = null
    private var progressView: LoadingProgressView? = null
    private lateinit var fragmentHomePageBinding: HomePageFragmentBinding
    /**
     * Last banner sets passed to displayBanners. The login receiver replays them, and
     * refreshHomePageBanner reads the first set's holders from them again.
     */
    private var bannerSets: List<BannerSet>? = null
    /**
     * Result of checkSelfPermission taken in onCreateView, such as PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED (-1). displayBanners unwraps it with !!, so banners can only be displayed
     * after onCreateView.
     */
    private var permissionCode: Int? = null

    @Inject
    lateinit var navigationController: NavigationController
    /**
     * Comes from the "target" argument. When it is non-null, targeted banners are loaded instead
     * of the navigation banners, and reload() repeats that request.
     */
    private var target: String? = null
    /**
     * Comes from the "type" argument and is 0 when absent. A value of 11 selects the EMPTY action
     * bar in onCreateView and getActionBarType.
     */
    private var navType = 0
    private var snackBarContainer: RelativeLayout? = null
    private var snackBarProvider: SnippetSnackbarManager? = null
    private var bannerScreenListener: BannerScreenListener? = null
    @Inject
    lateinit var appTracker: AppTracker


    /**
     * Shows the JDX overlay popup dialog when the JDX activity returns RESULT_OK
     * and a loyalty popup is configured.
     */
    private val mStartForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The popup is shown only when every link from loyaltyConfiguration down to
            // loyalty2Popup is non-null. Any null link skips it.
            val loyaltyConfiguration = viewModel.getAppConfigRepository().loyaltyConfiguration
            if (loyaltyConfiguration?.configuration?.loyalty2Popup != null) {
                JDXOverlayPopupDialog.newInstance().show(
                    parentFragmentManager,
                    JDXOverlayPopupDialog::class.java.name
                )
            }
        }
    }
    /**
     * Receives the result of BrandConnectedActivity, started from onClickedNikeConnectBanner. On
     * RESULT_OK with a non-null "target" extra, it requests targeted banners for "nike_hub" with
     * type 11.
     */
    private val homeResultLaunched: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val extras = result.data?.extras
            if (extras != null) {
                if (extras.getString("target") != null) {
                    launchBrandConnectedPage("nike_hub", 11)
                }
            }
        }
    }

    companion object {

    }

    // Customer login receiver
    private val customerLoginReceiver = CustomerLoginReceiver()

    /**
     * Registered in onCreate and unregistered in onDestroy. On a login or logout action it redraws
     * the saved banner sets, so the adapter is rebuilt with fresh isCustomerLoggedIn and
     * isJdxMember values. It acts only once an adapter exists, that is, after the first
     * displayBanners.
     */
    private inner class CustomerLoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if ("ACTION_USER_LOGIN" == intent.action || "ACTION_USER_LOGOUT" == intent.action) {
                    if (adapterBanners != null) {
                        bannerSets?.let { displayBanners(it) }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_USER_LOGIN")
        intentFilter.addAction("ACTION_USER_LOGOUT")

        // From API 26 the overload that takes flags is used with RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps are not delivered. Older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(
                customerLoginReceiver, intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireContext().registerReceiver(customerLoginReceiver, intentFilter)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate and runs before super.onDestroy, while the
        // context is still reachable.
        requireContext().unregisterReceiver(customerLoginReceiver)
        super.onDestroy()
        holders = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Both casts use as with a nullable type, so a null activity gives null. An activity
            // that does not implement an interface throws ClassCastException, a RuntimeException,
            // which is logged instead of crashing. A field set before the failing cast keeps its
            // value.
            mCallback = activity as ActionBarUpdateListener?
            bannerScreenListener = activity as BannerScreenListener?
        } catch (e: RuntimeException) {
            ErrorLogger.log(e, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        fragmentHomePageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_page,
            container,
            false
        )


        //get storage permission
        permissionCode = ContextCompat.checkSelfPermission(
            activity!!.applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        snackBarProvider = SnippetSnackbarManager(activity!!.applicationContext)
        snackBarContainer = fragmentHomePageBinding.container
        fragmentHomePageBinding.viewModel = viewModel

        //Get bundle arguments
        if (arguments != null) {
            // These reads happen only when arguments exist. Otherwise target stays null and
            // navType stays 0, which gives the navigation banners and the HOME action bar.
            target = arguments!!.getString("target")
            navType = arguments!!.getInt("type")
        }

        progressView = fragmentHomePageBinding.progressView

        //Update title
        updateTitle()

        //load banners
        if (target != null) {
            target?.let { viewModel.getTargetedBanners(it, navType) }
        } else {
            viewModel.getNavBanners()
        }

        //load content
        viewModel.getSnippet()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onCreateView.
        viewModel.snippetsLiveData.observe(viewLifecycleOwner, this::snippetsLoaded)

        //Get Banners
        viewModel.bannersSetsLiveData.observe(viewLifecycleOwner) { sets -> sets?.let { displayBanners(it) } }

        //customer details loaded
        viewModel.customerDetails.observe(viewLifecycleOwner, this::refreshHomePageBanner)
        viewModel.error.observe(viewLifecycleOwner, this::errorMessage)

        // Requires the host to implement ActionBarUpdateListener. Type 11 gives the EMPTY bar and
        // any other value gives HOME, matching getActionBarType.
        if (navType == 11) {
            mCallback!!.updateActionBar(MainActivity.ActionBarType.EMPTY)
        } else {
            mCallback!!.updateActionBar(MainActivity.ActionBarType.HOME)
        }
        // Once this view is built, tells the host to hide its loader and load any pending
        // fragment.
        bannerScreenListener?.let {
            it.showLoader(false)
            it.loadPendingFragment()
        }
        return fragmentHomePageBinding.root
    }

    private fun appTrackingEvents(eventName: String?, placementNames: String, eventAction: String?, height: Int){
        // Adds 1 to the height before passing it on, so a 0 from the adapter is tracked as 1.
        // addImpression passes its height unchanged.
        appTracker.trackEvent(eventName, placementNames, eventAction, height + 1)
    }

    private fun addImpression(placementNames: String?, slotName: String, itemName: String?, height: Int){
        appTracker.trackImpression(placementNames, slotName, itemName, height)
    }

    private fun launchBrandConnectedPage(target: String, type: Int) {
        viewModel.getTargetedBanners(target, type)
    }

    /**
     * Banner error
     */
    private fun errorMessage(showMessage: HomePageFragmentViewModel.ShowMessage?) {
        // Null messages are ignored. Otherwise the string resource is shown in an indefinite
        // snackbar with a dismiss action inside the binding's container.
        if (showMessage != null && snackBarProvider != null) {
            val message = getString(showMessage.messageResId)
            snackBarProvider!!.showSnackbarWithDismissAction(
                message,
                snackBarContainer,
                true,
                Snackbar.LENGTH_INDEFINITE,
                false
            )
        }
    }

    /**
     * Forwards a banner action to the navigation controller
     *
     * @param navigationType   : NavType
     * @param navigationTarget : target
     * @param contentName:     banner name
     * @param locationTag:     extra JSON data
     * @param productFilters:  product Filters
     * @param shareToBanner:   share to story options
     * @param socialMedia:     extra string value
     */
    private fun performAction(
        navigationType: Banner.NavigationType?,
        navigationTarget: String?,
        contentName: String?,
        locationTag: JSONObject?,
        productFilters: List<ProductFilter>?,
        shareToBanner: ShareToStory?,
        socialMedia: String?
    ) {
        // navigationController is field-injected by Hilt during attach. This check skips
        // navigation if injection has not happened.
        if (::navigationController.isInitialized) {
            navigationController.navigate(
                navigationType,
                navigationTarget,
                contentName,
                locationTag,
                productFilters,
                shareToBanner,
                socialMedia
            )
        }
    }

    /**
     * to refresh all banners when customer details are loaded
     */
    private fun refreshHomePageBanner(customerDetails: Customer) {
        // Reuses the adapter's list instead of building a new adapter: it clears holders, refills
        // them from the first banner set and notifies the adapter. It skips when the fragment is
        // detached, when no adapter exists yet, or when holders was nulled by onDestroyView.
        // bannerSets is non-null whenever holders is, because displayBanners assigns both.
        if (isAdded) {
            if (adapterBanners != null) {
                if (holders != null) {
                    holders!!.clear()

                    if (bannerSets!!.isNotEmpty() && bannerSets!![0].holders != null) {
                        holders!!.addAll(bannerSets!![0].holders!!)
                    }
                    adapterBanners!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Load content into snackbar
     *
     * @param snippets: Content
     */
    private fun snippetsLoaded(snippets: Snippets) {
        if (!isAdded) return
        // A new activity-bound manager collects every snippet, and each snippet is also registered
        // in the shared registry when one exists. Then the snippet keyed "uspbanner-home" is shown
        // on this fragment's view.
        val snackbarManager = SnippetSnackbarManager(requireActivity())
        val registry = SnippetRegistry.getInstance()
        for (snippet in snippets.snippets!!) {
            snackbarManager.addSnippet(snippet)
            if (registry != null) registry.register(snippet)
        }
        snackbarManager.showSnippet("uspbanner-home", view, true, false)
    }

    //update the title
    private fun updateTitle() {
        if (isAdded) {
            val titleContainer = fragmentHomePageBinding.homepageTitleContainer
            // For example, null or "" hides the container, while "Deals" shows it with that text.
            if (pageTitle != null && !pageTitle!!.isEmpty()) {
                fragmentHomePageBinding.homePageTitle.text = pageTitle
                titleContainer.visibility = View.VISIBLE
            } else {
                titleContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Display Home page banner
     *
     * @param bannerSets : Banner set to iterate over
     */
    fun displayBanners(bannerSets: List<BannerSet>) {
        // Returns early when not attached, because requireContext and requireActivity below would
        // throw.
        if (!isAdded) return

        this@HomePageFragment.bannerSets = bannerSets

        //Init recyclerview
        recyclerViewBanners = fragmentHomePageBinding.recyclerView
        // Each call replaces both the layout manager and the adapter instead of updating the
        // existing adapter.
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext())

        //Update recyclerview parameter
        if (recyclerViewBanners != null) {
            recyclerViewBanners!!.layoutManager = mLayoutManager
            recyclerViewBanners!!.setHasFixedSize(true)
            recyclerViewBanners!!.visibility = View.VISIBLE
        }

        //clear holders and load
        holders = ArrayList()
        holders!!.clear()
        // An empty list shows no banners. Only the first banner set is
        // ever shown.
        if (!bannerSets.firstOrNull()?.holders.isNullOrEmpty()) {
            holders!!.addAll(bannerSets.first().holders!!)
        }

        //Delete Home Directory videos
        if (requireContext().getExternalFilesDir(null) != null && holders != null) run {
            deleteBannerVideoDirectory(
                checkHasVideoType(holders!!),
                requireContext().getExternalFilesDir(null).toString()
            )
        }

        //update recyclerview
        adapterBanners = HomePageAdapter(
            requireActivity(),
            holders!!,
            permissionCode!!,
            activity!!.resources,
            this,
            screenName,
            this,
            viewModel.isCustomerLoggedIn(),
            viewModel.getAppConfigRepository(),
            viewModel.isJdxMember(),
            this,
            this::performAction,
            this::appTrackingEvents,
            this::launchLoyalty,
            this::addImpression
        )
        recyclerViewBanners?.adapter = adapterBanners
    }

    /**
     * Remove video before loading new banners
     *
     * @param isVideo whether the banners contain a video
     * @param appFolder folder that holds the video directory
     */
    private fun deleteBannerVideoDirectory(isVideo: Boolean, appFolder: String) {
        // The path is appFolder plus separator plus "MyJD/", so "/files" gives "/files/MyJD/".
        // Only direct children are deleted, and File.delete returns false for a non-empty
        // subdirectory.
        val externalDirectory = appFolder + File.separator + "MyJD/"
        val file = File(externalDirectory)
        if (!isVideo && file.exists()) {
            val fileList = file.listFiles()
            if (fileList != null) {
                for (i in fileList.indices) {
                    fileList[i].delete()
                }
            }
        }
    }

    /**
     * @param holders
     * @return : true if any banner of the holders is a video
     */
    private fun checkHasVideoType(holders: List<Holder>): Boolean {
        // For example, holders [A with an IMAGE banner, B with a VIDEO banner] give true, while
        // holders whose banner lists are all null give false.
        var isVideo = false
        for (holder in holders) {
            // A holder without a banners list has no video. The break exits only the inner loop,
            // but the result stays true once any video has been found.
            for (banner in holder.banners.orEmpty()) {
                if (banner.contentType == "VIDEO") {
                    isVideo = true
                    break
                }
            }
        }
        return isVideo
    }

    override fun onResume() {
        super.onResume()
        appTracker.trackScreen("Banners screen", HomePageFragment::class.java.simpleName)
        // Customer details are requested on each resume. The result reaches refreshHomePageBanner
        // through customerDetails.
        viewModel.getCustomerDetails()
    }

    private fun launchLoyalty() {
        if (::navigationController.isInitialized) navigationController.openLoyalty(null)
    }


    /*
     * Share to story banner callback
     */
    override fun onClickShareToStoryBanner(banner: Banner) {

        // Sends the banner's name as the content name, no location or filters, the banner's
        // shareToStory options and an empty social-media string.
        navigationController.navigate(
            banner.navigationType,
            banner.navigationTarget,
            banner.name,
            null,
            null,
            banner.options?.shareToStory,
            ""
        )
    }

    /* Brand Connect NIKE Connect Callback */
    override fun onClickedNikeConnectBanner(params: String?) {
        // For example, null or "" gives the param "RunAction(-)", and "abc" gives
        // "RunAction(abc)". The current target is also passed to the activity.
        var params = params
        if (params.isNullOrEmpty()) {
            params = "-"
        }
        val args = Bundle()
        args.putBoolean("dismissOnConnection", true)
        args.putString("params", "RunAction($params)")
        args.putString("target", target)

        // Launching Brand Activity
        val intent = Intent(requireActivity(), BrandConnectedActivity::class.java)
        intent.putExtras(args)
        homeResultLaunched.launch(intent)
    }

    fun reload() {
        // Only targeted pages reload. Without a target, nothing is requested.
        if (isAdded && target != null) {
            viewModel.getTargetedBanners(target!!, navType)
        }
    }

    override fun loginSuccess(customer: Customer?) {
        //not in use
    }

    fun showJDXLoginFragment() {
        val jdxUnlimitedLoginDialogFragment = JDXUnlimitedLoginDialogFragment()
        // The fragment is the listener, and its loginSuccess does nothing.
        jdxUnlimitedLoginDialogFragment.setListener(this)
        jdxUnlimitedLoginDialogFragment.show(
            parentFragmentManager,
            jdxUnlimitedLoginDialogFragment.tag
        )
    }

    // Launch JDX Unlimited activity showing registration.
    // The result will be received in callback method [mStartForResult].
    fun showJDXActivity() {
        val intent = Intent(requireActivity(), JDXUnlimitedActivity::class.java)
        intent.putExtra("showRegistration", true)
        mStartForResult.launch(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Notifies the adapter and attaches it again. This is skipped once holders has been
        // nulled.
        if (holders != null) {
            adapterBanners?.notifyDataSetChanged()
            recyclerViewBanners!!.adapter = adapterBanners
        }
    }

    override fun getLogoVisibility(): Int = android.view.View.VISIBLE

    /**
     * An empty title is paired with a visible logo.
     */
    override fun getTitle(): String? = ""

    override fun getActionBarType(): MainActivity.ActionBarType? {
        return if (navType == 11) {
            MainActivity.ActionBarType.EMPTY
        } else {
            MainActivity.ActionBarType.HOME
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        holders = null
    }

    /**
     * Passed to HomePageAdapter as the screen name.
     */
    private val screenName: String
        private get() = "Home"

    override fun onStop() {
        super.onStop()
        // Pairs with the trackScreen call in onResume.
        appTracker.stopTracking()
    }
}
