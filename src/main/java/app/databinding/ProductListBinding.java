/*
 * Holds typed references to an order number text, a delivery details text, an image and two
 * recycler views (items and promotions) for a binding subclass that supplies them. No inflate
 * method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.util.CustomTextView;

public abstract class ProductListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView orderNumberText;

    @NonNull
    public final ImageView masterpassImage;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final RecyclerView promoRecyclerView;

    @NonNull
    public final CustomTextView expeditedDeliverDetailsText;

    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView masterpassImage, RecyclerView itemsRecyclerView, RecyclerView promoRecyclerView,
                                 CustomTextView expeditedDeliverDetailsText, CustomTextView orderNumberText) {
        // The local field count goes to the base class, which tracks that many observed fields.
        // The view fields are final and set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.masterpassImage = masterpassImage;
        this.itemsRecyclerView = itemsRecyclerView;
        this.promoRecyclerView = promoRecyclerView;
        this.expeditedDeliverDetailsText = expeditedDeliverDetailsText;
        this.orderNumberText = orderNumberText;
    }
}
