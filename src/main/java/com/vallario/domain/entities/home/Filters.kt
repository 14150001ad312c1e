/*
 * Pairs an optional filter string with an optional brand list, Java-serializable.
 */
package com.vallario.domain.entities.home

data class Filters(
    var filter: String?,
    var brand: List<String>?
) : java.io.Serializable
