/*
 * Wraps an optional select box in a Serializable holder.
 */
package com.vallario.domain.entities.home

data class ContentType(
    var selectBox: SelectBox?
) : java.io.Serializable
