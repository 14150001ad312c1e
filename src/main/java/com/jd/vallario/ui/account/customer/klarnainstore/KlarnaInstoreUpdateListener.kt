/*
 * Callbacks that step fragments use to make the hosting activity change step, passing Klarna
 * tokens along.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

interface KlarnaInstoreUpdateListener {
    fun loadKlarnaSignupFragment(klarnaClientToken: String?, klarnaSessionId: String?)
    fun loadKlarnaPaymentFragment(klarnaPaymentToken: String?)
    fun navigateToRegistrationCompleteFragment()
}
