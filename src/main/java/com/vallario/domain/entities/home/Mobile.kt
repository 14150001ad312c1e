/*
 * Holds an optional HTML string for mobile.
 */
package com.vallario.domain.entities.home

data class Mobile (
    var html: String?
)
