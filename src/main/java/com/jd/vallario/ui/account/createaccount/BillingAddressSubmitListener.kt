/*
 * Collects the billing fields from the create-account form when an address is submitted. It passes
 * them to the view model's setAddress, together with the billing country that was fixed when the
 * listener was built.
 */
package com.jd.vallario.ui.account.createaccount

internal class BillingAddressSubmitListener(
    private val fragment: CreateAccountFragment,
    private val billingAddressCountryCode: String,
    private val billingAddressCountryName: String
) : (String?, String?) -> Unit {

    /**
     * Inside apply the fragment is the receiver, so the input views, getCounty and
     * createAccountViewModel all belong to the fragment. Each input view marked with !! must exist
     * when invoke runs.
     */
    override fun invoke(id: String?, billingAddressStreet: String?) {
        val country = billingAddressCountryCode
        fragment.apply {
            val title = binding.createAccountFirstNameInput.text.toString()
            val forenames = binding.createAccountLastNameInput.text.toString()
            val billingAddress1 = billingAddress1Input!!.text.toString()
            val billingAddress2 = billingAddress2Input!!.text.toString()
            val billingAddressTown = billingAddressTownInput!!.text.toString()
            val billingAddressCounty =
                getCounty(country, billingCountySpinner, billingAddressCountyInput!!.text.toString())
            val billingAddressPostcode = billingAddressPostcodeInput!!.text.toString()

            // This call passes false in the tenth position, where the delivery listener passes
            // true. The id from the callback is forwarded unchanged.
            createAccountViewModel.setAddress(
                title,
                forenames,
                billingAddress1,
                billingAddress2,
                billingAddressTown,
                billingAddressCounty,
                billingAddressPostcode,
                billingAddressCountryName,
                billingAddressCountryCode,
                false,
                id,
                false
            )
        }
    }
}
