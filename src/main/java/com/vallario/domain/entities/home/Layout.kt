/*
 * Wraps an optional SelectBox, the same shape as FeedType, as serializable data.
 */
package com.vallario.domain.entities.home

data class Layout(
    var selectBox: SelectBox?
) : java.io.Serializable
