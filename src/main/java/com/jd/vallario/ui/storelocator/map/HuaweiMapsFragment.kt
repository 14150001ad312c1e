/*
 * Shows stores as markers on a Huawei map, with a bottom sheet that expands to show one store's
 * details and its call and directions buttons. Store lists and details come from LiveData on the
 * activity-scoped StoresViewModel. A list lands in populateStores, which keeps it and redraws
 * markers through showMarkers; a details event lands in populateStoreDetails. Each request to the
 * view model first goes through getCurrentLocation, which answers through a Handler message
 * carrying a "currentlocation" parcelable, or an empty message when location permission is
 * missing. Marker taps resolve through markerMapping (marker id to store id) and then
 * getAndShowStoreDetails.
 */
package com.jd.vallario.ui.storelocator.map

import android.Manifest
import android.app.Activity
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
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.analytics.GoogleAnalyticsTracker
import app.databinding.StoreDetailsBindingBase
import app.location.HuaweiLocationTracker
import app.location.LocationTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.jd.vallario.R
import com.jd.vallario.ui.presentation.storelocator.StoresUiStates.InStoreDetails
import com.jd.vallario.ui.presentation.storelocator.StoresUiStates.InStoreModeStoreList
import com.jd.vallario.ui.presentation.storelocator.StoresUiStates.MapStoreModeStoreList
import com.jd.vallario.ui.presentation.storelocator.StoresUiStates.NearestStoreList
import com.jd.vallario.ui.presentation.storelocator.StoresUiStates.ShowMessage
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel.MODE
import com.jd.vallario.ui.storelocator.PermissionsUtils
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.StoreDetails
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import services.MapServicesChecker
import snackbar.SnippetSnackbarManager
import javax.inject.Inject

/**
 * Hilt injects fields through the generated Hilt_HuaweiMapsFragment base during onAttach, and the
 * host activity must itself be a Hilt entry point.
 */
@AndroidEntryPoint
class HuaweiMapsFragment : Hilt_HuaweiMapsFragment() {
    /**
     * The latest list from populateStores, or null until the first list arrives; addMarkersToMap,
     * centreMap and zoomToSelectedMarker dereference it with !!, so they must only run once a list
     * is set.
     */
    var storeDetailsList: List<StoreDetails>? = null
        private set
    /**
     * Keyed by map marker id, with the store iD as value; created in onCreate, filled in
     * addMarkersToMap and read in getAndShowStoreDetails.
     */
    private var markerMapping: MutableMap<String, String>? = null
    /**
     * Null until the getMapAsync callback in loadMap fires; showMarkers and
     * showCurrentLocationButtonOnMap check for null, but most other map calls use !!.
     */
    private var map: HuaweiMap? = null
    /**
     * Set only by the handler in setUserVisibleHint; it is null when no location came back, which
     * makes centreTheViewOnMap fall back to its fixed default view.
     */
    private var myPosition: UserLocation? = null
    private var sheetBehavior: BottomSheetBehavior<CardView>? = null
    /**
     * Set true in onCreateView when fine location is granted, or replaced by
     * updateLocationPermission; it decides whether getCurrentLocation asks a tracker and whether
     * the distance text is shown.
     */
    private var hasLocationPermission = false
    /**
     * Read from FEATURE_TELEPHONY in onCreate; the call button and callStore both require it.
     */
    private var hasPhone = false
    /**
     * When non-null, reloads from setUserVisibleHint and updateLocationPermission go through
     * searchStores instead of getStores.
     */
    private var searchQuery: String? = null
    /**
     * Passed unchanged to storeSearchByQuery by searchStores.
     */
    private var searchRemotely = false
    private var mListener: JDStoreMapsFragment.OnFragmentInteractionListener? = null
    /**
     * Id of the store whose details were last requested; getAndShowStoreDetails compares it
     * against the tapped marker so that tapping the same store again does not re-zoom.
     */
    private var storeID: String? = ""
    /**
     * Destination used by the directions button, with storeLong; both stay 0 until
     * populateStoreDetails sets them.
     */
    private var storeLat = 0f
    private var storeLong = 0f
    /**
     * Replaced on each loadMap call; its lifecycle is forwarded from onResume, onPause and
     * onDestroy.
     */
    private var mapView: MapView? = null

    private lateinit var fragmentMapStoreFinderBinding: StoreDetailsBindingBase

    /**
     * [StoresViewModel] shared with the host activity.
     */
    private val storesViewModel: StoresViewModel by activityViewModels()

    /**
     * Available from onCreate on, because Hilt injects during onAttach.
     */
    @Inject
    lateinit var googleAnalyticsTracker: GoogleAnalyticsTracker

