/*
 * Final BaseException subtype with no fields; nothing but its type distinguishes it.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class PostcodeCountryMissingException: BaseException()
