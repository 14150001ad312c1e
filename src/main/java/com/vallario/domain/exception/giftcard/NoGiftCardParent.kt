/*
 * Open, member-less BaseException subtype that is told apart from others only by type.
 */
package com.vallario.domain.exception.giftcard

import com.vallario.domain.exception.BaseException

open class NoGiftCardParent: BaseException()
