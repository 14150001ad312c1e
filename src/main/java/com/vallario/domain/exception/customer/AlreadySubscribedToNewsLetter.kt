/*
 * Open BaseException subtype with no members; it is told apart only by class.
 */
package com.vallario.domain.exception.customer

import com.vallario.domain.exception.BaseException

open class AlreadySubscribedToNewsLetter : BaseException()
