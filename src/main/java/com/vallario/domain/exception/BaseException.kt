package com.vallario.domain.exception

/**
 * Root of the domain's errors: use cases and repositories hand one of its subclasses back in
 * Result.Error, and the screens map it to a message by its type alone.
 */
open class BaseException : Exception()
