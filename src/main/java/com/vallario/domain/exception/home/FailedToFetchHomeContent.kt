/*
 * Type-only failure; nothing about the request is attached.
 */
package com.vallario.domain.exception.home

import com.vallario.domain.exception.BaseException

open class FailedToFetchHomeContent : BaseException()
