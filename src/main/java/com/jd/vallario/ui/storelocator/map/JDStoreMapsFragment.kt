/*
 * Shows stores as markers on an embedded Google map and shows one selected store's details in a
 * bottom sheet, with buttons to dial the store or navigate to it. Each request first gets a
 * location through getCurrentLocation, whose Handler callback calls StoresViewModel. The results
 * come back through LiveData observers, which call populateStores (store list, then markers) or
 * populateStoreDetails (sheet contents). storeDetailsList, mGoogleMap, markerMapping and storeID
 * are shared by these steps: markers map back to store ids through markerMapping, and a marker tap
 * sets storeID before the details request reads it. onCreate must run before markers are added,
 * and onCreateView must inflate the binding before the map, sheet and observers touch it.
 */
package com.jd.vallario.ui.storelocator.map

import errors.AppUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSearchListener
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectedListener
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel
import com.jd.vallario.ui.storelocator.PermissionsUtils
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.StoreDetails
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoreDetailsBindingBase
import javax.inject.Inject
import app.location.HuaweiLocationTracker
import app.location.LocationTracker
import services.MapServicesChecker
import snackbar.SnippetSnackbarManager
import app.analytics.GoogleAnalyticsTracker

/**
 * Hilt-injected fragment that also receives search requests as a StoreSearchListener; errors, the
 * details screen and loading state go to the hosting context through
 * OnFragmentInteractionListener.
 */
@AndroidEntryPoint
open class JDStoreMapsFragment : Hilt_JDStoreMapsFragment(), StoreSearchListener {
    /**
     * Set in onAttach only when the context implements the interface, otherwise null; every use
     * goes through ?. so a host without it just drops those calls.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Google Map
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Created in code by loadMap, not taken from the layout, so this fragment must forward
     * onCreate, onResume, onPause and onDestroy to it.
     */
    private var mGoogleMapView: MapView? = null
    private lateinit var fragmentMapStoreFinderBinding: StoreDetailsBindingBase

    private val storesViewModel: StoresViewModel by activityViewModels()

    /**
     * Coordinates of the store shown in the sheet, set by populateStoreDetails and read by the
     * directions button; both stay 0f until a store's details have loaded.
     */
    private var storeLat = 0f
    private var storeLong = 0f
    /**
     * The stores drawn as markers; null until the first list result arrives, and centreMap centres
     * on its first element.
     */
    var storeDetailsList: List<StoreDetails>?=null
        private set
    /**
     * Null means plain store listing; a non-null value sends every reload through
     * storeSearchByQuery instead of getStores.
     */
    private var searchQuery: String? = null
    private var searchRemotely = false
    /**
     * When set, a marker tap is handed to this listener instead of opening the details sheet, and
     * getStores is told whether one is present.
     */
    private var storeSelectedListener: StoreSelectedListener? = null

    /**
     * Read by getCurrentLocation, the distance label and the store requests; set in onCreateView
     * and changed by updateLocationPermission.
     */
    private var hasLocationPermission = false
    /**
     * Maps a Google marker id to the store id it was drawn for; created in onCreate and filled by
     * addMarkersToMap. mGoogleMap.clear() removes markers but leaves these entries in place.
     */
    private lateinit var markerMapping: MutableMap<String, String>
    private var myPosition: UserLocation? = null
    private var phoneNumber: String? = null
    /**
     * Id of the store whose details were last requested; starts as an empty string, not null.
     */
    private var storeID: String? = ""
    private var sheetBehavior: BottomSheetBehavior<*>? = null

    private var hasPhone = false

    @Inject
    lateinit var googleAnalyticsTracker: GoogleAnalyticsTracker

