/*
 * Carries a single show flag for the predictive address input.
 */
package com.jd.vallario.ui.account.createaccount

data class ClosePredictiveAddressInput(
    val show: Boolean,
)
