/*
 * A bare BaseException subtype; nothing about the failed call is recorded.
 */
package com.vallario.domain.exception

open class NoNetworkException : BaseException()
