package com.jd.vallario.ui.faq

/**
 * Told when the FAQ search box sends a query and when it is closed.
 */
interface OnSearchListener {
    fun onSearchQuery(searchQuery: String)

    fun searchClosed()
}
