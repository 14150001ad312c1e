package com.vallario.domain.navigation

/**
 * Where a menu entry leads: the kind of target, the target itself and the product filters that
 * the target list is opened with.
 */
class SubNav {
    var type: String? = null
    var target: String? = null
    var filters: List<ProductFilter>? = null
}
