/*
 * Lets the user pick a store in in-store mode. A tab bar swaps a child container between a store
 * list fragment and a map fragment, and the search box and location button send queries to
 * whichever child is on top. Picking a store records it in the shared InstoreSession and routes to
 * store home or Wi-Fi connect. Location permission and settings are checked when the view is
 * created, and GPS provider changes arrive through a receiver registered on the application
 * context. Location results come back on main-looper Handlers that update hasLocationPermission
 * and pass it to the map fragment.
 */
package com.jd.vallario.ui.instoremode.storeselector.container

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.jd.vallario.R
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.instoremode.InstoreFilter
import com.jd.vallario.ui.instoremode.storehome.InstoreHomeListener
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectedListener
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListFragment
import com.jd.vallario.ui.instoremode.wifi.WifiUtil
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel
import com.jd.vallario.ui.storelocator.PermissionsUtils
import com.jd.vallario.ui.storelocator.UserLocation
import com.jd.vallario.ui.storelocator.map.JDStoreMapsFragment
import com.jd.vallario.ui.storelocator.map.StoreFinderMapFragment
import com.jd.vallario.util.CustomEditText
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import errors.InstoreSession
import location.GpsBroadcastReceiver
import app.location.HuaweiLocationTracker
import app.location.LastKnownLocationSender
import location.LocationSettingsChecker
import app.location.LocationTracker
import services.MapServicesChecker
import toolbar.ToolbarListener

/**
 * Acts as the spinner, store-selection and GPS-change callback for its children and the receiver,
 * so those collaborators call back into this instance.
 */
