/*
 * Holds an optional HTML string in a mutable data class.
 */
package com.vallario.domain.entities.home

data class Desktop(
    var html: String?
)
