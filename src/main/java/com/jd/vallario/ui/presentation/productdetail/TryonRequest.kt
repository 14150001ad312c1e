/*
 * Identifies a product for a try-on by name, brand, plu and mesh SKU.
 */
package com.jd.vallario.ui.presentation.productdetail

data class TryonRequest(
    val name: String,
    val brandName: String,
    val plu: String,
    val meshSku: String
)
