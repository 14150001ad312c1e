/*
 * Holds a banner's source and aspect ratio, both nullable strings.
 */
package com.vallario.domain.entities.home

data class Banner(
    var source: String?,
    var aspectRatio: String?
) : java.io.Serializable
