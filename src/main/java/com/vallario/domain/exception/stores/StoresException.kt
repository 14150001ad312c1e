/*
 * Not a parent of the other store errors; each extends BaseException itself.
 */
package com.vallario.domain.exception.stores

import com.vallario.domain.exception.BaseException

open class StoresException : BaseException()
