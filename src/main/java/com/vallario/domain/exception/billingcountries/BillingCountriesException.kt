/*
 * Not a parent of NoCountiesFoundException; both extend BaseException directly.
 */
package com.vallario.domain.exception.billingcountries

import com.vallario.domain.exception.BaseException

open class BillingCountriesException : BaseException()
