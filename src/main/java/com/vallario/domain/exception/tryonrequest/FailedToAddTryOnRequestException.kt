/*
 * Distinct from NoTryOnRequestFound; both sit directly under BaseException.
 */
package com.vallario.domain.exception.tryonrequest

import com.vallario.domain.exception.BaseException

open class FailedToAddTryOnRequestException : BaseException()
