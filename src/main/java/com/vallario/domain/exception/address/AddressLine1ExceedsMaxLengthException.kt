/*
 * Final, member-less BaseException subtype, identified only by its class.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class AddressLine1ExceedsMaxLengthException: BaseException()
