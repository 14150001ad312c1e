/*
 * Shows an order's destination and courier on a Google map held in a child SupportMapFragment.
 * Once the view exists the map is requested asynchronously, and onMapReady stores it and draws any
 * shipping details passed to the constructor. Later updateMap calls redraw with fresh details.
 * Each redraw clears the map and adds a marker for each location whose latitude and longitude are
 * both present. It moves the camera only when the destination is known.
 */
package com.jd.vallario.ui.orders.orderdetails.view.maps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.jd.vallario.R
import com.vallario.domain.entities.order.expedited.ShippingDetails

class GoogleOrderTrackerMap(
    layoutId: Int = R.layout.google_order_status_map_tracker,
    private val shippingDetails: ShippingDetails?
) : Fragment(layoutId), OrderTrackingMap, OnMapReadyCallback {

    /**
     * No-argument constructor, which the fragment framework needs to recreate the fragment; such
     * an instance has no initial details, so the map stays empty until updateMap is called.
     */
    constructor() : this(shippingDetails = null)

    private var googleMap: GoogleMap? = null
    /**
     * Options of the destination and rider markers added by the latest redraw, replaced on every
     * call.
     */
    private var endMarker: MarkerOptions? = null
    private var riderMarker: MarkerOptions? = null

    /**
     * The lookup casts to SupportMapFragment, so the layout must hold one under this id; the map
     * itself arrives later through onMapReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.google_map_fragment) as SupportMapFragment)
            .getMapAsync(this)
    }

    /**
     * Only the constructor's details are drawn here; details sent through updateMap before this
     * point were dropped, since googleMap was still null.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        shippingDetails?.let {
            updateMap(it)
        }
    }

    override fun updateMap(shippingDetails: ShippingDetails) {
        googleMap?.let {
            // Clearing first removes the markers of any earlier call, so only the current
            // positions remain.
            it.clear()

            val destination = shippingDetails.destination
            var start = if (destination.lat != null && destination.long != null) {
                LatLng(
                    shippingDetails.destination.lat!!,
                    shippingDetails.destination.long!!
                ).also {
                    endMarker = MarkerOptions().position(it)
                    googleMap!!.addMarker(
                        endMarker!!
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
            val riderLatLng = if (courier.lat != null && courier.long != null) {
                LatLng(
                    shippingDetails.courier.lat!!,
                    shippingDetails.courier.long!!
                ).also {
                    riderMarker = MarkerOptions().position(it)
                    googleMap!!.addMarker(
                        riderMarker!!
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
                    val bounds = LatLngBounds.builder().include(start!!)
                        .include(riderLatLng).build()
                    googleMap!!.uiSettings?.isZoomControlsEnabled = false
                    CameraUpdateFactory.newLatLngBounds(bounds, 200)
                } else {
                    googleMap!!.uiSettings?.isZoomControlsEnabled = false
                    // For example, a destination with a courier whose latitude is null gives just
                    // the Home marker and centres on it with zoom argument 200f.
                    CameraUpdateFactory.newLatLngZoom(start!!, 200f)
                }
                googleMap!!.animateCamera(cameraUpdate)
            }
        }
    }
}
