/*
 * Final BaseException subtype with no members; callers tell it apart by class alone.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class PostcodeIsEmptyException: BaseException()
