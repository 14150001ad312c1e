package com.jd.vallario.ui.orderconfirmation

data class `OrderConfirmationContract$ViewState$DeliveryAddress`(
    val name: String,
    val description: String,
    val amount: String?,
    val currency: String?,
) {
    /**
     * Prints the short name instead of the backticked class name.
     */
    override fun toString(): String =
        "DeliveryAddress(name=$name, description=$description, amount=$amount, currency=$currency)"
}
