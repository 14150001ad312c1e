/*
 * Open BaseException subtype that every password error class here extends.
 */
package com.vallario.domain.exception.validation

import com.vallario.domain.exception.BaseException

open class PasswordException : BaseException()