    /**
     * Number of the store last shown in the sheet; the sheet callback reads it to decide on the
     * call button when the sheet expands, and onRequestPermissionsResult uses it to dial once
     * permission is granted.
     */
    private var phoneNumber: String? = null

    /**
     * Adjusts bottom sheet width based on orientation.
     *
     * @param marginsPixels width for margin
     */
    private fun adjustBottomSheetWidth(marginsPixels: Int) {
        // Does nothing until loadBottomSheet has set sheetBehavior. The margin is given in dp and
        // scaled by density: 150 dp at density 2.0 gives 300 px on both left and right.
        sheetBehavior?.let {
            val margins =
                (marginsPixels * requireContext().resources.displayMetrics.density).toInt()
            val coordinatorParams =
                fragmentMapStoreFinderBinding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // The existing LayoutParams object is changed in place; top and bottom margins are
            // forced to 0.
            coordinatorParams.setMargins(margins, 0, margins, 0)
        }
    }

    /**
     * Step 2: Calls [StoresViewModel] with the current location details to get the stores around the users location or searched location.
     */
    fun getStores(currentLocation: UserLocation?) {
        // call method from view model classes
        storesViewModel.getStores(
            true,
            hasLocationPermission,
            currentLocation, false, MODE.MAP
        )
    }

