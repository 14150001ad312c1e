/*
 * Bundles progress steps with a latest active state string and a cancelled flag.
 */
package com.jd.vallario.ui.orders.orderdetails

import com.vallario.domain.entities.order.Progress

data class VerticalProgressTrackingData(
    val progressList: List<Progress>,
    val latestActiveState: String,
    val isCancelled : Boolean
)
