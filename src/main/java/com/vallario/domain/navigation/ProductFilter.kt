/*
 * Holds one chosen product filter: a facet key, its value, display names and flags. The key is
 * URL-decoded once, at construction. Identity rests on key and value alone.
 */
package com.vallario.domain.navigation

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Objects

class ProductFilter(
    var facetDisplayName: String?,
    key: String?,
    var valueDisplayName: String?,
    @JvmField var value: String?,
    var isExclusive: Boolean,
) {
    var isCancellable = false

    /**
     * Stores the URL-decoded key, falling back to the raw key when decoding fails.
     */
    var key: String? = null
        /**
         * A null key leaves the field null. "a%20b" and "a+b" are both stored as "a b".
         */
        private set(key) {
            try {
                if (key != null) {
                    field = URLDecoder.decode(key, "UTF-8")
                }
            } catch (e: UnsupportedEncodingException) {
                field = key
            } catch (e: IllegalArgumentException) {
                // Malformed escapes such as "%zz" throw here, so the raw text is kept.
                field = key
            }
        }

    init {
        this.key = key
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is ProductFilter) {
            return key == obj.key && value == obj.value
        }
        return false
    }

    override fun hashCode(): Int {
        // Matches equals, which ignores display names and flags. Every filter lacking a key or
        // value hashes to -1.
        return if (key != null && value != null) {
            Objects.hash(key, value)
        } else {
            -1
        }
    }
}
