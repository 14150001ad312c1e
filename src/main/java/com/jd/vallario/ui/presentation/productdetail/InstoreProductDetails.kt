/*
 * Pairs a list of in-store products with the isCanTryOn flag.
 */
package com.jd.vallario.ui.presentation.productdetail

import com.vallario.domain.entities.storestock.InstoreProduct

data class InstoreProductDetails(val instoreProduct: List<InstoreProduct>, val isCanTryOn: Boolean)
