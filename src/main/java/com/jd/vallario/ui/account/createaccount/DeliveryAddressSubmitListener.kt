/*
 * Delivery counterpart of the billing listener. It reads the name and delivery address fields from
 * the fragment when an address is submitted. It forwards them to setAddress with the delivery
 * country chosen at construction.
 */
package com.jd.vallario.ui.account.createaccount

internal class DeliveryAddressSubmitListener(
    private val fragment: CreateAccountFragment,
    private val deliveryAddressCountryCode: String,
    private val deliveryAddressCountryName: String
) : (String?, String?) -> Unit {

    override fun invoke(id: String?, deliveryAddressStreet: String?) {
        val country = deliveryAddressCountryCode
        // apply makes the fragment the receiver, so the input views, getCounty and
        // createAccountViewModel resolve on it. Every input view marked with !! must be present
        // when invoke runs.
        fragment.apply {
            val title = binding.createAccountFirstNameInput.text.toString()
            val forenames = binding.createAccountLastNameInput.text.toString()
            val deliveryAddress1 = deliveryAddress1Input!!.text.toString()
            val deliveryAddress2 = deliveryAddress2Input!!.text.toString()
            val deliveryAddressTown = deliveryAddressTownInput!!.text.toString()
            val deliveryAddressCounty =
                getCounty(country, deliveryCountySpinner, deliveryAddressCountyInput!!.text.toString())
            val deliveryAddressPostcode = deliveryAddressPostcodeInput!!.text.toString()
            // The true in the tenth position is the value the billing listener sets to false; the
            // id is passed through as received.
            createAccountViewModel.setAddress(
                title,
                forenames,
                deliveryAddress1,
                deliveryAddress2,
                deliveryAddressTown,
                deliveryAddressCounty,
                deliveryAddressPostcode,
                deliveryAddressCountryName,
                deliveryAddressCountryCode,
                true,
                id,
                false
            )
        }
    }
}
