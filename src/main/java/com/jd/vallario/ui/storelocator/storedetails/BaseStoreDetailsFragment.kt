/*
 * Shows one store's details (name, daily opening hours with today highlighted, address, phone,
 * distance and favourite state) above a lite-mode map with a marker, and lets the user dial the
 * store or start navigation. Data comes from the shared StoreDetailsViewModel: each storeDetails
 * value runs setUI and then populateStoreDetails, and showMessage values go to the snackbar.
 * Location is driven by the map-ready callback. With fine-location permission it asks the
 * available tracker for a position, keeps it in myPosition and calls locationEnabledUpdateData,
 * which refetches details through getAndShowStoreDetails. Without it the permission and settings
 * flows start, and their results arrive in onRequestPermissionsResult and onActivityResult. The
 * flags hasLocationPermission and locationPermissionChanged are shared by all these paths and
 * exposed through the StoreDetailsViewListener overrides.
 */
package com.jd.vallario.ui.storelocator.storedetails

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jd.vallario.BuildConfig
import com.jd.vallario.R
import com.jd.vallario.ui.storelocator.PermissionsUtils
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.StoreDetails

import app.databinding.OrderSummaryBinding2
import app.location.HuaweiLocationTracker
import app.location.LocationTracker
import services.MapServicesChecker
import snackbar.SnippetSnackbarManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Being open, subclasses inherit the whole details, map and permission flow, and its listener
 * overrides report this fragment's own location flags.
 */
open class BaseStoreDetailsFragment : Fragment(), StoreDetailsViewListener {


    // binding used to assign all the values to a view
    private lateinit var binding: OrderSummaryBinding2

    // store details and check to see if a phone call can be made
    private var store: StoreDetails? = null
    /**
     * Set once in onCreateView from the telephony system feature; the call button's visibility and
     * callStore both depend on it, so without telephony no dial intent is ever started.
     */
    private var hasPhone = false

    // used to manage getting and storing location data
    private var latLng: UserLocation? = null
    /**
     * Becomes true when permission is granted, when a provider is enabled, or when a position is
     * delivered; it drops back to false only on permission denial or a cancelled settings dialog.
     * It decides whether distance is shown and is passed to each details request.
     */
    private var hasLocationPermission = false
    /**
     * Set true whenever locationEnabledUpdateData runs and false on permission denial; it is only
     * read through isLocationPermissionChanged.
     */
    private var locationPermissionChanged = false
    /**
     * Last position read from a tracker message under the "currentlocation" key; null until one
     * arrives, and sent with every details request.
     */
    var myPosition: UserLocation? = null

    // map object and view
    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null

    // get store id, make requests and display data to user
    private var storeID: String? = null
    /**
     * Scoped to the activity, so the same view model instance and its LiveData are shared with
     * other fragments of that activity.
     */
    private val storesDetailViewModel: StoreDetailsViewModel by activityViewModels()

    // provides user messages
    private var snackbarProvider: SnippetSnackbarManager? = null

    // used to respond to changes in user location services
    private val gpsBroadcast: BroadcastReceiver = GpsChangeReceiver()

