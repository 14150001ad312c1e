/*
 * Abstract base type with no members; only its subclasses can be instantiated.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.payment.data

abstract class KlarnaEvent
