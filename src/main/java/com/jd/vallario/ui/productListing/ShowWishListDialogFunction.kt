/*
 * Wraps a ProductListFragment as a one-argument function that forwards WishListDialogData to
 * showWishListDialog.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowWishListDialogFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showWishListDialog", "showWishListDialog(Lcom/jd/vallario/ui/productListing/WishListDialogData;)V", 0), Function1<WishListDialogData, Any?> {
    /**
     * The receiver must be a ProductListFragment; any other object makes this cast throw
     * ClassCastException.
     */
    override fun invoke(p0: WishListDialogData) {
        (this.receiver as ProductListFragment).showWishListDialog(p0)
    }
}
