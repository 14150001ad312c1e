/*
 * Open, member-less BaseException subtype that other types may extend.
 */
package com.vallario.domain.exception.customer

import com.vallario.domain.exception.BaseException

open class FailedToDeleteAccount: BaseException()
