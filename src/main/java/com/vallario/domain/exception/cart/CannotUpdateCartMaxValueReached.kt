/*
 * Open BaseException subtype with no members; subclasses may specialise it.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class CannotUpdateCartMaxValueReached : BaseException()