@AndroidEntryPoint
class StoreSelectorFragment : ProgressSpinnerListener, StoreSelectedListener,
    Hilt_StoreSelectorFragment(), GpsBroadcastReceiver.Listener {

    companion object {
        /**
         * Bundle key for a Parcelable InstoreFilter, read in onViewCreated and handed to the list
         * fragment when it is built.
         */
        const val KEY_FILTERS: String = "KEY_FILTERS"

    }

    private lateinit var contentFrame: FrameLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var searchBox: CustomEditText
    private lateinit var locationButton: ImageButton
    private lateinit var progressSpinnerContainer: LoadingProgressView

    private lateinit var storeSelectorListFragment: StoreSelectorListFragment
    private lateinit var storeSelectorMapsFragment: JDStoreMapsFragment
    /**
     * Filled only when the search action fires and reset to an empty string on every edit, so it
     * never holds stale text across edits.
     */
    private var searchTerm: String? = null
    private var instoreFilters: InstoreFilter? = null
    private var toolbarListener: ToolbarListener? = null
    private var instoreHomeListener: InstoreHomeListener? = null
    /**
     * On the first view creation the list fragment receives false, because initFragments runs
     * before any location result can set this.
     */
    private var hasLocationPermission: Boolean = false
    /**
     * Registered on the application context, so it must be unregistered from that same context in
     * onDestroy or before it is replaced.
     */
    private lateinit var gpsBroadcastReciever: GpsBroadcastReceiver

    /**
     * Shared with the activity, so analytics and the in-store Wi-Fi SSID come from activity-wide
     * state.
     */
    private val storesViewModel: StoresViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it supplies the flag that decides whether a Wi-Fi check is needed.
     */
    private val storeSelectorViewModel: StoreSelectorViewModel by viewModels()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_store_selector, container, false)
    }

    /**
     * Listeners are nulled so navigation callbacks cannot fire into a destroyed host; the
     * isInitialized guard avoids unregistering a receiver that was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        instoreHomeListener = null
        toolbarListener = null
        if (::gpsBroadcastReciever.isInitialized) {
            activity?.applicationContext?.unregisterReceiver(gpsBroadcastReciever)
        }
    }

    override fun onResume() {
        super.onResume()
        storesViewModel.screenViewed(
            "Instore mode store selector",
            StoreSelectorFragment::class.java.simpleName
        )
    }

    /**
     * Huawei services are checked first, so Google updates are removed only when Huawei services
     * are absent; with neither present nothing is stopped.
     */
    override fun onPause() {
        super.onPause()
        when {
            MapServicesChecker.isHuaweiServicesAvailable(context) -> {
                HuaweiLocationTracker().removeLocationUpdates()
            }
            MapServicesChecker.isGoogleServicesAvailable(context) -> {
                LocationTracker().removeLocationUpdates()
            }
        }

    }

    /**
     * Order matters: filters must be read before initFragments builds the list fragment, and views
     * must be bound before the init methods attach listeners to them. setToolbarText only has an
     * effect if setToolbarListener was called earlier.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            instoreFilters = bundle.getParcelable(KEY_FILTERS)
        }

        setToolbarText()
        contentFrame = view.findViewById(R.id.store_selector_tab_content_frame)
        tabLayout = view.findViewById(R.id.store_selector_tab_layout)
        // Found by tag rather than id, so the layout must tag the field with this exact string.
        searchBox = view.findViewWithTag<CustomEditText>("store_selector_search_box")
        progressSpinnerContainer =
            view.findViewById<LoadingProgressView>(R.id.store_selector_spinner_container)
        locationButton = view.findViewById(R.id.store_selector_location_button)
        initFragments()
        initTabLayoutListener()
        initSearchBox()
        initLocationButton()
        initLocationScanning()
        checkAndRequestLocationPermission()
        // The list is shown first, matching tab 0, and with nothing yet in the container this
        // first load is added to the back stack.
        loadListFragment()
    }


    fun setToolbarListener(callback: ToolbarListener) {
        this.toolbarListener = callback
    }

    override fun showProgressSpinner(show: Boolean) {
        when (show) {
            true -> progressSpinnerContainer.visibility = View.VISIBLE
            false -> progressSpinnerContainer.visibility = View.GONE
        }
    }

    /**
     * The session is written before navigating so the destination can read the chosen store.
     * Example: if a Wi-Fi check is needed and an SSID exists but the device is on another network,
     * navigation goes to Wi-Fi connect; if no SSID is configured, it goes straight to store home.
     */
    override fun storeSelected(storeId: String, name: String) {
        InstoreSession.instance.storeId = storeId
        InstoreSession.instance.storeName = name

        val wifiSSID = storesViewModel.getInstoreWifiSSID()
        if (storeSelectorViewModel.isConnectToInstoreWifiNeeded && wifiSSID != null) {
            if (WifiUtil(requireContext()).isConnectedToInstoreWifi(wifiSSID)) {
                instoreHomeListener?.navigateToStoreHome(storeId)
            } else {
                instoreHomeListener?.navigateToWifiConnect(storeId)
            }
        } else {
            instoreHomeListener?.navigateToStoreHome(storeId)
        }
    }

    /**
     * Tags by class name, so each child type has one tag. Starting with the list adds [list] to
     * the back stack; switching to the map adds [list, map]; switching back to the list finds its
     * tag and replaces without adding another entry.
     */
    private fun loadFragment(fragment: Fragment) {
        val tag = fragment.javaClass.name
        if (childFragmentManager.findFragmentByTag(tag) != null) {

            /**
             * Replace current fragment by passing in a tag.
             * NOT adding to back stack
             */
            childFragmentManager.beginTransaction()
                .replace(R.id.store_selector_tab_content_frame, fragment, tag)
                .commit()
        } else {
            /**
             * Replace current fragment  and add to back stack
             */
            childFragmentManager.beginTransaction()
                .replace(R.id.store_selector_tab_content_frame, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    private fun initTabLayoutListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 shows the store list, tab 1 the map
                if (tabLayout.selectedTabPosition == 0) {
                    loadListFragment()
                } else if (tabLayout.selectedTabPosition == 1) {
                    loadMapFragment()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Load list fragment
     */
    private fun loadListFragment() {
        loadFragment(storeSelectorListFragment)
    }

    /**
     * Load map fragment if google services are available
     */
    private fun loadMapFragment() {
        // Without Google services, choosing the map tab leaves the current child showing.
        if (MapServicesChecker.isGoogleServicesAvailable(activity?.applicationContext)) {
            loadFragment(storeSelectorMapsFragment)
        }
    }


    private fun initFragments() {
        storeSelectorListFragment = StoreSelectorListFragment.newInstance(instoreFilters, hasLocationPermission)
        storeSelectorMapsFragment = StoreFinderMapFragment.newInstance()
        // Store taps on the map are delivered to storeSelected on this fragment.
        storeSelectorMapsFragment.setInStoreClickListener(this)
    }

    /**
     * The topmost child must implement StoreSearchListener for the cast to succeed; with no
     * children the search is dropped.
     */
    private fun searchStores(query: String?, isLocationSearch: Boolean) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            val fragment = childFragmentManager.fragments.lastOrNull()
            fragment?.let {
                (it as StoreSearchListener).getStoresList(query, isLocationSearch)
            }
        }
    }

    private fun hideKeyboard(view: View) {
        // Uses the view's window token, so the view must be attached for the keyboard to close.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setToolbarText() {
        toolbarListener?.setToolbarText(getString(R.string.instore_selector_title))
    }

    private fun initSearchBox() {
        // Only the search action is consumed; returning false for other actions leaves them to the
        // default editor handling.
        searchBox.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchTerm = searchBox.text.toString()
                    searchStores(searchTerm, false)
                    hideKeyboard(searchBox)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The search itself reads the box again when the action fires, so clearing here
                // does not lose the typed query.
                searchTerm = ""
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun initLocationButton() {
        // With permission, the search runs with a null query as a location search; without it, the
        // permission check runs again instead.
        locationButton.setOnClickListener {
            if (hasLocationPermission) {
                searchStores(null,true)
            } else {
                checkAndRequestLocationPermission()
            }
        }
    }

    private fun initLocationScanning() {
        // The previous receiver is unregistered before the field is reassigned, so a recreated
        // view does not leave two receivers registered.
        if (::gpsBroadcastReciever.isInitialized) {
            activity?.applicationContext?.unregisterReceiver(gpsBroadcastReciever)
        }
        gpsBroadcastReciever = GpsBroadcastReceiver().also {
            it.setListener(this)
        }
        activity?.applicationContext?.registerReceiver(
            gpsBroadcastReciever,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    /**
     * Listener callback for GPS changes and settings checks: Huawei returns the last known
     * location, Google starts location updates, and both deliver to a new handler.
     */
    override fun locationEnabledUpdateData() {
        when {
            MapServicesChecker.isHuaweiServicesAvailable(context) -> {
                HuaweiLocationTracker().requestLastLocation(activity, buildLocationHandler())
            }
            MapServicesChecker.isGoogleServicesAvailable(context) -> {
                LocationTracker().requestLocationUpdates(
                    context,
                    buildLocationHandler()
                )
            }
        }
    }

    /**
     * Can only turn hasLocationPermission to true, never back to false. Example: latitude 0.0 with
     * longitude -0.12 is accepted, because the test needs just one non-zero coordinate.
     */
    private fun buildLocationHandler() : Handler {
        val locationHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val data = msg.data
                val userLocation =
                    data.getParcelable<UserLocation>("currentlocation")
                // A location of exactly 0,0 is treated as no fix
                if (userLocation != null && (userLocation.latitude != 0.0 || userLocation.longitude != 0.0)) {
                    hasLocationPermission = true
                    updateLocationPermissionForPresenter(hasLocationPermission)
                }
            }
        }
        return locationHandler
    }


    /**
     * Only the map fragment is told; the list fragment keeps the value it was created with.
     */
    private fun updateLocationPermissionForPresenter(permission: Boolean) {
        storeSelectorMapsFragment.updateLocationPermission(permission)
    }

    fun checkAndRequestLocationPermission() {
        // Returns false if the permission is already granted
        val shouldRequest = PermissionsUtils.isPermissionRequestRequired(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            6
        )

        // When a permission request is required, this method does nothing further.
        if (!shouldRequest) {
            // Permission already granted
            if (AppUtils.isAmazonBuild) {
                LastKnownLocationSender().sendLastKnownLocation(context, object:
                    Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        val data = msg.data
                        val userLocation =
                            data.getParcelable<UserLocation>("currentlocation")
                        // Unlike the handler built in buildLocationHandler, this path has no
                        // zero-coordinate test and sets false whenever no location arrives.
                        hasLocationPermission = userLocation != null
                        updateLocationPermissionForPresenter(hasLocationPermission)

                    }

                })
            } else {
                // Do proper check for location settings on devices with GMS and HMS service
                LocationSettingsChecker.ensureEnabled(context)
                checkForLocationSettings()
            }
        }

    }

    /**
     * Public way to rerun the settings check; requireContext throws if the fragment is not
     * attached.
     */
    fun fetchStores() {
        LocationSettingsChecker.ensureEnabled(requireContext())
        checkForLocationSettings()
    }

    /**
     * A successful settings check leads to locationEnabledUpdateData; with neither Huawei nor
     * Google services present nothing happens, and requireActivity throws if the fragment is
     * detached.
     */
    private fun checkForLocationSettings() {
        when {
            MapServicesChecker.isHuaweiServicesAvailable(context) -> {
                val hmsLocationTracker = HuaweiLocationTracker()
                hmsLocationTracker.checkLocationSettings(requireActivity()) {
                    locationEnabledUpdateData()
                }
            }
            MapServicesChecker.isGoogleServicesAvailable(context) -> {
                val tracker = LocationTracker()
                tracker.checkLocationSettings(requireActivity()) {
                    locationEnabledUpdateData()
                }
            }
        }
    }



    /**
     * Must be set for storeSelected to navigate anywhere; until then a selection only updates the
     * session.
     */
    fun setInstoreHomeListener(listener: InstoreHomeListener) {
        this.instoreHomeListener = listener
    }
}
