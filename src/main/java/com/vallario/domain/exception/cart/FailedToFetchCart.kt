/*
 * Distinct from NoCartFound; a handler wanting both must check both types.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class FailedToFetchCart : BaseException()
