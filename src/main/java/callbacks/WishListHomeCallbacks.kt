package callbacks

/**
 * What a wish list row of the wish list home screen asks of its screen.
 */
interface WishListHomeCallbacks {
    fun wishlistClicked(wishListId: String?)
    fun showEditWishlist(editId: String?)
    fun shareWishlist(wishListId: String?)
    fun deleteWishlist(deleteId: String?)
}
