/*
 * Hosts a tracking map chosen at runtime: when the activity is created it checks for Huawei map
 * services and adds either the Huawei or the Google map fragment as a child, passing on the
 * initial shipping details. Later updateMap calls are forwarded to that child.
 */
package com.jd.vallario.ui.orders.orderdetails.view.maps

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jd.vallario.R
import com.vallario.domain.entities.order.expedited.ShippingDetails
import services.MapServicesChecker

class OrderTrackingMapFragment(
    layoutId: Int = R.layout.order_status_map_container_layout,
    private val initShippingDetails: ShippingDetails? = null
) : Fragment(layoutId), OrderTrackingMap {

    private var currentFragment: OrderTrackingMap? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        currentFragment = if (MapServicesChecker.isHuaweiServicesAvailable(requireContext())) {
            HuaweiOrderTrackerMap(shippingDetails = initShippingDetails)
        } else {
            GoogleOrderTrackerMap(shippingDetails = initShippingDetails)
        }
        childFragmentManager.beginTransaction()
            .add(
                R.id.order_status_map_container
                , currentFragment as Fragment
            )
            .commit()
    }

    override fun updateMap(shippingDetails: ShippingDetails) {
        // Calls made before onActivityCreated has picked a child are dropped, because
        // currentFragment is still null.
        currentFragment?.updateMap(shippingDetails)
    }
}
