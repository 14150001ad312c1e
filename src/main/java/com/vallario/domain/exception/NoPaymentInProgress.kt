/*
 * Open BaseException subtype with no members, so subclasses or callers can tell it apart by type.
 */
package com.vallario.domain.exception

open class NoPaymentInProgress : BaseException()