    /**
     * Stays true until the first populateStoreDetails finishes, so the toggle listener ignores the
     * setChecked made while filling the view and loading never adds or removes a favourite.
     */
    private var init = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // loadMap below finds the map container through binding.root, so inflation must come
        // first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_details,
            container, false)
        snackbarProvider = SnippetSnackbarManager(requireContext())

        // register to listen when gps settings change
        requireContext().registerReceiver(gpsBroadcast, IntentFilter("android.location.PROVIDERS_CHANGED"))

        // check to see if we have a phone
        val pm = this.requireContext().packageManager
        hasPhone = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

        // A message carries either a ready string or a resource id; the string wins when present,
        // otherwise the id is resolved with getString.
        storesDetailViewModel.showMessage.observe(viewLifecycleOwner) {
            it?.let {
                it.messageString?.let { errorString ->
                    showError(errorString)
                } ?: run {
                    showError(getString(it.messageResId))
                }
            }
        }

        // Each new value re-runs setUI before populating, so the toggle listener and today's
        // highlight are applied again on every refresh.
        storesDetailViewModel.storeDetails.observe(viewLifecycleOwner) {
            it?.let {
                setUI()
                populateStoreDetails(it.storeDetails)
            }
        }

        // map utils
        loadMap(savedInstanceState)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store id comes only from the "storeID" argument; getAndShowStoreDetails dereferences
        // it with !!, so the fragment must be created with that argument before any details
        // request.
        if (arguments != null) {
            storeID = arguments!!.getString("storeID")
        }
    }

    override fun onDestroy() {
        // Balances the registerReceiver in onCreateView; the MapView is destroyed here too because
        // it needs each host lifecycle event forwarded by hand.
        context!!.unregisterReceiver(gpsBroadcast)
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The MapView is paused before the fragment, mirroring the host lifecycle.
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The MapView is resumed after the fragment, the reverse order of onPause.
        mapView?.onResume()
    }

    // called when the receiver of the GPS or Network location is changed
    private inner class GpsChangeReceiver : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            val action = intent.action
            // Matches by substring on the action string, the same action as the filter registered
            // in onCreateView.
            if (action!!.contains("android.location.PROVIDERS_CHANGED")) {
                val locationManager = c
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only an enable is handled: if GPS or network is on, details are refreshed with
                // location, while switching both off triggers nothing here.
                if (locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationEnabledUpdateData()
                }
            }
        }
    }

    // called to set any needed UI initialisations
    fun setUI() {
        // The binding and resources need a host, so calls arriving after detach do nothing; most
        // methods here use the same isAdded guard.
        if(isAdded) {

            // Replaced on every setUI call, so only one listener is attached; changes reach the
            // view model only once init is false, and nothing happens while store is null.
            binding.toggleButton.setOnCheckedChangeListener  { _, isChecked ->
                if(!init) {
                    if (isChecked) {
                        store?.let {
                            storesDetailViewModel.addStoreToFavList(it)
                        }
                    } else {
                        store?.let {
                            storesDetailViewModel.removeStoreFromFav(it)
                        }
                    }
                }
            }

            // get the current day of the week
            val calendar: Calendar = Calendar.getInstance()
            // DAY_OF_WEEK gives the device's current day, SUNDAY being 1 and SATURDAY 7. Each day
            // maps to its label and to the field populateStoreDetails fills with that day's hours;
            // on a Wednesday, for example, wednesday and footnoteText are highlighted.
            val today: Int = calendar.get(Calendar.DAY_OF_WEEK)

            // highlight the opening times for today
            when (today) {
                Calendar.MONDAY -> {
                    changeColorAndTypeFace(binding.monday,
                        binding.valueText)

                }
                Calendar.TUESDAY -> {
                    changeColorAndTypeFace(binding.tuesday,
                        binding.noteText)

                }
                Calendar.WEDNESDAY -> {
                    changeColorAndTypeFace(binding.wednesday,
                        binding.footnoteText)

                }
                Calendar.THURSDAY -> {
                    changeColorAndTypeFace(binding.thursday,
                        binding.taxText)

                }
                Calendar.FRIDAY -> {
                    changeColorAndTypeFace(binding.friday,
                        binding.subtitleText)

                }
                Calendar.SATURDAY -> {
                    changeColorAndTypeFace(binding.saturday,
                        binding.detailText)

                }
                Calendar.SUNDAY -> {
                    changeColorAndTypeFace(binding.sunday,
                        binding.discountText)
                }
            }
        }
    }

    // request the current location, or send an empty message without location permission
    fun getCurrentLocation(handler: Handler) {
        // The Huawei check comes first, and that tracker uses requestLastLocation while the other
        // uses requestLocationUpdates. If neither service is available, no message is ever sent
        // and the handler never runs.
        if (hasLocationPermission) {
                if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
                    val tracker = HuaweiLocationTracker()
                    tracker.requestLastLocation(context, handler)
                } else {
                    if (MapServicesChecker.isGoogleServicesAvailable(context)) {
                        val tracker = LocationTracker()
                        tracker.requestLocationUpdates(context, handler)
                    }
                }
        } else {
            // Without permission the handler still runs with what 0 and an empty data bundle, so
            // reading "currentlocation" yields null and callers take their no-location path.
            handler.sendEmptyMessage(0)
        }
    }

    // called once location is available to refresh the store details
    fun locationEnabledUpdateData() {
        // Marks location as usable and refetches; the new details come back through the
        // storeDetails observer, which re-populates the view and recomputes distance.
        if(isAdded) {
            locationPermissionChanged = true
            hasLocationPermission = true
            getAndShowStoreDetails()
        }
    }

    // add a marker and centre the map on the store
    private fun addMarkerAndCentreMap() {
        if(isAdded) {
            // Needs a store with both coordinates and a ready map; a null store, a null coordinate
            // or a map not yet delivered by getMapAsync leaves the map unchanged.
            if (store != null && store?.latitude != null && store?.longitude != null) {
                val latitude: Float? = store?.latitude?.toFloat()
                val longitude: Float? = store?.longitude?.toFloat()
                if (googleMap != null && latitude != null && longitude != null) {
                    // Clearing first keeps a single marker when details are populated more than
                    // once.
                    googleMap!!.clear()
                    addMarkerToMap()
                    // Zoom 15 is applied even when addMarkerToMap skipped the marker for a zero
                    // coordinate, so the camera can centre on a point with no marker.
                    googleMap!!.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(LatLng(latitude.toDouble(),
                            longitude.toDouble()), 15.0f))
                }
            }
        }
    }

    // add a marker to the map view
    private fun addMarkerToMap() {
        if(isAdded) {
            // Depends on the caller having checked store for null; addMarkerAndCentreMap is the
            // only caller.
            if (store!!.latitude != null && store!!.longitude != null) {
                val latitude: Float? = store!!.latitude?.toFloat()
                val longitude: Float? = store!!.longitude?.toFloat()
                if (googleMap != null && latitude != null && longitude != null) {
                    // A coordinate equal to 0f on either axis counts as missing; latitude 12.0
                    // with longitude 0.0 gets no marker.
                    if (latitude != 0f && longitude != 0f) {
                        googleMap!!.addMarker(MarkerOptions()
                            .position(LatLng(latitude.toDouble(),
                                longitude.toDouble())))
                    }
                }
            }
        }
    }

    // load the map view
    private fun loadMap(savedInstanceState: Bundle?) {
        if(isAdded) {
            // Finds the container from the root view, then adds a freshly built MapView to it.
            val linearLayout: LinearLayout =
                binding.root.rootView.findViewById(R.id.mapLayout)
            val options = GoogleMapOptions()
                .liteMode(true)
                .mapType(1)
                .mapToolbarEnabled(true)
                .compassEnabled(true)
            // Destroys any earlier MapView before replacing it, so a re-created view does not
            // leave the old map running.
            mapView?.onDestroy()
            mapView = MapView(requireContext(), options)
            linearLayout.addView(mapView)
            mapView?.setVisibility(View.VISIBLE)
            // The MapView must receive onCreate with the saved state before getMapAsync is called.
            mapView?.onCreate(savedInstanceState)
            // Runs once the map is ready. Only from then on is googleMap non-null, so marker code
            // that runs earlier leaves the map unchanged.
            mapView?.getMapAsync { map ->
                googleMap = map
                map?.animateCamera(CameraUpdateFactory.zoomTo(15.0f))
                // With fine location granted, the my-location layer is enabled and a position is
                // requested; the handler stores it in myPosition and refetches details. Otherwise
                // the permission flow starts.
                if (ContextCompat.checkSelfPermission(activity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    googleMap?.isMyLocationEnabled = true
                    hasLocationPermission = true
                    getCurrentLocation(@SuppressLint("HandlerLeak")
                    object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            val bundle: Bundle = msg.data
                            myPosition =
                                bundle.getParcelable<UserLocation>("currentlocation")
                            locationEnabledUpdateData()
                        }
                    })
                } else {
                    checkAndRequestLocationPermission()
                }
                MapsInitializer.initialize(requireActivity())
                // Draws the marker only if details have already arrived; otherwise
                // populateStoreDetails draws it once they do.
                addMarkerAndCentreMap()
            }
        }
    }


    // populate the display rows / values
    fun populateStoreDetails(store: StoreDetails) {

        if(isAdded) {
            // The handler runs on the main looper after the tracker replies, by which time
            // this.store below is already set.
            getCurrentLocation(Handler(Looper.getMainLooper()) { msg ->
                val bundle: Bundle = msg.data
                latLng = bundle.getParcelable<UserLocation>("currentlocation")
                myPosition = latLng
                // && binds tighter than ||, so this returns when there is no position or when both
                // coordinates are exactly 0.0; a position of 0.0, 5.0 still counts.
                if (latLng == null || latLng!!.latitude == 0.0 && latLng!!.longitude == 0.0) {
                    return@Handler true
                }
                val userLocation = myPosition
                val storeId = storeID
                if (userLocation != null && storeId != null) {
                    hasLocationPermission = true
                    // updateDistance receives the new position and the argument store id. A result
                    // above 0 is shown and anything else hides the line; 2.789 with units "km"
                    // shows "2.78 km".
                    val distance =
                        storesDetailViewModel.updateDistance(userLocation, storeId)
                    if (distance > 0) {
                        binding.toggleDescription.setVisibility(View.VISIBLE)
                        val niceDistance = formattedDistance(distance.toString())
                        binding.toggleDescription.text =
                            "$niceDistance ${store.distanceUnits}"
                    } else {
                        binding.toggleDescription.setVisibility(View.GONE)
                    }
                }
                true
            })
            // Set before addMarkerAndCentreMap, which reads this field rather than the parameter.
            this.store = store
            // store and draw this location on the map
            addMarkerAndCentreMap()
            // hide empty layout and show map / list
            binding.emptyStateLayout.setVisibility(View.GONE)
            binding.scrollView.setVisibility(View.VISIBLE)

            // set name, opening times, address, phone and distance values
            binding.priceText.text = store.name

            // Each day's hours go into the field that setUI pairs with that day, so the two
            // mappings must change together.
            binding.valueText.text = store.openMon
            binding.noteText.text = store.openTues
            binding.footnoteText.text = store.openWed
            binding.taxText.text = store.openThurs
            binding.subtitleText.text = store.openFri
            binding.detailText.text = store.openSat
            binding.discountText.text = store.openSun
            // Parts are joined with ", " and null parts are skipped; address1 "A", address3 "B"
            // and postcode "C" give "A, B, C".
            val address = StringBuilder()
            if (store.address1 != null) {
                address.append(store.address1)
            }
            if (store.address3 != null) {
                address.append(", " + store.address3)
            }
            if (store.postcode != null) {
                address.append(", " + store.postcode)
            }
            binding.toggleLabel.text = address.toString()
            // The stored distance is shown only with location permission and when it is a
            // non-empty, non-negative number; zero passes here, unlike the > 0 check in the
            // handler above. When the inner check fails, the line keeps its current visibility.
            if (hasLocationPermission) {
                if (store.distance.length > 0 &&
                    store.distance.toFloat() >= 0) {
                    binding.toggleDescription.setVisibility(View.VISIBLE)
                    val niceDistance =
                        formattedDistance(store.distance)
                    binding.toggleDescription.text =
                        "$niceDistance ${store.distanceUnits}"
                }
            } else {
                binding.toggleDescription.setVisibility(View.GONE)
            }

            // On the first population init is still true, so this does not reach the view model;
            // later populations forward it only if the checked state actually changes.
            binding.toggleButton.setChecked(store.isFavourite)
            if (store.phone != null) {
                binding.bannerText.text = store.phone
            }

            // set up the call / navigate buttons
            if (hasPhone && store.phone != null) {
                binding.addFab.show()
                binding.addFab.setOnClickListener(View.OnClickListener { v ->
                    // handle requesting the call permission (request code 3)
                    if (!PermissionsUtils
                            .isPermissionRequestRequired(activity,
                                arrayOf(Manifest.permission.CALL_PHONE),
                                3)) {
                        callStore()
                    }
                })
            } else {
                binding.addFab.hide()
            }
            binding.editFab.setOnClickListener(View.OnClickListener { v ->
                val gmmIntentUri = Uri
                    .parse("google.navigation:q=${store.latitude},${store.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                // Attempt to start an activity that can handle the Intent
                if (mapIntent.resolveActivity(context!!.packageManager) != null) {
                    startActivity(mapIntent)
                }
            })

            // Cleared last, after setChecked above, so from now on only user toggles update
            // favourites.
            init = false
        }
    }

    override fun hasLocationPermission(): Boolean {
        return hasLocationPermission
    }

    override fun isLocationPermissionChanged(): Boolean {
        return locationPermissionChanged
    }


    // check for location permissions
    fun checkAndRequestLocationPermission() {
        if(isAdded) {
            // On this build flavor location permission is never requested, and details are fetched
            // with the current flags.
            if(BuildConfig.FLAVOR.equals("VallaRioAmazon", ignoreCase = true)) {
                getAndShowStoreDetails()
            } else {
                // request code 6 is used for the location permission
                val requestRequired = PermissionsUtils
                    .isPermissionRequestRequired(activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        6)

                // permission already granted
                if (!requestRequired) {
                    hasLocationPermission = true
                    setupLocationRequest()
                    checkForLocationSettings()
                }
            }
        }
    }

    // used to request updated data
    private fun getAndShowStoreDetails() {
        // Sends the current permission flag and last position, which may be null; the reply
        // reaches the storeDetails observer.
        storesDetailViewModel.getStoreDetails(storeID!!, hasLocationPermission, myPosition)
    }

    private fun checkForLocationSettings() {
        // Uses the same service order as getCurrentLocation, and the callback refreshes details.
        // onActivityResult handles request code 33 as the result of a location settings request.
        if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
            val tracker = HuaweiLocationTracker()
            tracker.checkLocationSettings(requireActivity()) {
                locationEnabledUpdateData()
            }
        } else {
            if (MapServicesChecker.isGoogleServicesAvailable(context)) {
                val tracker = LocationTracker()
                tracker.checkLocationSettings(requireActivity()) {
                    locationEnabledUpdateData()
                }
            }
        }
    }

    fun showError(errorMsg: String) {
        // Shown only while attached, in the coordinator layout with a dismiss action; the other
        // arguments are passed as they stand.
        if(isAdded) {
            snackbarProvider?.showSnackbarWithDismissAction(
                errorMsg, binding.coordinatorLayout, true, 0, false)
        }
    }

    // get the distance in a readable format
    private fun formattedDistance(distance: String): String {
        // Truncates to at most two decimals and drops trailing zeros: "3.456" gives "3.45",
        // "2.999" gives "2.99" and "4.0" gives "4". The string is parsed as a Float first, so the
        // value passes through float precision before formatting.
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        return df.format(distance.toFloat().toString().toBigDecimal())
    }

    private fun setupLocationRequest() {
        // Only prepares a location request on whichever tracker is available, Huawei first; both
        // callers follow it with checkForLocationSettings.
        if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
            val tracker = HuaweiLocationTracker()
            tracker.createLocationRequest()
        } else {
            if (MapServicesChecker.isGoogleServicesAvailable(context)) {
                val tracker = LocationTracker()
                tracker.createLocationRequest()
            }
        }
    }

    // permission utils
    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are paired by index, permissions[i] with grantResults[i], and entries for other
        // permissions are skipped.
        when (requestCode) {
            // location permission request
            6 -> {
                var i = 0
                while (i < permissions.size) {
                    if (Manifest.permission.ACCESS_FINE_LOCATION == permissions[i]) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            // Granted: permission is re-checked before the my-location layer is
                            // enabled, which requires googleMap to be set already; then the
                            // request is prepared and settings are checked.
                            if (ContextCompat.checkSelfPermission(activity!!,
                                    Manifest.permission.ACCESS_FINE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED
                            ) {
                                googleMap!!.isMyLocationEnabled = true
                            }
                            setupLocationRequest()
                            checkForLocationSettings()
                        } else {
                            ActivityCompat.shouldShowRequestPermissionRationale(activity!!,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                            // Denied: both flags drop, the reason is shown and details are fetched
                            // without a position.
                            locationPermissionChanged = false
                            hasLocationPermission = false
                            val errorMsg = getString(R.string.store_finder_location_reason)
                            showError(errorMsg)
                            // no location so just get the store details
                            getAndShowStoreDetails()
                        }
                    }
                    i++
                }
            }
            // call permission request
            3 -> {
                var i = 0
                while (i < permissions.size) {
                    if (Manifest.permission.CALL_PHONE == permissions[i]) {
                        // A granted call permission dials right away; a denial shows a short
                        // toast.
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            callStore()
                        } else {
                            Toast.makeText(activity,
                                resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    i++
                }
            }
        }
    }

    /**
     * Colours and bolds today's label and its hours. body takes head's typeface, already bold by
     * then, so both end up in the same face; body must not be null.
     */
    private fun changeColorAndTypeFace(head: TextView, body: TextView?) {
        if(isAdded) {
            // set the current date text to be colored as appropriate and bolded
            head.setTextColor(ContextCompat.getColor(
                activity!!,
                R.color.primaryCTA))
            head.setTypeface(head.getTypeface(), Typeface.BOLD)
            body!!.setTextColor(ContextCompat.getColor(
                activity!!,
                R.color.primaryCTA))
            body.setTypeface(head.getTypeface(), Typeface.BOLD)
        }
    }

    fun callStore() {
        if(isAdded) {
            // ACTION_DIAL with a tel: URI opens the dialler pre-filled rather than placing a call.
            // store must be set, so this runs only after populateStoreDetails has wired the
            // button.
            if (hasPhone) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + store!!.phone)
                startActivity(intent)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 33 is the location settings result: OK refreshes with location, cancel
        // clears the permission flag and fetches without a position, and other result codes are
        // ignored.
        when (requestCode) {
            // location settings request
            33 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // user made location available, refresh the store details
                    locationEnabledUpdateData()
                }
                Activity.RESULT_CANCELED -> {
                    // User chose not to make required location settings changes.
                    hasLocationPermission = false
                    getAndShowStoreDetails()
                }
            }
        }
    }

    companion object

}
