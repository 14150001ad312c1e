/*
 * Distinct from Stock2Exception in the payment package; check each type separately.
 */
package com.vallario.domain.exception

open class OutOfStockCode2 : BaseException()
