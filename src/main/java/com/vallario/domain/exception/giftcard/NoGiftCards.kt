/*
 * Open BaseException subtype with no fields, which other types may extend.
 */
package com.vallario.domain.exception.giftcard

import com.vallario.domain.exception.BaseException

open class NoGiftCards : BaseException()
