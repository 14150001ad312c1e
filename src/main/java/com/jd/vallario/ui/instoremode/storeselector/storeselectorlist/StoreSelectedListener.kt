/*
 * Callback that receives the id and name of a chosen store.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist

interface StoreSelectedListener {
    fun storeSelected(storeId: String, storeName: String)
}
