/*
 * Contract for asking a child to load stores for a search term.
 */
package com.jd.vallario.ui.instoremode.storeselector.container

interface StoreSearchListener {
    fun getStoresList(searchTerm: String?, refresh: Boolean)
}
