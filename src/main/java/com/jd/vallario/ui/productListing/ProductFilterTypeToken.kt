/*
 * Gives Gson the full generic type List<ProductFilter>, so a JSON array can be read as a list of
 * that type.
 */
package com.jd.vallario.ui.productListing

import com.google.gson.reflect.TypeToken
import com.vallario.domain.entities.product.ProductFilter

class ProductFilterTypeToken : TypeToken<List<ProductFilter>>()
