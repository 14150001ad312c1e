/*
 * Open, stateless BaseException subtype; getMessage() returns null since nothing is passed up.
 */
package com.vallario.domain.exception

open class UnKnownException : BaseException()
