/*
 * Lets a try-on row ask its host for another size by plu.
 */
package com.jd.vallario.ui.instoremode.tryonrequests

interface TryonRequestItemListener {

    fun tryAnotherSize(plu: String)
}