    /**
     * Callback for permission request to call a store directly.
     *
     * @param grantResult whether the permission was granted or denied
     * @param phoneNumber phone number of the store to be called
     */
    private fun handlePhonePermissions(grantResult: Int, phoneNumber: String?) {
        // Only reached from onRequestPermissionsResult for CALL_PHONE; a grant with no known
        // number does nothing.
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            if (phoneNumber != null) {
                callStore(phoneNumber)
            }
        } else {
            // The string is not the internet-check id, so showErrorInFragment passes it on to the
            // host listener.
            showErrorInFragment(R.string.permission_denied)
        }
    }

    /**
     * Creates and initialises the Bottom Sheet.
     */
    private fun loadBottomSheet() {
        // BottomSheetBehavior.from throws unless bottomSheet is a direct child of a
        // CoordinatorLayout that carries a BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(fragmentMapStoreFinderBinding.bottomSheet)
        // set bottompager width
        if (AppUtils.isTablet(requireContext())) {
            // Tablets get 300 dp side margins in every orientation; onConfigurationChanged never
            // changes them afterwards.
            val paddingdp = 300
            val density = requireContext().resources.displayMetrics.density
            val paddingPixel = (paddingdp * density).toInt()
            val coordinatorParams =
                fragmentMapStoreFinderBinding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            coordinatorParams.setMargins(paddingPixel, 0, paddingPixel, 0)
        } else if (!AppUtils.isTablet(requireContext())) {
            // mobile
            when (activity!!.getResources().getConfiguration().orientation) {
                // A phone in portrait keeps the margins from its layout here; after a rotation,
                // onConfigurationChanged applies 10 dp in portrait and 150 dp in landscape.
                Configuration.ORIENTATION_LANDSCAPE -> adjustBottomSheetWidth(150)
            }
        }
        // set initial state of bottom sheet
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        /*
         * manage state changes of bottom sheet
         */sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Keeps the FABs in step with the sheet: they are hidden when it is collapsed or
            // hidden and shown when it is expanded.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        fragmentMapStoreFinderBinding.fabCall.hide()
                        fragmentMapStoreFinderBinding.fabDirections.hide()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Same rule that populateStoreDetails uses, so expanding never shows a
                        // call button for a store without a number or a device without telephony.
                        if (phoneNumber != null && hasPhone) {
                            fragmentMapStoreFinderBinding.fabCall.show()
                        }
                        fragmentMapStoreFinderBinding.fabDirections.show()
                    }
                    // Intermediate states leave the buttons as they are until the sheet settles.
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        fragmentMapStoreFinderBinding.fabCall.hide()
                        fragmentMapStoreFinderBinding.fabDirections.hide()
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        /*
         * on bottom sheet click
         */fragmentMapStoreFinderBinding.bottomSheet.setOnClickListener {
            // expand the collapsed bottom sheet
            sheetBehavior?.apply {
                // A tap only expands a collapsed sheet; taps on an expanded sheet are ignored.
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Adds a marker for each store that has valid coordinates.
     */
    fun addMarkersToMap(currentLocation: UserLocation?) {
        // add markers to map
        for (i in storeDetailsList!!.indices) {
            val lat: Float
            val lng: Float
            // Stores missing either coordinate get no marker, and so do stores where either
            // coordinate is exactly 0; for example latitude 51.5 with longitude 0.0 is skipped.
            // Skipped stores have no markerMapping entry, so they can never be tapped.
            if (storeDetailsList!![i].latitude != null && storeDetailsList!![i].longitude != null) {
                // Converting to Float keeps only about 7 significant digits, so 53.123456789
                // becomes roughly 53.12346 before it is widened back to Double.
                lat = storeDetailsList!![i].latitude!!.toFloat()
                lng = storeDetailsList!![i].longitude!!.toFloat()
                if (lat != 0f && lng != 0f) {
                    // Requires a non-null map; the store name becomes the marker title.
                    val marker: Marker = map!!.addMarker(
                        MarkerOptions()
                            .position(LatLng(lat.toDouble(), lng.toDouble()))
                            .title(storeDetailsList!![i].name)
                    )
                    // This entry is how a tap finds its store; it throws if the store's iD is
                    // null.
                    markerMapping!![marker.id] = storeDetailsList!![i].iD!!
                } else {
                    continue
                }
            }
        }
    }

    /**
     * Calls the store directly using a native call Dialog.
     */
    fun callStore(phoneNumber: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no CALL_PHONE
        // grant. Nothing happens when the fragment is detached or the device has no telephony.
        if (isAdded && hasPhone) {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                setData(Uri.parse("tel:$phoneNumber"))
            }
            startActivity(intent)
        }
    }

    /**
     * Stores are visible from the top of the map to the bottom tab so here the code places the map camera
     * to have the markers centred within the top of the map to the top of the bottom peek.
     */
    fun centreMap(context: Context, zoom: Int) {
        // Pixel height of the bottom pager, taken off the visible map height so that stores are
        // centred in the part of the map that stays uncovered.
        val bottomNavHeight = context.resources.getDimensionPixelOffset(
            R.dimen.store_locator_bottom_pager_height
        ).toFloat()
        map!!.apply {
            val currentZoom = cameraPosition.zoom
            // The zoom changes instantly first, so the projection read below reflects the target
            // zoom rather than the previous one.
            if (currentZoom != zoom.toFloat()) {
                var cameraUpdate = CameraUpdateFactory.zoomTo(zoom.toFloat())
                moveCamera(cameraUpdate)
            }
            val proj = projection
            // The screen position of the visible region's south-west corner gives the bottom edge
            // of the map in pixels.
            val southWestPoint = proj.toScreenLocation(proj.visibleRegion.latLngBounds.southwest)
            // The vertical midpoint of the area above the pager: with the map bottom at y=1800 and
            // a 400 px pager this is (1800-400)/2 = 700.
            val centerScreen = ((southWestPoint.y - bottomNavHeight) / 2).toInt()
            val cameraLatLng = cameraPosition.target
            val centrePoint = proj.toScreenLocation(cameraLatLng)
            // Latitude difference between the point at y=centerScreen and the camera target.
            // Subtracting it from the store latitude moves the camera target so that the store is
            // drawn at y=centerScreen rather than at the screen centre.
            val offset =
                proj.fromScreenLocation(Point(centrePoint.x, centerScreen)).latitude - cameraLatLng.latitude
            var newPosition: LatLng? = null
            // Always centres on the first store in the list, which must not be empty; showMarkers
            // only calls here with a non-empty list.
            val latitude = storeDetailsList!![0].latitude
            if (latitude != null) {
                val newLatitude = latitude.toFloat() - offset
                val longitude = storeDetailsList!![0].longitude
                if (longitude != null) {
                    newPosition = LatLng(newLatitude, longitude.toFloat().toDouble())
                }
            }
            // move to the first store, offset above the bottom peek
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                newPosition, zoom.toFloat()
            )
            // Animated, unlike the instant zoom above, so the user sees only this final move.
            this.animateCamera(cameraPosition)
        }
    }

    /**
     * Centre the location of the map to get all the stores area and
     * store que result to a particular area.
     */
    fun centreTheViewOnMap(loadStores: Boolean) {
        // True centres on the first store at zoom 7. False jumps to the user at zoom 10, or, with
        // no position, to a fixed point at zoom 3 and then animates in to zoom 6 over 1000 ms.
        if (loadStores) {
            centreMap(requireContext(), 7)
        } else {
            if (myPosition != null) {
                val position = CameraUpdateFactory.newLatLngZoom(
                    LatLng(myPosition!!.latitude.toDouble(), myPosition!!.longitude.toDouble()),
                    10f
                )
                // moveCamera jumps straight there; the following animateCamera then runs over 1000
                // ms with no completion callback.
                map!!.moveCamera(position)
                //set in default camera to exact current location
                map!!.animateCamera(CameraUpdateFactory.zoomTo(10f), 1000, null)
            } else {
                //default to a view of the UK
                val position = CameraUpdateFactory.newLatLngZoom(
                    LatLng(53.8833, -2.1667), 3f
                )
                map!!.moveCamera(position)
                map!!.animateCamera(CameraUpdateFactory.zoomTo(6f), 1000, null)
            }
        }
    }

    /**
     * Here we call the [StoresViewModel] to get the details for a chosen store to show in the bottom peek.
     */
    fun getAndShowStoreDetails(markerId: String) {
        // Zooms only when the tapped marker belongs to a different store than the last one.
        if (storeID != markerMapping!![markerId]) {
            zoomToSelectedMarker(markerMapping!![markerId])
        }
        // Set before the location request, so the later getStoreDetails call reads the tapped
        // store's id.
        storeID = markerMapping!![markerId]
        // Handler() binds to the looper of the calling thread, so handleMessage runs back on that
        // thread.
        getCurrentLocation(object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // An empty message from getCurrentLocation carries an empty Bundle, so this yields
                // null and the details are requested without a location.
                val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")
                getStoreDetails(currentLocation)
            }
        })
    }

    /**
     * Step 1: Get the location of the users current location if allowed, else send an empty message.
     */
    fun getCurrentLocation(handler: Handler) {
        /*
         * getMyLocation
         */
        if (hasLocationPermission) {
            // Huawei services are tried first, then Google services; when neither is available, no
            // message is ever sent and the caller's handler never runs.
            if (MapServicesChecker.isHuaweiServicesAvailable(requireContext())) {
                val huaweiLocationTracker = HuaweiLocationTracker()
                // Asks once for the last known location through the activity.
                huaweiLocationTracker.requestLastLocation(requireActivity(), handler)
            } else if (MapServicesChecker.isGoogleServicesAvailable(requireContext())) {
                val fusedLocationTracker = LocationTracker()
                // Uses LocationTracker's requestLocationUpdates with the fragment context.
                fusedLocationTracker.requestLocationUpdates(requireContext(), handler)
            }
        } else {
            // Sends what=0 with no data, which every handler in this class reads as a null
            // location.
            handler.sendEmptyMessage(0)
        }
    }

    /**
     * Gets additional store details for a given store.
     */
    fun getStoreDetails(currentlocation: UserLocation?) {
        // The sheet is expanded before the request so that the storeDetails observer fills an open
        // sheet; it still opens when storeID is null, even though no request is made then.
        showStoreDetailsSheet()
        if (storeID != null) {
            storesViewModel.getStoreDetails(
                storeID!!, hasLocationPermission,
                currentlocation, MODE.MAP
            )
        }
    }

    /**
     * Hide the store details bottom sheet.
     */
    fun hideBottomSheet() {
        // The map click listener from setClickListeners calls this.
        hideStoreDetailsSheet()
    }

    /**
     * Hides the store details bottom sheet.
     */
    fun hideStoreDetailsSheet() {
        // Does nothing before loadBottomSheet has run or while the fragment is detached.
        if (isAdded) {
            if (sheetBehavior != null) {
                sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Is the store details bottom sheet expanded.
     *
     * @return expanded or not
     */
    val isBottomSheetVisible: Boolean
        get() = isAdded && sheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Creates map on the device fragment.
     */
    fun loadMap(savedInstanceState: Bundle?) {
        // In onCreateView the inflated root has no parent yet, so rootView is the binding root
        // itself and the search stays within this layout.
        val mapLayout = fragmentMapStoreFinderBinding.root.rootView.findViewById<LinearLayout>(R.id.mapLayout)
        // A MapView left by an earlier call is destroyed before the new one is created.
        mapView?.onDestroy()
        mapView = MapView(requireContext())
        mapLayout.addView(mapView)
        mapLayout.visibility = View.VISIBLE
        // MapView needs onCreate with the saved state before getMapAsync.
        mapView!!.onCreate(savedInstanceState)
        // Runs once the map is ready; from then on map is non-null and the null-checking methods
        // start to act.
        mapView!!.getMapAsync { hMap: HuaweiMap? ->
            map = hMap
            map!!.uiSettings.isMyLocationButtonEnabled = true
            map!!.uiSettings.isCompassEnabled = true
            if (!hasLocationPermission) {
                // Without location permission the map is only initialised with the activity and no
                // location is requested.
                MapsInitializer.initialize(activity)
            } else {
                getCurrentLocation(object : Handler() {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")
                        // A store list may have arrived before the map was ready; if so, its
                        // markers are redrawn here.
                        if (storeDetailsList != null) {
                            // add markers to map
                            map?.clear()
                            addMarkersToMap(currentLocation)
                        }
                        showCurrentLocationButtonOnMap()
                    }
                })
            }
            // Runs right away, while the location handler above answers later, so with permission
            // the markers can be drawn here first and then cleared and added again by the handler.
            showMarkers(true)
            // The listeners need a non-null map, so they are attached only inside this callback.
            setClickListeners()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; otherwise attaching throws, so this fragment only
        // works inside such an activity.
        if (context is JDStoreMapsFragment.OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Tablets are left alone; phones get 150 dp side margins in landscape and 10 dp in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //when device going landscape mode adjust width
        if (!AppUtils.isTablet(requireContext()) && (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            // adjustBottomSheetWidth does nothing until loadBottomSheet has created sheetBehavior.
            adjustBottomSheetWidth(150)
        } else if (!AppUtils.isTablet(requireContext()) && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            adjustBottomSheetWidth(10)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onCreateView runs loadMap, which can add markers.
        markerMapping = HashMap()
        // The activity is present at onCreate, which the !! relies on.
        hasPhone = activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        googleAnalyticsTracker.trackScreen("Store Locator Map Fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Must be assigned before loadMap and loadBottomSheet run; reading the lateinit binding
        // any earlier throws.
        fragmentMapStoreFinderBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_map_store_finder, container, false)
        val context = activity
        // This only turns the flag on; only updateLocationPermission can later set it to false.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            hasLocationPermission = true
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        storesViewModel.showMessage.observe(viewLifecycleOwner,
            Observer { showMessageEvent: ShowMessage? ->
                if (showMessageEvent != null) {
                    // A literal message string wins; otherwise the resource id is resolved to a
                    // string.
                    showMessageEvent.messageString?.let { showError(it) } ?: run {
                        val messageString = getString(showMessageEvent.messageResId)
                        showError(messageString)
                    }
                }
            })

        storesViewModel.showProgressDialog.observe(
            viewLifecycleOwner,
            Observer { showProgressDialogEvent: Boolean? ->
                if (showProgressDialogEvent != null) {
                    showLoadingIndicator(
                        showProgressDialogEvent
                    )
                }
            })

        // Unlike the two list events below, this one does not touch the sheet loading indicator.
        storesViewModel.nearestStoreList.observe(viewLifecycleOwner,
            Observer { nearestStoresEvent: NearestStoreList? ->
                if (nearestStoresEvent != null) {
                    val stores = nearestStoresEvent.nearestList
                    val favs = nearestStoresEvent.favStoresList as List<StoreDetails>
                    populateStores(stores, favs)
                }
            })

        storesViewModel.inStoreModeStoreList.observe(viewLifecycleOwner,
            Observer { homeStoresEvent: InStoreModeStoreList? ->
                if (homeStoresEvent != null) {
                    // The sheet spinner is hidden before the new list replaces the markers.
                    showSheetLoadingIndicator(false)
                    val stores = homeStoresEvent.inStoreModeStoreList
                    val favs = homeStoresEvent.favStoresList as List<StoreDetails>
                    populateStores(stores, favs)
                }
            })

        storesViewModel.mapStoreDetails.observe(viewLifecycleOwner,
            Observer { getMapStoreDetailsEvent: MapStoreModeStoreList? ->
                if (getMapStoreDetailsEvent != null) {
                    showSheetLoadingIndicator(false)
                    val stores = getMapStoreDetailsEvent.inStoreModeStoreList
                    val favs = getMapStoreDetailsEvent.favStoresList as List<StoreDetails>
                    populateStores(stores, favs)
                }
            })

        // Fills the sheet that getStoreDetails opened.
        storesViewModel.storeDetails.observe(viewLifecycleOwner,
            Observer { getStoreDetailsEvent: InStoreDetails? ->
                if (getStoreDetailsEvent != null) {
                    showSheetLoadingIndicator(false)
                    populateStoreDetails(getStoreDetailsEvent.storeDetails)
                }
            })

        storesViewModel.showProgressDialog.observe(
            viewLifecycleOwner,
            Observer { showProgressDialogEvent: Boolean? ->
                if (showProgressDialogEvent != null) {
                    showLoadingIndicator(
                        showProgressDialogEvent
                    )
                }
            })
        // Map setup needs the inflated binding and the saved state for MapView.onCreate.
        loadMap(savedInstanceState)
        loadBottomSheet()
        googleAnalyticsTracker.trackScreen("Store finder")
        return fragmentMapStoreFinderBinding.root
    }

    override fun onDestroy() {
        // The MapView is destroyed in onDestroy, not when the fragment's view is destroyed.
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener makes later mListener?. calls do nothing.
        mListener = null
    }

    override fun onPause() {
        // Pauses the MapView before the fragment itself pauses, the reverse of the order in
        // onResume.
        mapView?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 3 matches the request code passed to PermissionsUtils by the call button;
        // permissions and grantResults are parallel arrays, read by the same index.
        if (requestCode == 3) {
            for (i in permissions.indices) {
                val permission = permissions[i]
                val grantResult = grantResults[i]
                if (Manifest.permission.CALL_PHONE == permission) {
                    handlePhonePermissions(grantResult, phoneNumber)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumed after the fragment, so the map restarts only once the fragment is active.
        mapView?.onResume()
    }

    /**
     * Loads additional store details.
     */
    fun populateStoreDetails(storeDetails: StoreDetails?) {
        if (isAdded) {
            // INVISIBLE keeps the spinner's space, whereas showSheetLoadingIndicator hides it with
            // GONE.
            fragmentMapStoreFinderBinding.progressLayout.setVisibility(View.INVISIBLE)
            fragmentMapStoreFinderBinding.infoLayout.setVisibility(View.VISIBLE)
            fragmentMapStoreFinderBinding.buttons.setVisibility(View.VISIBLE)
            val sb = StringBuilder()
            // Joins address1, address3 and postcode with ", ", skipping nulls: "1 High St", null
            // and "AB1 2CD" give "1 High St, AB1 2CD".
            storeDetails?.address1?.let { sb.append(it) }
            storeDetails?.address3?.let { sb.append(", $it") }
            storeDetails?.postcode?.let { sb.append(", $it") }
            fragmentMapStoreFinderBinding.address.text = sb.toString()
            fragmentMapStoreFinderBinding.storeName.text = storeDetails?.name
            // get lat lon for direction
            storeLat = storeDetails!!.latitude!!.toFloat()
            // These coordinates, with storeLat above, are kept in fields because the directions
            // listener reads them when tapped; storeDetails and both coordinates must be non-null
            // here.
            storeLong = storeDetails.longitude!!.toFloat()
            if (hasLocationPermission) {
                // The distance text is shown only while location permission is held.
                fragmentMapStoreFinderBinding.addressDistance.text = storeDetails.distance
                fragmentMapStoreFinderBinding.addressDistance.setVisibility(View.VISIBLE)
            } else {
                fragmentMapStoreFinderBinding.addressDistance.setVisibility(View.GONE)
            }
            // Hands this store's storeID to the host activity through showStoreDetails.
            fragmentMapStoreFinderBinding.viewMore.setOnClickListener { showStoreDetails(storeDetails.storeID) }
            // Kept in the field so that the sheet callback and onRequestPermissionsResult can
            // reach it later.
            phoneNumber = storeDetails.phone
            if (phoneNumber != null && hasPhone) {
                fragmentMapStoreFinderBinding.fabCall.show()
                fragmentMapStoreFinderBinding.fabCall.setOnClickListener {
                    // When this returns false the call goes ahead at once; otherwise dialling is
                    // left to onRequestPermissionsResult, which handles request code 3.
                    val isLocationRequestRequired = PermissionsUtils.isPermissionRequestRequired(
                        activity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        3
                    )
                    if (!isLocationRequestRequired) {
                        callStore(phoneNumber)
                    }
                }
            } else {
                fragmentMapStoreFinderBinding.fabCall.hide()
            }
            // The directions button is shown and its listener rebound on each details load.
            setClickListenerForDirectionButton()
        }
    }

    /**
     * Populates the map with stores using the [StoreDetails] List.
     */
    fun populateStores(localStores: List<StoreDetails>?, favStores: List<StoreDetails>?) {
        if (isAdded) {
            // Replaces the previous list entirely, then redraws the markers and recentres on the
            // first store.
            storeDetailsList = localStores
            showCurrentLocationButtonOnMap()
            showMarkers(true)
        }
    }

    fun setClickListenerForDirectionButton() {
        fragmentMapStoreFinderBinding.fabDirections.show()
        // The listener reads storeLat and storeLong at tap time, so it always targets the most
        // recently loaded store.
        fragmentMapStoreFinderBinding.fabDirections.setOnClickListener {
            showDirectionOnGoogleMapApp(
                storeLat,
                storeLong
            )
        }
    }

    /**
     * Map interaction functionality.
     */
    fun setClickListeners() {
        map!!.apply {

            // Returning true marks the click as handled, so the map's default marker handling is
            // skipped.
            setOnMarkerClickListener { marker: Marker ->
                val markerId = marker.id
                getAndShowStoreDetails(markerId)
                true
            }
            // Any tap on the map outside a marker hides the sheet.
            setOnMapClickListener { lasLong: LatLng? -> hideBottomSheet() }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the page becomes visible, the location is fetched again and then either the
        // search or the plain store load runs.
        if (isVisibleToUser) {
            getCurrentLocation(object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Overwrites the previous position; an empty message leaves it null.
                    myPosition = msg.data.getParcelable("currentlocation")
                    // call searchQuery/store api
                    if (searchQuery != null) {
                        searchStores(myPosition)
                    } else {
                        getStores(myPosition)
                    }
                }
            })
        }
    }

    /**
     * Enables and shows the current location button on the map.
     */
    fun showCurrentLocationButtonOnMap() {
        if (map != null) {
            // set current location button on map
            val context = requireActivity()
            val hasFineLocation = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val hasCoarseLocation = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            // Both fine and coarse location must be granted; if either is missing, the my-location
            // layer is turned off. Permissions are read again here rather than taken from
            // hasLocationPermission.
            if (hasFineLocation && hasCoarseLocation) {
                map!!.isMyLocationEnabled = true
            } else {
                map!!.isMyLocationEnabled = false
            }
        }
    }

    /**
     * Launches Google Maps with navigation to the selected store.
     *
     * @param dianLat  latitude of destination
     * @param dianLong longitude of destination
     */
    fun showDirectionOnGoogleMapApp(dianLat: Float, dianLong: Float) {
        // Create a Uri from an intent string. Use the result to create an Intent.
        val gmmIntentUri =
            Uri.parse("google.navigation:q=$storeLat,$storeLong")

// Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
// Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps")

// Attempt to start an activity that can handle the Intent
        if (mapIntent.resolveActivity(activity!!.packageManager) != null) {
            // Runs only when an installed app in the set package can handle the navigation URI,
            // which is built from the storeLat and storeLong fields; otherwise the tap does
            // nothing.
            startActivity(mapIntent)
        }
    }

    /**
     * Shows error message.
     *
     * @param errorMsg error string
     */
    fun showError(errorMsg: String) {
        // The message is dropped while the fragment is detached or has no listener.
        if (isAdded) {
            mListener?.showError(errorMsg)
        }
    }

    /**
     * Shows error message, as a non-blocking Snackbar when there is no internet connection.
     *
     * @param message to display
     */
    fun showErrorInFragment(message: Int) {
        if (isAdded) {
            // The internet-check message is shown here as a snackbar on this fragment's root; any
            // other id goes to the host listener, as showError does.
            if (message == R.string.check_internet) {
                val snack = SnippetSnackbarManager(activity)
                val msg = this.getString(R.string.check_internet)
                snack.showSnackbarWithCloseAction(
                    msg,
                    fragmentMapStoreFinderBinding.root,
                    false,
                    Snackbar.LENGTH_LONG
                )
            } else {
                val messageString = getString(message)
                mListener?.showError(messageString)
            }
        }
    }

    /**
     * Show loading indicator.
     *
     * @param show show or hide
     */
    fun showLoadingIndicator(show: Boolean) {
        if (isAdded) {
            // The host shows its own indicator, and the fragment's grey spinner follows the same
            // flag.
            mListener?.showLoadingIndicator(show)
            if (fragmentMapStoreFinderBinding.progressSpinnerGrey != null) {
                fragmentMapStoreFinderBinding.progressSpinnerGrey.setVisibility(if (show) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * Initialises the map markers.
     */
    fun showMarkers(loadStores: Boolean) {
        // An empty store list clears the old markers and leaves the camera as it is.
        if (map != null && storeDetailsList != null) {
            // The map is cleared first so that markers are not duplicated; the camera then moves
            // according to loadStores.
            if (!storeDetailsList!!.isEmpty()) {
                map!!.clear()
                addMarkersToMap(myPosition)
                centreTheViewOnMap(loadStores)
            } else {
                map!!.clear()
            }
        }
    }

    /**
     * Show bottom sheet loading indicator.
     *
     * @param show show or hide
     */
    fun showSheetLoadingIndicator(show: Boolean) {
        if (isAdded) {
            fragmentMapStoreFinderBinding.progressLayout.setVisibility(if (show) View.VISIBLE else View.GONE)
            // Showing hides the buttons and the info; hiding the spinner leaves them as they are.
            // For example, show(true) then show(false) keeps infoLayout GONE until
            // populateStoreDetails makes it visible again.
            val detailsVisiblity = if (show) View.GONE else fragmentMapStoreFinderBinding.buttons.visibility
            fragmentMapStoreFinderBinding.buttons.setVisibility(detailsVisiblity)
            val contentVisiblity = if (show) View.GONE else fragmentMapStoreFinderBinding.infoLayout.visibility
            fragmentMapStoreFinderBinding.infoLayout.setVisibility(contentVisiblity)
        }
    }

    /**
     * Transitions to the triggering of ShowStoreDetailsEvent.
     *
     * @param storeID store id of details to be displayed
     */
    fun showStoreDetails(storeID: String?) {
        if (isAdded) {
            // Does nothing while the fragment is detached or has no listener.
            mListener?.showStoreDetails(storeID)
        }
    }

    /**
     * Expands the store details bottom sheet.
     */
    fun showStoreDetailsSheet() {
        if (isAdded) {
            // Needs loadBottomSheet to have run. Setting the sheet hideable lets map taps hide it
            // through hideBottomSheet.
            sheetBehavior!!.peekHeight = resources.getDimensionPixelSize(R.dimen.store_finder_peek_size)
            sheetBehavior!!.isHideable = true
            sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Callback for when location permission has been granted/denied.
     * Reloads the stores with the current location.
     *
     * @param hasLocationPermission whether the permission was granted or denied
     */
    fun updateLocationPermission(hasLocationPermission: Boolean) {
        // The stored flag changes first, so getCurrentLocation below already follows the new
        // permission.
        if (isAdded) {
            this.hasLocationPermission = hasLocationPermission
            val mainLooper: Looper = Looper.getMainLooper()
            // Bound to the main looper, so the handler runs on the main thread whichever thread
            // called this method.
            getCurrentLocation(object : Handler(mainLooper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")
                    // While store info is showing, stores reload only if a store is selected, so
                    // info visible with storeID null does nothing; otherwise the search or the
                    // plain load runs.
                    if (fragmentMapStoreFinderBinding.infoLayout != null &&
                        fragmentMapStoreFinderBinding.infoLayout.visibility == View.VISIBLE) {
                        if (storeID != null) {
                            getStores(currentLocation)
                        }
                        // get stores on location.
                    } else {
                        if (searchQuery != null) {
                            searchStores(currentLocation)
                        } else {
                            // get stores on location.
                            getStores(currentLocation)
                        }
                    }
                }
            })
        }
    }

    fun updateSearchQuery(
        searchQuery: String?,
        searchRemotely: Boolean,
        callRequest: Boolean
    ) {
        // The query is stored even when callRequest is false, so later reloads from
        // setUserVisibleHint or updateLocationPermission will search with it.
        if (isAdded) {
            this.searchQuery = searchQuery
            this.searchRemotely = searchRemotely
            val mainLooper: Looper = Looper.getMainLooper()
            getCurrentLocation(object : Handler(mainLooper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")
                    // call searchQuery/store api
                    if (searchQuery == null) {
                        // get stores on location.
                        getStores(currentLocation)
                    } else if (callRequest) {
                        // A non-null query without callRequest makes no request now; a null query
                        // always reloads stores by location.
                        searchStores(currentLocation)
                    }
                }
            })
        }
    }

    /**
     * Step 3: Runs the search query through [StoresViewModel] to get a list back.
     */
    fun searchStores(currentlocation: UserLocation?) {
        // Copied into a local because a mutable property can't be smart-cast after its null check.
        val query = searchQuery
        if (query != null) {
            storesViewModel.storeSearchByQuery(
                searchRemotely,
                query,
                currentlocation,
                MODE.MAP
            )
        }
    }

    /**
     * Zooms into a given marker on the map.
     *
     * @param mMarkerId unique marker id
     */
    fun zoomToSelectedMarker(mMarkerId: String?) {
        // move to marker.
        var dlatitude: Double? = null
        // Linear search by store iD; the first match wins.
        var dlongitude: Double? = null
        // The id must match a store that has both coordinates, or the !! below throws.
        for (j in storeDetailsList!!.indices) {
            if (storeDetailsList!![j].iD == mMarkerId) {
                dlatitude = storeDetailsList!![j].latitude?.toDouble()
                dlongitude = storeDetailsList!![j].longitude?.toDouble()
                break
            }
        }
        val position = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                dlatitude!!,
                dlongitude!!
            ), 10f
        )
        map!!.moveCamera(position)
        // Jumps to the store at zoom 10, then animates in to zoom 18 over 1000 ms.
        map!!.animateCamera(CameraUpdateFactory.zoomTo(18f), 1000, null)
    }

    companion object
}
