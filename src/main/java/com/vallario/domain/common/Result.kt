package com.vallario.domain.common

/**
 * Sealed class to represent the result of an operation.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Typed as Result<Nothing>, so covariance lets one Error stand for any Result<R>.
     */
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
