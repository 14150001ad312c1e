/*
 * Not the parent of NoLocalStockFound; both extend BaseException directly.
 */
package com.vallario.domain.exception.stockchecker

import com.vallario.domain.exception.BaseException

open class LocalStockException : BaseException()
