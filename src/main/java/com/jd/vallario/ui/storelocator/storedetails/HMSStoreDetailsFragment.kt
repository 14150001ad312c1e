/*
 * Shows one store's details: a Huawei lite map with a marker, the opening hours, the address, the
 * distance, a favourite toggle, and buttons to call or navigate. onCreate reads the store id from
 * the arguments. onCreateView inflates the binding, registers a receiver for location-provider
 * changes, observes the shared view model's message and storeDetails data, and builds the map
 * last; building the map starts the location permission check. Permission results,
 * location-settings results and provider broadcasts all end in getAndShowStoreDetails, and each
 * storeDetails emission runs setUI and then populateStoreDetails. The map marker appears only once
 * both the map and the store are available, whichever comes second.
 */
package com.jd.vallario.ui.storelocator.storedetails

import android.Manifest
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

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.model.MarkerOptions
import com.jd.vallario.R
import com.jd.vallario.ui.storelocator.PermissionsUtils
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.StoreDetails

import app.databinding.OrderSummaryBinding2
import app.location.HuaweiLocationTracker
import app.location.LocationTracker
import services.MapServicesChecker
import snackbar.SnippetSnackbarManager

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

class HMSStoreDetailsFragment : Fragment(), StoreDetailsViewListener {
    private lateinit var binding: OrderSummaryBinding2

    /**
     * Set only by populateStoreDetails, so any map or favourite action taken before the first
     * emission sees null.
     */
    private var store: StoreDetails? = null
    /**
     * Exposed to the view model through hasLocationPermission(); it is set true on every grant or
     * settings path and false on a denial or a cancelled settings dialog.
     */
    private var hasLocationPermission = false
    private var rootView: View? = null
    private var huaweiMap: HuaweiMap? = null
    private var mapView: MapView? = null
    private var storeID: String? = null
    /**
     * Last position received from a location handler; it stays null when no permission is held,
     * because the handler then gets an empty message.
     */
    private var myPosition: UserLocation? = null
    private var latLng: UserLocation? = null
    private var snackbarProvider: SnippetSnackbarManager? = null
    /**
     * Exposed through isLocationPermissionChanged(); it is set true only when location becomes
     * usable after the screen opened, and reset by a denial.
     */
    private var isLocationPermissionChanged: Boolean = false

    private val storesDetailViewModel: StoreDetailsViewModel by activityViewModels()
    /**
     * Stays true until the first populateStoreDetails finishes, so the toggle's checked state set
     * from store data does not count as a user favourite change.
     */
    private var init: Boolean = true
    /**
     * Whether the device has telephony; it decides whether the call button is shown and whether
     * callStore dials.
     */
    private var hasPhone = false

    companion object {
    }

