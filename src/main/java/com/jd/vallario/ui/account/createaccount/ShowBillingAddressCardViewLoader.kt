/*
 * Carries one flag saying whether the billing address card loader shows.
 */
package com.jd.vallario.ui.account.createaccount

data class ShowBillingAddressCardViewLoader(val show: Boolean)
