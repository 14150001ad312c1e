/*
 * Sibling of NoBrandsFoundException under BaseException; neither catches the other.
 */
package com.vallario.domain.exception.brands

import com.vallario.domain.exception.BaseException

open class FailedToFetchBrands : BaseException()
