/*
 * Open BaseException subtype without fields, recognised purely by its type.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class StoreIDNotAvailableException : BaseException()
