/*
 * Open BaseException subtype with no members, so subclasses may extend it.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

open class NoAddressesFoundException: BaseException()
