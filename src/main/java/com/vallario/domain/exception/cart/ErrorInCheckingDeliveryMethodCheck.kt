/*
 * Open BaseException subtype without fields, which may be extended by other types.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class ErrorInCheckingDeliveryMethodCheck : BaseException()
