/*
 * Open BaseException subtype with no members of its own, which other types may extend.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

open class AddressException : BaseException()
