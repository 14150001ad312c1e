/*
 * Common entry point for pushing new shipping details to a tracking map.
 */
package com.jd.vallario.ui.orders.orderdetails.view.maps

import com.vallario.domain.entities.order.expedited.ShippingDetails

interface OrderTrackingMap {
    fun updateMap(shippingDetails: ShippingDetails)
}
