/*
 * Open BaseException subtype without members, distinguished only by its class.
 */
package com.vallario.domain.exception.giftcard

import com.vallario.domain.exception.BaseException

open class FailedToGetGiftCard: BaseException()
