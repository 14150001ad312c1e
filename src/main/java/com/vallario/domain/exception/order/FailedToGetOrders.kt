/*
 * Type-only failure; message and cause are left null.
 */
package com.vallario.domain.exception.order

import com.vallario.domain.exception.BaseException

open class FailedToGetOrders : BaseException()
