/*
 * Wraps optional GDPR sign-up text, which readers must allow to be null.
 */
package com.jd.vallario.ui.account.createaccount

data class GDPRSignupText(val gdprText: String?)
