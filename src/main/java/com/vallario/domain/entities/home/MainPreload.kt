/*
 * Has the same desktop and mobile string pair as Live, as a separate type.
 */
package com.vallario.domain.entities.home

data class MainPreload(
    var desktop: String?,
    var mobile: String?
)