    /**
     * markerMapping is created here, before onCreateView, so it exists before any marker is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        markerMapping = mutableMapOf()
        hasPhone =
            activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        googleAnalyticsTracker.trackScreen("Store Locator Map Fragment")
    }

    /**
     * Only fine location counts here; with no context the flag is false.
     */
    private fun isLocPermissionGranted() {
        val context = context
        hasLocationPermission = context != null && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated first because every step below reads this binding.
        fragmentMapStoreFinderBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_map_store_finder,
                container,
                false
            )
        // Must run before getStoresApi and loadMap, which both branch on hasLocationPermission.
        isLocPermissionGranted()
        // A literal messageString wins; the resource id is used only when the string is null,
        // since showError returns Unit and the ?: fallback never runs after it.
        storesViewModel.showMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                it.messageString?.let { messageString ->
                    showError(messageString)
                } ?: showError(getString(it.messageResId))
            }
        }
        storesViewModel.showProgressDialog.observe(viewLifecycleOwner) { show ->
            show?.let {
                showLoadingIndicator(it)
            }
        }
        // Both list sources feed populateStores the same way; the favourites list is cast to a
        // non-null list, so a null favStoresList throws here.
        storesViewModel.inStoreModeStoreList.observe(viewLifecycleOwner) {
            it?.let {
                showSheetLoadingIndicator(false)
                populateStores(
                    it.inStoreModeStoreList,
                    it.favStoresList as List<StoreDetails>
                )
            }
        }
        storesViewModel.mapStoreDetails.observe(viewLifecycleOwner) { storeDetails ->
            storeDetails?.let {
                showSheetLoadingIndicator(false)
                populateStores(
                    it.inStoreModeStoreList,
                    it.favStoresList as List<StoreDetails>
                )
            }
        }
        // Details of one store arrive here after a marker tap and fill the bottom sheet.
        storesViewModel.storeDetails.observe(viewLifecycleOwner) { storeDetails ->
            storeDetails?.let {
                showSheetLoadingIndicator(false)
                populateStoreDetails(it.storeDetails)
            }
        }
        // The list request and the map start in parallel; showMarkers draws once both are ready.
        getStoresApi()
        loadMap(savedInstanceState)
        loadBottomSheet()
        googleAnalyticsTracker.trackScreen("Store finder")
        return fragmentMapStoreFinderBinding.root
    }

    /**
     * Fills the sheet for one store. The store and its latitude and longitude must be non-null, or
     * the !! checks throw. Address parts are joined with ", ": address1 "1 High St", address3 null
     * and postcode "AB1" give "1 High St, AB1". A null address1 leaves a leading ", ".
     */
    private fun populateStoreDetails(storeDetails: StoreDetails?) {
        if (isAdded) {
            val addressLayout = fragmentMapStoreFinderBinding.infoLayout
            val detailsLayout = fragmentMapStoreFinderBinding.buttons
            fragmentMapStoreFinderBinding.progressLayout.visibility = View.INVISIBLE //loading layout
            addressLayout.visibility = View.VISIBLE
            detailsLayout.visibility = View.VISIBLE
            val address = StringBuilder()
            if (storeDetails?.address1 != null)
                address.append(storeDetails.address1)
            if (storeDetails?.address3 != null)
                address.append(", ${storeDetails.address3}")
            if (storeDetails?.postcode != null)
                address.append(", ${storeDetails.postcode}")
            fragmentMapStoreFinderBinding.address.text = address.toString()
            fragmentMapStoreFinderBinding.storeName.text =
                storeDetails?.name
            storeLat = storeDetails!!.latitude!!.toFloat()
            storeLong = storeDetails.longitude!!.toFloat()
            val distance = fragmentMapStoreFinderBinding.addressDistance
            // Distance is shown only with location permission, as "<distance> <distanceUnits>".
            if (hasLocationPermission) {
                distance.text = "${storeDetails.distance} ${storeDetails.distanceUnits}"
                distance.visibility = View.VISIBLE
            } else {
                distance.visibility = View.GONE
            }
            fragmentMapStoreFinderBinding.viewMore.setOnClickListener {
                showStoreDetails(storeDetails.storeID)
            }
            // Kept in a field because the sheet callback and onRequestPermissionsResult read it
            // later, after this method has returned.
            phoneNumber = storeDetails.phone
            if(phoneNumber != null && hasPhone) {
                fragmentMapStoreFinderBinding.fabCall.show()
                // Dials at once only when PermissionsUtils reports no permission request is
                // needed; otherwise the dial happens later from onRequestPermissionsResult, using
                // the stored phoneNumber.
                fragmentMapStoreFinderBinding.fabCall.setOnClickListener {
                    // 3 is the request code of the phone permission
                    if (!PermissionsUtils.isPermissionRequestRequired(
                            activity,
                            arrayOf(Manifest.permission.CALL_PHONE),
                            3
                        )
                    ) {
                        phoneNumber?.let {
                            callStore(it)
                        }
                    }
                }
            } else {
                fragmentMapStoreFinderBinding.fabCall.hide()
            }
            setClickListenerForDirectionButton()
        }
    }

    /**
     * Does nothing when there is no query.
     */
    internal fun searchStores(myPosition: UserLocation?) {
        searchQuery?.let {
            storesViewModel.storeSearchByQuery(
                searchRemotely,
                it, myPosition,StoresViewModel.MODE.MAP
            )
        }
    }

    /**
     * Tablets get 300dp side margins on the sheet; phones in landscape get 150dp, through
     * adjustBottomSheetWidth. On a 2.0 density screen, 300dp becomes 600px each side. The sheet
     * starts hidden.
     */
    private fun loadBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(fragmentMapStoreFinderBinding.bottomSheet)
        if (AppUtils.isTablet(requireContext())) {
            val margin = (300 * requireContext().resources.displayMetrics.density).toInt()
            (fragmentMapStoreFinderBinding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
                .setMargins(margin, 0, margin, 0)
        } else if (!AppUtils.isTablet(requireContext())) {
            if (activity!!.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adjustBottomSheetWidth(150)
            }
        }
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The call and directions buttons follow the sheet: shown when expanded (call only
            // with a number and telephony), hidden when collapsed or hidden.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if(phoneNumber != null && hasPhone) {
                            fragmentMapStoreFinderBinding.fabCall.show()
                        }
                        fragmentMapStoreFinderBinding.fabDirections.show()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        fragmentMapStoreFinderBinding.fabCall.hide()
                        fragmentMapStoreFinderBinding.fabDirections.hide()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // A tap on a collapsed sheet expands it; taps in other states do nothing.
        fragmentMapStoreFinderBinding.bottomSheet.setOnClickListener {
            if (sheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setClickListenerForDirectionButton() {
        fragmentMapStoreFinderBinding.fabDirections.show()
        // Uses the storeLat and storeLong fields at tap time, so it always targets the store last
        // loaded into the sheet.
        fragmentMapStoreFinderBinding.fabDirections.setOnClickListener {
            showDirectionOnGoogleMapApp(storeLat, storeLong)
        }
    }

    /**
     * Destroys any previous MapView before a new one is created, added to mapLayout and given
     * onCreate, which must come before getMapAsync. Once the map is ready, it is stored, markers
     * are drawn if the list already arrived, and click listeners are set. With permission, a
     * location lookup follows, and its callback redraws the markers.
     */
    fun loadMap(savedInstanceState: Bundle?) {
        // Get a handle to the Map Fragment
        val mapLayout = (fragmentMapStoreFinderBinding.root.rootView.findViewById(R.id.mapLayout)) as LinearLayout
        mGoogleMapView?.onDestroy()
        mGoogleMapView = MapView(requireContext())
        mapLayout.addView(mGoogleMapView)
        mapLayout.visibility = View.VISIBLE
        mGoogleMapView!!.onCreate(savedInstanceState)
        mGoogleMapView!!.getMapAsync { map ->
            mGoogleMap = map
            mGoogleMap?.apply {
                uiSettings.isZoomControlsEnabled = true
                uiSettings.isCompassEnabled = true
                if (hasLocationPermission) {
                    // Redraws only when a list exists, then turns the my-location button on or
                    // off.
                    getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            val userLocation = msg.data.getParcelable<UserLocation?>("currentlocation")
                            if (storeDetailsList != null) {
                                mGoogleMap?.clear()
                                addMarkersToMap(userLocation)
                            }
                            showCurrentLocationButtonOnMap()
                        }
                    })
                } else {
                    // Without permission no location lookup runs, so the map SDK is initialised
                    // here instead.
                    MapsInitializer.initialize(requireActivity())
                }
            }
            showMarkers(true)
            setClickListeners()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: a context that does not implement the interface leaves mListener null.
        mListener = context as? OnFragmentInteractionListener
    }

    /**
     * Opens the sheet with its spinner before the request; the ViewModel's storeDetails result
     * later replaces the spinner with content.
     */
    fun getStoreDetails(userLocation: UserLocation?) {
        showStoreDetailsSheet()
        showSheetLoadingIndicator(true)
        storeID?.let {
            storesViewModel.getStoreDetails(it, hasLocationPermission,userLocation, StoresViewModel.MODE.MAP)
        }
    }

    /**
     * Fetches the full store list in map mode; the fourth argument tells the ViewModel whether an
     * in-store listener is set.
     */
    fun getStores(myPosition: UserLocation?) {
        storesViewModel.getStores(
            true,
            hasLocationPermission,
            myPosition,
            storeSelectedListener!=null,
            StoresViewModel.MODE.MAP
        )
    }

    /**
     * Caches the location in myPosition, then loads search results or the full list depending on
     * searchQuery.
     */
    private fun getStoresApi() {
        getCurrentLocation(object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val userLocation = msg.data.getParcelable<UserLocation?>("currentlocation")
                myPosition = userLocation
                if (searchQuery != null)
                    searchStores(userLocation)
                else
                    getStores(userLocation)
            }
        })
    }

    /**
     * Only phones change width: 150dp margins in landscape, 10dp in portrait. Tablets keep the
     * 300dp margins from loadBottomSheet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!AppUtils.isTablet(requireContext()) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustBottomSheetWidth(150)
        } else if (!AppUtils.isTablet(requireContext()) && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            adjustBottomSheetWidth(10)
        }
    }

    /**
     * Does nothing before loadBottomSheet has set sheetBehavior. Margin is dp times density: 10 at
     * density 3.0 gives 30px on each side.
     */
    private fun adjustBottomSheetWidth(width: Int) {
        if (sheetBehavior != null) {
            val margin = (width * requireContext().resources.displayMetrics.density).toInt()
            (fragmentMapStoreFinderBinding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
                .setMargins(margin, 0, margin, 0)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * The MapView is paused before the fragment and resumed after it.
     */
    override fun onPause() {
        mGoogleMapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mGoogleMapView?.onResume()
    }


    /**
     * Releases both listeners and the MapView; loadMap creates a fresh view on the next
     * onCreateView.
     */
    override fun onDestroy() {
        mListener = null
        storeSelectedListener = null
        mGoogleMapView?.onDestroy()
        mGoogleMapView = null
        super.onDestroy()
    }

    /**
     * Implemented by the host context to show errors, open a store's details screen and toggle its
     * own loading indicator.
     */
    interface OnFragmentInteractionListener {
        fun showError(errorMsg: String)
        fun showStoreDetails(storeID: String?)
        fun showLoadingIndicator(show: Boolean)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3 is the request code of the phone permission
        if (requestCode == 3) {
            var idx = 0
            for (perm in permissions) {
                val value = grantResults[idx]
                if (Manifest.permission.CALL_PHONE == perm) {
                    handlePhonePermissions(value, phoneNumber)
                }
                idx++
            }
        }
    }

    /**
     * Granted dials the number stored when the sheet was filled; denied shows permission_denied
     * through the host.
     */
    private fun handlePhonePermissions(result: Int, phoneNumber: String?) {
        if (result == PackageManager.PERMISSION_GRANTED) {
            phoneNumber?.let {
                callStore(it)
            }
        } else {
            showErrorInFragment(R.string.permission_denied)
        }
    }

    fun hideBottomSheet() {
        hideStoreDetailsSheet()
    }

    /**
     * true centres on the first store at zoom 7 through centreMap. false jumps to the user's
     * position at zoom 10, or, with no position, to a fixed point at zoom 3 and then animates to
     * zoom 6 over 1000 ms.
     */
    private fun centreTheViewOnMap(isZoomToStores: Boolean) {
        if (isZoomToStores) {
            centreMap(requireContext(), 7)
        } else {
            myPosition?.let {
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude,it.longitude), 10F))
                mGoogleMap!!.animateCamera(
                    CameraUpdateFactory.zoomTo(10F), 1000, null
                )
            } ?: run{
                mGoogleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(53.8833, -2.1667),
                        3F
                    )
                )
                mGoogleMap!!.animateCamera(
                    CameraUpdateFactory.zoomTo(6F), 1000, null
                )
            }
        }
    }

    /**
     * Needs sheetBehavior from loadBottomSheet. Hideable lets hideStoreDetailsSheet hide it again,
     * and the expanded state fires the callback that shows the buttons.
     */
    fun showStoreDetailsSheet() {
        if (isAdded) {
            val defaultPeekHeight = resources.getDimensionPixelSize(R.dimen.store_finder_peek_size)
            sheetBehavior!!.peekHeight = defaultPeekHeight
            sheetBehavior!!.isHideable = true
            sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun hideStoreDetailsSheet() {
        if (isAdded)
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Only the expanded state counts; a collapsed sheet reports false. Throws if the fragment is
     * added before loadBottomSheet has run.
     */
    val isBottomSheetVisible: Boolean
        get() = isAdded && sheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Every caller reads the "currentlocation" parcelable from the message. Without permission an
     * empty message is sent at once; Message.getData gives an empty Bundle, so callers continue
     * with a null location. With permission but neither location service available, no message is
     * sent and the handler never runs.
     */
    fun getCurrentLocation(handler: Handler) {
        if (hasLocationPermission) {
            if (MapServicesChecker.isHuaweiAvailable(requireContext())) {
                HuaweiLocationTracker().requestLastLocation(requireActivity(), handler)
            } else if (MapServicesChecker.isGoogleAvailable(requireContext())) {
                LocationTracker().requestLocationUpdates(requireContext(), handler)
            }
        } else {
            handler.sendEmptyMessage(0)
        }
    }

    fun setClickListeners() {
        // Returning true consumes the tap, so the map's default marker behaviour does not run.
        // With an in-store listener, the mapped store id goes to it; the !! throws for a marker
        // missing from markerMapping. Otherwise the details sheet opens here.
        mGoogleMap!!.setOnMarkerClickListener { marker ->
            storeSelectedListener?.storeSelected(markerMapping[marker.id]!!, "")
                ?: run {
                    getAndShowStoreDetails(marker.id)
                }
            true
        }
        // A tap on the map itself hides the details sheet.
        mGoogleMap!!.setOnMapClickListener {
            hideBottomSheet()
        }
    }

    /**
     * The argument is a marker id; markerMapping turns it into a store id. The camera zooms only
     * when the tapped store differs from the current one. storeID is updated before the location
     * callback because getStoreDetails reads it.
     */
    private fun getAndShowStoreDetails(storeId: String) {
        if (storeID != markerMapping[storeId])
            zoomToSelectedMarker(markerMapping[storeId])

        storeID = markerMapping[storeId]
        getCurrentLocation(object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val myPos = msg.data.getParcelable<UserLocation?>("currentlocation")
                getStoreDetails(myPos)
            }
        })
    }

    /**
     * Takes the first store whose id matches; no match leaves the coordinates null and the !!
     * throws. The camera jumps to zoom 10 on the store and then animates to zoom 18 over 1000 ms.
     */
    fun zoomToSelectedMarker(storeId: String?) {
        var clickedstoreLat: Double? = null
        var clickedstoreLng: Double? = null
        for (store in storeDetailsList!!) {
            if (store.id == storeId) {
                clickedstoreLat = store.latitude?.toDouble()
                clickedstoreLng = store.longitude?.toDouble()
                break
            }
        }
        mGoogleMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(clickedstoreLat!!,clickedstoreLng!!),
                10F
            )
        )
        mGoogleMap!!.animateCamera(
            CameraUpdateFactory.zoomTo(18F), 1000, null
        )
    }

    /**
     * Pass null to return marker taps to the details sheet.
     */
    fun setInStoreClickListener(storeSelectedListener: StoreSelectedListener?) {
        this.storeSelectedListener = storeSelectedListener
    }

    /**
     * Skips stores with a null coordinate or with either one exactly 0. A store at latitude 51.5,
     * longitude 0.0 gets no marker. Coordinates pass through Float, so they keep float precision.
     * Each marker id is mapped to its store id, which must be non-null.
     */
    fun addMarkersToMap(myPosition: UserLocation?) {
        for (store in storeDetailsList!!) {
            val lat = store.latitude
            val lng = store.longitude
            if (lat != null && lng != null) {
                val latitude = lat.toFloat()
                val longitude = lng.toFloat()
                if (latitude != 0f && longitude != 0f) {
                    val storeMarker: Marker? = mGoogleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(latitude.toDouble(), longitude.toDouble()))
                            .title(store.name)
                    )
                    markerMapping.put(
                        storeMarker!!.getId(),
                        store.id!!
                    )
                }
            }
        }
    }

    fun showStoreDetails(storeID: String?) {
        if (isAdded) mListener?.showStoreDetails(storeID)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, without placing the call itself;
     * nothing happens without telephony.
     */
    fun callStore(phoneNumber: String) {
        if(isAdded) {
            if(hasPhone) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$phoneNumber")
                startActivity(callIntent)
            }
        }
    }

    private fun showMarkers(isZoomToStores: Boolean) {
        // Markers are drawn only once both the map and a non-empty list exist. Whichever of the
        // two arrives last triggers the markers. Otherwise any old markers are cleared.
        if(mGoogleMap!=null && storeDetailsList?.isNotEmpty() == true) {
            mGoogleMap?.clear()
            addMarkersToMap(myPosition)
            centreTheViewOnMap(isZoomToStores)
        } else {
            mGoogleMap?.clear()
        }
    }

    /**
     * Centres the first store in the part of the map above the bottom pager. The visible region's
     * southwest corner gives the map's bottom edge in pixels; subtracting the pager height and
     * halving gives the target row. For an 1800px map with a 400px pager: (1800 - 400) / 2 = 700.
     * That row's latitude minus the centre's latitude is subtracted from the store's latitude, so
     * the store lands on that row. Needs a non-empty list, which showMarkers checks first.
     */
    fun centreMap(context: Context, zoom: Int) {
        val bottomPagerHeight = context.resources.getDimensionPixelOffset(R.dimen.store_locator_bottom_pager_height).toFloat()
        if(mGoogleMap!!.cameraPosition.zoom != zoom.toFloat()) {
            mGoogleMap!!.moveCamera(CameraUpdateFactory.zoomTo(zoom.toFloat()))
        }
        val projection = mGoogleMap!!.projection
        var visibleExtentHeightInMercMetres = projection.visibleRegion.latLngBounds.southwest
        var screenloc = projection.toScreenLocation(visibleExtentHeightInMercMetres)
        val halfCentreReqHeightInPixs = (screenloc.y - bottomPagerHeight)/2
        val currentCentreNewGM = mGoogleMap!!.cameraPosition.target
        screenloc = projection.toScreenLocation(currentCentreNewGM)
        visibleExtentHeightInMercMetres = projection.fromScreenLocation(Point(screenloc.x, halfCentreReqHeightInPixs.toInt()))
        val distanceAboveCentreOfScreen = visibleExtentHeightInMercMetres.latitude - currentCentreNewGM.latitude
        val targetCentre: LatLng?
        targetCentre = if (storeDetailsList!![0].latitude != null && storeDetailsList!![0].longitude != null) {
            LatLng(
                storeDetailsList!![0].latitude!!.toFloat() - distanceAboveCentreOfScreen,
                storeDetailsList!![0].longitude!!.toFloat().toDouble()
            )
        } else {
            null
        }
        if(targetCentre!=null) {
            mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(targetCentre, zoom.toFloat()))
        }
    }

    /**
     * The my-location layer is enabled only when both fine and coarse location are granted,
     * because the map SDK requires a granted location permission for it.
     */
    fun showCurrentLocationButtonOnMap() {
        if(mGoogleMap!=null && activity!=null) {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap!!.isMyLocationEnabled = true
            } else {
                mGoogleMap!!.isMyLocationEnabled = false
            }
        }
    }

    /**
     * Stores the new permission state, then reloads with a fresh location. When the details
     * sheet's info is visible and a store is selected, the full list is reloaded; otherwise the
     * current search or the full list is rerun.
     */
    fun updateLocationPermission(hasLocationPermission: Boolean) {
        if(isAdded) {
            this.hasLocationPermission = hasLocationPermission
            getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val userLocation = msg.data.getParcelable<UserLocation?>("currentlocation")
                    if (fragmentMapStoreFinderBinding.infoLayout.visibility == View.VISIBLE) {
                        storeID?.let {
                            getStores(userLocation)
                        }
                    } else {
                        searchQuery?.let {
                            searchStores(userLocation)
                        } ?: getStores(userLocation)
                    }
                }
            })
        }
    }

    /**
     * Ignored once the fragment is detached. A null or empty list clears the map through
     * showMarkers.
     */
    private fun populateStores(
        storeDetailsList: List<StoreDetails>?,
        favStoresDetailsList: List<StoreDetails>
    ) {
        if (isAdded) {
            this.storeDetailsList = storeDetailsList
            showCurrentLocationButtonOnMap()
            showMarkers(true)
        }
    }

    /**
     * Opens turn-by-turn navigation to storeLat and storeLong, limited to the Google Maps app;
     * when no activity resolves the intent, nothing happens.
     */
    fun showDirectionOnGoogleMapApp(latitude: Float, longitude: Float) {
        val uri = Uri.parse("google.navigation:q=$storeLat,$storeLong")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if(mapIntent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    /**
     * Search requests from StoreSearchListener always search remotely and run the request at once.
     */
    override fun getStoresList(query: String?, isForceSearch: Boolean) {
        updateSearchQuery(query, searchRemotely = true, callRequest = true)
    }

    /**
     * Stores the query and remote flag first, so later reloads reuse them. A null query loads the
     * full list; a non-null query is searched only when callRequest is true, otherwise it is just
     * saved.
     */
    fun updateSearchQuery(searchQuery: String?, searchRemotely: Boolean, callRequest: Boolean) {
        if(isAdded) {
            this.searchQuery = searchQuery
            this.searchRemotely = searchRemotely
            getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val location = msg.data.getParcelable<UserLocation?>("currentlocation")
                    if (searchQuery == null) {
                        //store mode
                        getStores(location)
                    } else {
                        if (callRequest) {
                            // search for stores use case
                            searchStores(location)
                        }
                    }
                }
            })
        }
    }

    fun showError(errorMsg: String) {
        if (isAdded) mListener?.showError(errorMsg)
    }

    /**
     * The no-internet message shows as a snackbar with a close action on this fragment's root; all
     * other messages go to the host.
     */
    fun showErrorInFragment(messageId: Int) {
        if(isAdded) {
            if(messageId== R.string.check_internet) {
                SnippetSnackbarManager(requireActivity()).showSnackbarWithCloseAction(
                    getString(R.string.check_internet),
                    fragmentMapStoreFinderBinding.root,
                    false, 0
                )
            } else {
                mListener?.showError(getString(messageId))
            }
        }
    }

    /**
     * Always tells the host to hide its indicator and uses this fragment's grey spinner instead.
     */
    fun showLoadingIndicator(show: Boolean) {
        if (isAdded) {
            mListener?.showLoadingIndicator(false)
            fragmentMapStoreFinderBinding.progressSpinnerGrey.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Showing hides the sheet's buttons and info; hiding removes only the progress layout and
     * leaves them as they were, so populateStoreDetails is what makes them visible again.
     */
    private fun showSheetLoadingIndicator(show: Boolean) {
        if (isAdded) {
            fragmentMapStoreFinderBinding.progressLayout.visibility = if (show) View.VISIBLE else View.GONE
            fragmentMapStoreFinderBinding.buttons.visibility = if (show) View.GONE else fragmentMapStoreFinderBinding.buttons.visibility
            fragmentMapStoreFinderBinding.infoLayout.visibility = if (show) View.GONE else fragmentMapStoreFinderBinding.infoLayout.visibility
        }
    }

    /**
     * Each time the fragment becomes visible, the location is fetched again and cached in
     * myPosition, and the current search or the full list is reloaded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    myPosition = msg.data.getParcelable<UserLocation?>("currentlocation")
                    if (searchQuery != null)
                        searchStores(myPosition)
                    else
                        getStores(myPosition)
                }
            })
        }
    }

    companion object
}
