/*
 * Open BaseException subtype with no members, which can be subclassed.
 */
package com.vallario.domain.exception.giftcard

import com.vallario.domain.exception.BaseException

open class CannotCheckoutWithGiftCard : BaseException()
