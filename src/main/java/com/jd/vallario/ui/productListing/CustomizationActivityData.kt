/*
 * Holds selected SKU, size and image URL as one value.
 */
package com.jd.vallario.ui.productListing

data class CustomizationActivityData(val selectedSKU: String, val selectedSize: String, val imageURL: String)
