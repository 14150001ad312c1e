/*
 * Holds the order confirmation view states: a DeliveryAddress whose amount and currency may be
 * null, and a TrackingStatus whose fields may both be null.
 */
package com.jd.vallario.ui.orderconfirmation

/** The states that the order confirmation screen shows. */
interface OrderConfirmationContract {
    interface ViewState {
        data class DeliveryAddress(
            val name: String,
            val description: String,
            val amount: String?,
            val currency: String?,
        ) {
            /**
             * Matches the data class default format. Null fields print as null, for example
             * DeliveryAddress(name=A, description=B, amount=null, currency=null).
             */
            override fun toString(): String =
                "DeliveryAddress(name=$name, description=$description, amount=$amount, currency=$currency)"
        }

        data class TrackingStatus(
            val estimatedDeliveryTime: String?,
            val status: String?
        ) {
            override fun toString(): String =
                "TrackingStatus(estimatedDeliveryTime=$estimatedDeliveryTime, status=$status)"
        }
    }
}
