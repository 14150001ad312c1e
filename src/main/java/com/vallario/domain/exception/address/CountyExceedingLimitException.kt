/*
 * Final BaseException subtype with no fields; its meaning comes only from its class.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class CountyExceedingLimitException: BaseException()