    /**
     * Called both from the map-ready callback and from populateStoreDetails; it does nothing until
     * a store with coordinates exists and, through the safe call, until the map is ready. It
     * clears earlier markers so repeated emissions never stack markers, then centres at zoom 15.
     */
    private fun addMarkerAndCentreMap() {
        if (!isAdded || store == null || store!!.latitude == null || store!!.longitude == null) return

        val lat = store!!.latitude!!.toFloat()
        val long = store!!.longitude!!.toFloat()

        huaweiMap?.run {
            clear()
            addMarkerToMap()
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(lat.toDouble(), long.toDouble()),
                    15f
                )
            )
        }
    }

    private fun addMarkerToMap() {
        if (!isAdded || store!!.latitude == null || store!!.longitude == null) return

        val lat = store!!.latitude!!.toFloat()
        val long = store!!.longitude!!.toFloat()

        // A coordinate of exactly 0 on either axis is treated as missing, so no marker is drawn,
        // although the camera in addMarkerAndCentreMap still moves.
        if (huaweiMap != null && lat != 0f && long != 0f) {
            huaweiMap!!.addMarker(MarkerOptions().position(com.huawei.hms.maps.model.LatLng(lat.toDouble(), long.toDouble())))
        }
    }

    /**
     * Highlights today's day label and its hours text in the primaryCTA colour and bold.
     */
    private fun changeColorAndTypeFace(primaryTextView: TextView, secondaryTextView: TextView?) {
        if (!isAdded) return

        primaryTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primaryCTA))
        primaryTextView.setTypeface(primaryTextView.typeface, Typeface.BOLD)
        secondaryTextView!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primaryCTA))
        secondaryTextView.setTypeface(primaryTextView.typeface, Typeface.BOLD)
    }


    /**
     * format the distance property of local store
     */
    private fun formattedDistance(distance: String): String {
        // The "#.##" pattern with RoundingMode.DOWN truncates to at most two decimals and drops
        // trailing zeros. For example, "3.456" becomes "3.45", "0.999" becomes "0.99" and "2.0"
        // becomes "2".
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        val formattedDistance: String = df.format(distance.toFloat().toString().toBigDecimal())
        return formattedDistance
    }

    private fun getAndShowStoreDetails() {
        // Requires storeID from the fragment arguments. The current permission flag is passed so
        // the view model can decide whether to use location when fetching.
        storesDetailViewModel.getStoreDetails(storeID!!, hasLocationPermission, null)
    }

    /**
     * Rebuilds the map view inside the mapLayout container each time the view is created, with
     * lite mode, the normal map type, the toolbar and the compass.
     */
    private fun loadMap(savedInstanceState: Bundle?) {
        if (!isAdded) return

        val mFrameLayout = binding.root.rootView.findViewById<LinearLayout>(R.id.mapLayout)
        val options = HuaweiMapOptions()
        options.liteMode(true)
        options.mapType(HuaweiMap.MAP_TYPE_NORMAL)
        options.mapToolbarEnabled(true)
        options.compassEnabled(true)
        // A recreated view replaces the previous map view, which is destroyed first.
        mapView?.onDestroy()
        huaweiMap = null
        mapView = MapView(context, options)
        mFrameLayout.addView(mapView)
        mapView?.visibility = View.VISIBLE
        mapView?.onCreate(savedInstanceState)
        // The callback runs later. If location permission is already granted, it turns on the
        // my-location layer and starts a location request whose handler only records myPosition.
        mapView?.getMapAsync {
            huaweiMap = it
            it.animateCamera(CameraUpdateFactory.zoomTo(15f))
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                it.isMyLocationEnabled = true
                hasLocationPermission = true
                getCurrentLocation(Handler(Looper.getMainLooper()) { message: Message ->
                    myPosition = message.data.getParcelable("currentlocation")
                    true
                })
            }

            MapsInitializer.initialize(activity)
            // On first load the store is usually still null here, so this centres the map only if
            // details arrived before the map was ready.
            addMarkerAndCentreMap()
        }

        // Runs immediately, without waiting for the map callback, so fetching details does not
        // depend on map readiness.
        checkAndRequestLocationPermission()
    }

    /**
     * Opens the dialer with the store number through ACTION_DIAL, and does nothing on devices
     * without telephony.
     */
    fun callStore() {
        if (!isAdded) return

        if (hasPhone) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + store!!.phone)
            startActivity(callIntent)
        }
    }

    fun checkAndRequestLocationPermission() {
        if (!isAdded) return

        if ("vallario".equals("VallaRioAmazon", ignoreCase = true)) {
            getAndShowStoreDetails()
        } else {
            // When no request is needed, location is set up and the settings check follows; its
            // callback fetches the details. Otherwise the outcome is handled in
            // onRequestPermissionsResult under the same code 6.
            if (!PermissionsUtils.isPermissionRequestRequired(
                    activity,
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    6
                )
            ) {
                hasLocationPermission = true
                setupLocationRequest()
                checkForLocationSettings()
            }
        }
    }

    /**
     * Prefers Huawei services over Google. If neither is available, no settings callback fires, so
     * this path never fetches details.
     */
    fun checkForLocationSettings() {
        if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
            HuaweiLocationTracker().checkLocationSettings(requireActivity()) { locationEnabledUpdateData() }
        } else if (MapServicesChecker.isGoogleServicesAvailable(context)) {
            LocationTracker().checkLocationSettings(requireActivity()) { locationEnabledUpdateData() }
        }
    }

    /**
     * The handler always receives a reply. Without permission it gets an empty message, so its
     * getParcelable("currentlocation") yields null.
     */
    fun getCurrentLocation(handler: Handler) {
        if (hasLocationPermission) {
            if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
                HuaweiLocationTracker().requestLastLocation(context, handler)
            } else if (MapServicesChecker.isGoogleServicesAvailable(context)) {
                LocationTracker().requestLocationUpdates(context, handler)
            }
        } else {
            handler.sendEmptyMessage(0)
        }
    }

    /**
     * This is the shared end point for settings success, a code 33 activity result and GPS or
     * network being switched on. Each call refetches the details with permission marked as
     * granted.
     */
    fun locationEnabledUpdateData() {
        if (!isAdded) return

        isLocationPermissionChanged = true
        hasLocationPermission = true
        getAndShowStoreDetails()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 33) {
            if (resultCode == Activity.RESULT_OK) {
                locationEnabledUpdateData()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // When the user cancels, the details are still fetched, without location, so the
                // screen is not left empty.
                hasLocationPermission = false
                getAndShowStoreDetails()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            storeID = it.getString("storeID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_details, container, false)
        rootView = binding.root
        snackbarProvider = SnippetSnackbarManager(requireContext())

        // Registered per view creation and unregistered in onDestroy; the receiver refetches
        // details when a location provider turns on.
        requireContext().registerReceiver(
            gpsBroadcast,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )

        hasPhone = requireContext().packageManager
            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

        // A message with text is preferred; otherwise its string resource id is resolved and shown
        // in a snackbar.
        storesDetailViewModel.showMessage.observe(viewLifecycleOwner) { message ->
            message?.run {
                messageString?.let {
                    showError(it)
                } ?: kotlin.run {
                    showError(getString(messageResId))
                }
            }
        }

        // setUI runs first, so the toggle listener and the day highlight are in place before
        // populateStoreDetails sets the toggle state and the texts.
        storesDetailViewModel.storeDetails.observe(viewLifecycleOwner) {
            it?.run {
                setUI()
                populateStoreDetails(storeDetails)
            }
        }

        // Runs last, after the observers are attached, because loadMap starts the permission flow
        // that may trigger a details fetch.
        loadMap(savedInstanceState)

        return binding.root
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(gpsBroadcast)
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Call permission result, matching the code the call button passes to
            // PermissionsUtils. A grant dials immediately; a denial shows a toast.
            3 ->
                for (i in permissions.indices) {
                    val permission: String = permissions[i]
                    val grantResult: Int = grantResults[i]

                    if (Manifest.permission.CALL_PHONE == permission) {
                            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            // Permission is granted. Call PhoneNumber
                            callStore()
                        } else {
                            Toast.makeText(activity, resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            // Location permission result. A grant enables the my-location layer if the map is
            // already ready and then checks settings; a denial clears both flags, explains why in
            // a snackbar and fetches details without location.
            6 ->
                for (i in permissions.indices) {
                    val permission: String = permissions[i]
                    val grantResult: Int = grantResults[i]

                    if (Manifest.permission.ACCESS_FINE_LOCATION == permission) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            if (ContextCompat.checkSelfPermission(
                                    requireActivity(),
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                huaweiMap?.isMyLocationEnabled = true
                            }
                            setupLocationRequest()
                            checkForLocationSettings()
                        } else {
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            isLocationPermissionChanged = false
                            hasLocationPermission = false
                            showError(getString(R.string.store_finder_location_reason))
                            getAndShowStoreDetails()
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * The text fields are filled synchronously. The location handler then runs later and may
     * replace the distance with one that the view model computes from the device position.
     */
    fun populateStoreDetails(store: StoreDetails) {
        if (!isAdded) return

        getCurrentLocation(Handler(Looper.getMainLooper()) { message: Message ->
            latLng = message.data.getParcelable("currentlocation")
            myPosition = latLng

            // A location of (0, 0) counts as no location
            if (latLng != null && (latLng!!.latitude != 0.0 || latLng!!.longitude != 0.0)) {
                hasLocationPermission = true
                val distance = storesDetailViewModel
                    .updateDistance(myPosition!!, storeID!!)

                // A distance that is not positive hides the label. For example, 1.2345 shows
                // "1.23" followed by the store's distance units.
                if (distance > 0.0) {
                    binding.toggleDescription.visibility = View.VISIBLE
                    val formatted = formattedDistance(
                        distance.toString()
                    )
                    binding.toggleDescription.text = "$formatted ${store.distanceUnits}"
                } else {
                    binding.toggleDescription.visibility = View.GONE
                }
            }

            true
        })
        // Stores the details before centring, because addMarkerAndCentreMap reads this field
        // rather than the parameter.
        this@HMSStoreDetailsFragment.store = store
        addMarkerAndCentreMap()
        binding.emptyStateLayout.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.priceText.text = store.name
        binding.valueText.text = store.openMon
        binding.noteText.text = store.openTues
        binding.footnoteText.text = store.openWed

        binding.taxText.text = store.openThurs
        binding.subtitleText.text = store.openFri
        binding.detailText.text = store.openSat
        binding.discountText.text = store.openSun

        // Joins only the non-null parts in the order address1, address3, postcode, separated by ",
        // ". If address1 is null, the result starts with ", ".
        val address = StringBuilder()
        if (store.address1 != null) address.append(store.address1)
        if (store.address3 != null) address.append(", ${store.address3}")
        if (store.postcode != null) address.append(", ${store.postcode}")
        binding.toggleLabel.text = address.toString()

        // Uses the flag as it stands now, before the asynchronous location reply. A stored
        // distance of 0 is still shown, while the handler path above hides zero.
        if (hasLocationPermission) {
            if (store.distance.toFloat() >= 0) {
                binding.toggleDescription.visibility = View.VISIBLE
                val formatted = formattedDistance(store.distance)
                binding.toggleDescription.text = "$formatted ${store.distanceUnits}"
            }
        } else {
            binding.toggleDescription.visibility = View.GONE
        }
        // Because init is still true on the first emission, setting the checked state here does
        // not add or remove a favourite.
        binding.toggleButton.isChecked = store.isFavourite
        store.phone?.let { binding.bannerText.text = it }

        if (hasPhone && store.phone != null) {
            binding.addFab.show()
            // The call button dials at once if no permission request is needed; otherwise the dial
            // happens from the code 3 permission result.
            binding.addFab.setOnClickListener {
                if (!PermissionsUtils.isPermissionRequestRequired(
                        activity,
                        arrayOf<String>(Manifest.permission.CALL_PHONE),
                        3
                    )
                ) {
                    callStore()
                }
            }
        } else {
            binding.addFab.hide()
        }

        // Builds a turn-by-turn navigation URI restricted to the Google Maps package. If no
        // activity resolves it, the tap does nothing.
        binding.editFab.setOnClickListener {
            val uri = "google.navigation:q=" + store.latitude + "," + store.longitude
            val gmmIntentUri = Uri.parse(uri)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(mapIntent)
            }
        }

        // From now on, toggle changes made by the user update the favourites list.
        init = false
    }

    fun setUI() {
        if (!isAdded) return

        // Uses the store field at the moment of the tap, so it acts on the most recently populated
        // store.
        binding.toggleButton.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (!init) {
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

        val calendar: Calendar = Calendar.getInstance()
        // Pairs each day label with the hours view filled from that day's field; for example,
        // MONDAY pairs the monday label with valueText, which holds openMon.
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> changeColorAndTypeFace(binding.sunday, binding.discountText)

            Calendar.MONDAY -> changeColorAndTypeFace(binding.monday, binding.valueText)

            Calendar.TUESDAY -> changeColorAndTypeFace(binding.tuesday, binding.noteText)

            Calendar.WEDNESDAY -> changeColorAndTypeFace(binding.wednesday, binding.footnoteText)

            Calendar.THURSDAY -> changeColorAndTypeFace(binding.thursday, binding.taxText)

            Calendar.FRIDAY -> changeColorAndTypeFace(binding.friday, binding.subtitleText)

            Calendar.SATURDAY -> changeColorAndTypeFace(binding.saturday, binding.detailText)
        }
    }

    /**
     * The request is created on whichever service checkForLocationSettings will also use, with
     * Huawei taking priority.
     */
    fun setupLocationRequest() {
        if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
            HuaweiLocationTracker().createLocationRequest()
        } else if (MapServicesChecker.isGoogleServicesAvailable(context)) {
            LocationTracker().createLocationRequest()
        }
    }

    /**
     * Shows the message in a dismissible snackbar anchored to the layout's container view, and
     * skips it once the fragment is detached.
     */
    fun showError(errorMsg: String) {
        if (!isAdded) return

        snackbarProvider!!.showSnackbarWithDismissAction(
            errorMsg,
            rootView!!.findViewById<CoordinatorLayout>(R.id.container),
            true,
            0,
            false
        )
    }

    override fun hasLocationPermission(): Boolean {
        return hasLocationPermission
    }

    override fun isLocationPermissionChanged(): Boolean {
        return isLocationPermissionChanged
    }

    /**
     * Initialised when the fragment is constructed, so the same instance is registered in
     * onCreateView and unregistered in onDestroy.
     */
    private val gpsBroadcast = GpsChangeReceiver()

    private inner class GpsChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action!!
            // Reacts only when GPS or network location is enabled after a provider change. Turning
            // providers off triggers no refetch.
            if (action.contains(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                if (isGpsEnabled || isNetworkEnabled) {
                    locationEnabledUpdateData()
                }
            }
        }
    }
}
