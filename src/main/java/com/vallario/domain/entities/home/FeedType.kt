/*
 * Wraps an optional SelectBox in a mutable, Java-serializable data class.
 */
package com.vallario.domain.entities.home

data class FeedType(
    var selectBox: SelectBox?
) : java.io.Serializable
