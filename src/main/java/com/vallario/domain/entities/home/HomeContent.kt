/*
 * Joins a fixed, required FoundPage with a reassignable, non-null source string.
 */
package com.vallario.domain.entities.home

data class HomeContent(
    val foundPage: FoundPage,
    var source : String
)
