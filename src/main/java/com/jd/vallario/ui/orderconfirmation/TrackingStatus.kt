package com.jd.vallario.ui.orderconfirmation

data class `OrderConfirmationContract$ViewState$TrackingStatus`(
    val estimatedDeliveryTime: String?,
    val status: String?
) {
    /**
     * Prints the short name instead of the backticked class name.
     */
    override fun toString(): String =
        "TrackingStatus(estimatedDeliveryTime=$estimatedDeliveryTime, status=$status)"
}
