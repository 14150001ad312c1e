package com.jd.vallario.ui.presentation.productdetail.materialsizedialog

/**
 * switchable types of dialog behaviour
 */
enum class DialogType(val code: Int) {
    /**
     * Codes run 0, 1, 2 in declaration order, so each matches its ordinal.
     */
    BASKET(0),
    WISHLIST(1),
    QUICKBUY(2),
}
