package com.vallario.domain.entities.home

import java.io.Serializable

/**
 * Serializing this fails at runtime unless every Row is also Serializable.
 */
data class Body(
    var rows: List<Row>?
): Serializable
