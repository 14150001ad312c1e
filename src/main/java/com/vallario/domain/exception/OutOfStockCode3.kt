/*
 * Distinct from Stock3Exception in the payment package; neither subclasses the other.
 */
package com.vallario.domain.exception

open class OutOfStockCode3 : BaseException()
