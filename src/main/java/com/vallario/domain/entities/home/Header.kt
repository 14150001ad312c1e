/*
 * Holds an optional name that defaults to null, so Header() is valid.
 */
package com.vallario.domain.entities.home

data class Header(
    var name : String? = null
)
