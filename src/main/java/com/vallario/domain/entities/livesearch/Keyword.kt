/*
 * A Gson model for one live-search term, whose equality and hash depend only on that term.
 */
package com.vallario.domain.entities.livesearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Keyword @JvmOverloads constructor(@field:Expose
                                             @field:SerializedName("searchterm")
                                             var searchTerm: String? = null) {

    /**
     * A keyword with a null term equals nothing, not even itself, because the other's term must be
     * non-null.
     */
    override fun equals(other: Any?): Boolean {
        return other is Keyword && other.searchTerm != null && other.searchTerm == searchTerm
    }

    /**
     * Keywords with null terms all hash to 0.
     */
    override fun hashCode(): Int {
        return if (searchTerm != null) searchTerm.hashCode() else 0
    }

    // Alternate setter matching the lowercase JSON key
    fun setSearchterm(searchTerm: String?) {
        this.searchTerm = searchTerm
    }
}
