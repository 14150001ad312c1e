/*
 * Holds optional desktop and mobile strings; this class is not Serializable.
 */
package com.vallario.domain.entities.home

data class Live(
    var desktop: String?,
    var mobile: String?
)
