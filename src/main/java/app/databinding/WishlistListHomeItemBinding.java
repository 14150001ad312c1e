/*
 * Holds typed references to a wishlist home item: a card, a parent layout with four images, a more
 * button, and name and product-count text. It also inflates the wishlist_list_home_item layout,
 * optionally into a parent, with the default or a supplied binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class WishlistListHomeItemBinding extends ViewDataBinding {
    public final LinearLayout imageParentLayout;
    public final CardView card;
    public final ImageView wishlistListItemImage1;
    public final ImageView wishlistListItemImage2;
    public final ImageView wishlistListItemImage3;
    public final ImageView wishlistListItemImage4;
    public final ImageButton wishlistListItemMoreButton;
    public final CustomTextView wishlistListItemName;
    public final CustomTextView wishlistListItemProductCount;

    /**
     * Arguments map to fields by position: the third to sixth land in wishlistListItemImage1 to 4,
     * and the last two in the name and product-count views.
     */
    protected WishlistListHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, CardView card, ImageView favouriteImage
        , ImageView productImage, ImageView removeImage, ImageView shareImage
        , ImageButton menuButton, CustomTextView productName, CustomTextView productPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageParentLayout = container;
        this.card = card;
        this.wishlistListItemImage1 = favouriteImage;
        this.wishlistListItemImage2 = productImage;
        this.wishlistListItemImage3 = removeImage;
        this.wishlistListItemImage4 = shareImage;
        this.wishlistListItemMoreButton = menuButton;
        this.wishlistListItemName = productName;
        this.wishlistListItemProductCount = productPrice;
    }

    public static WishlistListHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise a non-null root only
     * supplies layout parameters. The cast relies on the layout's binding being this type.
     */
    public static WishlistListHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WishlistListHomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wishlist_list_home_item, root, attachToRoot, bindingComponent);
    }
}
