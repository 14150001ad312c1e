/*
 * Not the parent of NoCountiesFound; both sit directly under BaseException.
 */
package com.vallario.domain.exception.counties

import com.vallario.domain.exception.BaseException

open class CountiesException : BaseException()
