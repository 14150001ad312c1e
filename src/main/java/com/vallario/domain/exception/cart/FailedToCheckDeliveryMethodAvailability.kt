/*
 * Open BaseException subtype without members, which other types may extend.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class FailedToCheckDeliveryMethodAvailability : BaseException()
