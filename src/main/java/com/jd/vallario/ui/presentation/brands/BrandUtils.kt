/*
 * Chooses a user-facing string resource id for a brand-loading failure. The first matching
 * exception type wins. Any other throwable falls back to the same message as FailedToFetchBrands.
 */
package com.jd.vallario.ui.presentation.brands

import com.jd.vallario.R
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.brands.FailedToFetchBrands
import com.vallario.domain.exception.brands.NoBrandsFoundException

class BrandUtils {

    fun getErrorMessageFromException(throwable: Throwable): Int {
        return when {
            throwable is NoBrandsFoundException -> {
                R.string.brand_list_empty
            }
            throwable is FailedToFetchBrands -> {
                R.string.unable_to_retrieve_brand_list
            }
            throwable is NoNetworkException -> {
                R.string.check_internet
            }
            throwable is UnKnownException -> {
                R.string.brand_unknown_error
            }
            else -> R.string.unable_to_retrieve_brand_list
        }
    }
}
