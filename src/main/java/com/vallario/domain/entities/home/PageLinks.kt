/*
 * Pairs two nullable values, uat and live; either may be absent.
 */
package com.vallario.domain.entities.home

data class PageLinks (

    var uat: Uat?,
    var live: Live?
)
