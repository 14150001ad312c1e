/*
 * Bare BaseException subtype holding no list data.
 */
package com.vallario.domain.exception.wishlist

import com.vallario.domain.exception.BaseException

open class FailedToCreateWishList : BaseException()
