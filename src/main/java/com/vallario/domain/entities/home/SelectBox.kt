/*
 * Holds a nullable current value and options, both kept as plain strings.
 */
package com.vallario.domain.entities.home

data class SelectBox (
    var current: String?,
    var options: String?
) : java.io.Serializable
