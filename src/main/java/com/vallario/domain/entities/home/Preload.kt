/*
 * Holds optional desktop and mobile strings; either may be null.
 */
package com.vallario.domain.entities.home

data class Preload (
    var desktop: String?,
    var mobile: String?
)
