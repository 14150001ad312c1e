/*
 * Details of one content entry: banner, tabs, title and subtitle, declared non-null.
 */
package com.vallario.domain.entities.home

data class ContentDetails(
    var banner: Banner,
    var tabs: List<Tab>,
    var title: String,
    var subtitle: String
)
