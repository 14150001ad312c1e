/*
 * Holds an optional Content list, null by default, so FoundPage() is valid.
 */
package com.vallario.domain.entities.home

data class FoundPage(
    var content : List<Content>? = null
)
