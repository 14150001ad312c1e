/*
 * Bundles sixteen nullable, mutable fields for one Java-serializable entry; none has a default, so
 * every constructor call must pass all sixteen.
 */
package com.vallario.domain.entities.home

data class Item(
    var source: String?,
    var aspectRatio: String?,
    var contentType: ContentType?,
    var poster: String?,
    var fhQuery: String?,
    var buttonText: String?,
    var alt: String?,
    var linkText: String?,
    var name: String?,
    var live: Boolean?,
    var date: String?,
    var price: String?,
    var plu: String?,
    var targetType: TargetType?,
    var target: String?,
    var params: Params?
) : java.io.Serializable
