/*
 * Final BaseException subtype with no members, told apart purely by type.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class CountyIsEmptyException: BaseException()
