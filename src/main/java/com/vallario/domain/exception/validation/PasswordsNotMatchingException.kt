/*
 * Extends PasswordException, so a handler catching PasswordException also catches this.
 */
package com.vallario.domain.exception.validation

open class PasswordsNotMatchingException : PasswordException()
