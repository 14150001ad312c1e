/*
 * Open BaseException subtype with no members; it is identified by type alone.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class ErrorInFetchingPickUpStores : BaseException()
