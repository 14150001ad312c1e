/*
 * Groups the state list, latest active state and cancelled flag for the vertical progress view.
 */
package com.jd.vallario.ui.orders.orderdetails.view.orderstatus

import com.vallario.domain.entities.order.Progress

data class VerticalProgressData(
    val listOfStates: List<Progress>,
    val latestActiveState: String,
    val isCancelled: Boolean
)
