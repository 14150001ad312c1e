/*
 * Display data for one wish-list entry, whose PLU comes from its SKU.
 */
package com.vallario.domain.entities.wishlist

import com.vallario.domain.entities.resizeimage.ResizedMainImage

class WishListItem(var sku: String,
                   var name : String,
                   var size : String,
                   var currency : String,
                   var price : String,
                   var resizedMainImage: ResizedMainImage?,
                   var category: String?,
                   var brand:String?) {

    /**
     * Cuts the SKU before its first dot, e.g. "1234.56" gives "1234"; a SKU without a dot throws
     * StringIndexOutOfBoundsException.
     */
    val PLU: String
        get() = sku.substring(0, sku.indexOf("."))
}
