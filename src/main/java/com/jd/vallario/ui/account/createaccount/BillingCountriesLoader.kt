/*
 * Extension on CreateAccountViewModel that fetches the billing countries and reports through the
 * view model's LiveData. It first posts the same-as-delivery state, shows a loader around the
 * fetch, and then posts either an error message or calls processBillingCountries.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.common.Result
import com.vallario.domain.exception.BaseException
import errors.ErrorMapper

internal suspend fun CreateAccountViewModel.loadBillingCountries(
    locale: String?,
    billingAddressSameAsDelivery: Boolean,
    countryCode: String,
    countryName: String
) {

    // A null locale ends the call before anything is posted.
    if (locale == null) {
        return
    }

    _showBillingAddressCardViewLoader.postValue(ShowBillingAddressCardViewLoader(true))
    _showBillingAddressSameAsDeliveryAddress.postValue(
        ShowBillingAddressSameAsDeliveryAddress(
            billingAddressSameAsDelivery,
            countryCode,
            countryName
        )
    )

    val result = getBillingCountriesUseCase()

    // The loader is hidden as soon as the fetch returns and before branching, so it clears on both
    // success and error.
    _showBillingAddressCardViewLoader.postValue(ShowBillingAddressCardViewLoader(false))

    when (result) {
        is Result.Error -> {
            val exception = result.throwable as BaseException
            val errorMessageResId = ErrorMapper.instance.getMessageId(exception)
            _showMessage.postValue(ShowMessage(messageString = null, errorMessageResId, validationMessage = false))
        }

        is Result.Success -> {
            processBillingCountries(
                result.data,
                locale,
                billingAddressSameAsDelivery,
                countryCode,
                countryName
            )
        }
    }
}
