package com.vallario.data.api.adapter

import com.google.gson.GsonBuilder
import com.vallario.domain.entities.socialwall.Chapter
import com.vallario.domain.entities.socialwall.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * These tests check how SocialWallNavigationTypeAdapter reads navigation JSON, both nested in a
 * Chapter and on its own.
 */
class SocialWallNavigationTypeAdapterTest {

    /**
     * The adapter is registered for Navigation, so Gson uses it for Chapter's navigation field as
     * well.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Navigation::class.java, SocialWallNavigationTypeAdapter())
        .create()

    @Test
    fun keepsAPostsFiltersAsTheJsonTheProductListReadsAndEmptyWhenAbsent() {
        val category = gson.fromJson(
            "{\"navigation\":{\"navigationType\":\"CATEGORY\",\"navigationTarget\":\"men/footwear\"," +
                "\"navigationFilters\":{\"brand\":\"Keel\",\"colour\":\"Black\"}}}",
            Chapter::class.java
        ).navigation!!
        assertEquals("CATEGORY", category.navigationType)
        assertEquals("men/footwear", category.navigationTarget)
        // The filters object is kept as its raw JSON text in a string, with the keys in their
        // original order.
        assertEquals("{\"brand\":\"Keel\",\"colour\":\"Black\"}", category.navigationFilters)

        val products = gson.fromJson(
            "{\"navigationType\":\"SEARCH\",\"navigationTarget\":[\"100401\",\"100402\"]}", Navigation::class.java
        )
        // An array target is joined into "sku=" plus the ids separated by commas:
        // ["100401","100402"] becomes "sku=100401,100402".
        assertEquals("sku=100401,100402", products.navigationTarget)
        // When navigationFilters is absent, it is read as an empty string, not null.
        assertEquals("", products.navigationFilters)
    }
}
