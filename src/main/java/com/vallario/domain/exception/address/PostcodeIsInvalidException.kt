/*
 * Final BaseException subtype without members, recognised only by its type.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class PostcodeIsInvalidException: BaseException()
