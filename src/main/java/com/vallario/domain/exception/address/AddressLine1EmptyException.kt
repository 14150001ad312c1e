/*
 * Final BaseException subtype with no members; its only content is its distinct type.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class AddressLine1EmptyException: BaseException()
