/*
 * Nullable carousel settings: slides per view, spacing between slides, free-mode flag.
 */
package com.vallario.domain.entities.home

data class CarouselOptions(
    var slidesPerView: Int?,
    var spaceBetween: Int?,
    var freeMode: Boolean?
) : java.io.Serializable
