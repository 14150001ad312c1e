/*
 * Groups a nullable list of content entries with a non-null source string.
 */
package com.vallario.domain.entities.home

data class AmazonHomeContent(
    var content: List<Content>? = null,
    var source: String
)
