/*
 * Pairs a list of recommended items with one currency string.
 */
package com.jd.vallario.ui.presentation.productdetail

import com.vallario.domain.entities.rendavo.Item

data class GetRecommendedProduct(val items: List<Item>, val currency: String)
