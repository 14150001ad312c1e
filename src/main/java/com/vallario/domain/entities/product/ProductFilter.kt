/*
 * Describes one filter choice with display names and flags, but equality and hashing rest only on
 * key and value.
 */
package com.vallario.domain.entities.product

import java.util.Objects

data class ProductFilter(
    var facetDisplayName: String? = null,
    var key: String? = null,
    var valueDisplayName: String? = null,
    var value: String? = null,
    var isCancellable: Boolean = false,
    var isExclusive: Boolean = false,
) {
    /**
     * Display names and both flags are ignored, so two filters with the same key and value are
     * equal even with different labels.
     */
    override fun equals(other: Any?): Boolean {
        val filter = other
        return (filter is ProductFilter) &&
            this.key == filter.key &&
            this.value == filter.value
    }

    /**
     * Returns -1 when key or value is null, so all such filters share one hash.
     */
    override fun hashCode(): Int {
        return if (key != null && value != null) {
            Objects.hash(key, value)
        } else -1
    }
}
