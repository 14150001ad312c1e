/*
 * Shows an order's destination and courier on a Huawei map held in a child SupportMapFragment from
 * the HMS maps library. Once the view exists the map is requested asynchronously, and onMapReady
 * stores it and draws the shipping details given to the constructor, if any. Later updateMap calls
 * redraw from scratch: clear the map, add a marker per location with both coordinates present,
 * then frame both markers or zoom on the destination.
 */
package com.jd.vallario.ui.orders.orderdetails.view.maps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MarkerOptions
import com.jd.vallario.R
import com.vallario.domain.entities.order.expedited.ShippingDetails

class HuaweiOrderTrackerMap(
    layoutId: Int = R.layout.huawei_order_status_map_tracker,
    private val shippingDetails: ShippingDetails?
) : Fragment(layoutId), OrderTrackingMap, OnMapReadyCallback {

    /**
     * Needed so the fragment framework can recreate this fragment; shippingDetails is then null
     * and nothing is drawn until updateMap is called.
     */
    constructor() : this(shippingDetails = null)

    private var huaweiMaps: HuaweiMap? = null
    /**
     * Hold the options of the markers placed by the latest redraw; each call overwrites them.
     */
    private var huaweiEndMarker: MarkerOptions? = null
    private var huaweiRiderMarker: MarkerOptions? = null

    /**
     * The child with this id must be an HMS SupportMapFragment, or the cast fails when the view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.huawei_map_fragment) as SupportMapFragment)
            .getMapAsync(this)
    }

    /**
     * The callback's map is nullable; if it is null, huaweiMaps stays null and every updateMap
     * call does nothing.
     */
    override fun onMapReady(map: HuaweiMap?) {
        huaweiMaps = map
        shippingDetails?.let {
            updateMap(it)
        }
    }

    override fun updateMap(shippingDetails: ShippingDetails) {
        huaweiMaps?.let {
            // Clearing means repeated calls replace, rather than pile up, the Home and Rider
            // markers.
            it.clear()

            val destination = shippingDetails.destination
            var start = if (destination.lat != null && destination.long != null) {
                LatLng(
                    shippingDetails.destination.lat!!,
                    shippingDetails.destination.long!!
                ).also {
                    huaweiEndMarker = MarkerOptions().position(it)
                    huaweiMaps!!.addMarker(
                        huaweiEndMarker!!
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.marker_home
                                )
                            )
                            .title("Home")
                    )
                }
            } else {
                null
            }

            val courier = shippingDetails.courier
            val riderLatLng = if (courier?.lat != null && courier.long != null) {
                LatLng(
                    shippingDetails.courier.lat!!,
                    shippingDetails.courier.long!!
                ).also {
                    huaweiRiderMarker = MarkerOptions().position(it)
                    huaweiMaps!!.addMarker(
                        huaweiRiderMarker!!
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.marker_order
                                )
                            )
                            .title("Rider")
                    )
                }
            } else {
                null
            }

            // Frame both markers when the rider is known, otherwise zoom on the destination
            if (start != null) {
                val cameraUpdate = if (riderLatLng != null) {
                    val bounds = LatLngBounds.builder().include(start).include(riderLatLng).build()
                    huaweiMaps!!.uiSettings?.isZoomControlsEnabled = false
                    CameraUpdateFactory.newLatLngBounds(bounds, 200)
                } else {
                    huaweiMaps!!.uiSettings?.isZoomControlsEnabled = false
                    CameraUpdateFactory.newLatLngZoom(start, 200f)
                }
                huaweiMaps!!.animateCamera(cameraUpdate)
            }
        }
    }
}
