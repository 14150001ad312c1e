package com.vallario.domain.entities.home

import java.io.Serializable

/**
 * Every Row, and each type it holds, is Serializable too, so a Body with rows serializes.
 */
data class Body(
    var rows: List<Row>?
): Serializable
