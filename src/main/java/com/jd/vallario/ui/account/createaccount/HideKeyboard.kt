/*
 * Declares a memberless singleton, meaningful only through its identity and type.
 */
package com.jd.vallario.ui.account.createaccount

object HideKeyboard
