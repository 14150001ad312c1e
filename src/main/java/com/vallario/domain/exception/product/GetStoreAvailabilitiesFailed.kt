/*
 * Type-only failure; no store or product identifiers are kept.
 */
package com.vallario.domain.exception.product

import com.vallario.domain.exception.BaseException

open class GetStoreAvailabilitiesFailed : BaseException()
