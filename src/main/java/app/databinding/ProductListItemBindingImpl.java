/*
 * Wires the views of a product list card without binding any data: no variables are declared and
 * no fields observed, so a binding pass does nothing beyond clearing its dirty flags. The public
 * constructor has mapBindings fill a 17-slot array, slot 0 being the CardView root and slots 1 to
 * 16 the ids listed in viewIds, and the private constructor passes those slots to the superclass
 * in its own argument order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class ProductListItemBindingImpl extends ProductListItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Slot numbers here must agree with the indices cast in the private constructor; a slot
     * holding a different view type would fail its cast at construction.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.image_container, 1);
        viewIds.put(R.id.product_list_item_image, 2);
        viewIds.put(R.id.product_brand_connected, 3);
        viewIds.put(R.id.tagg_view, 4);
        viewIds.put(R.id.product_list_item_name, 5);
        viewIds.put(R.id.prices_layout, 6);
        viewIds.put(R.id.product_list_item_price, 7);
        viewIds.put(R.id.product_list_item_sale_price, 8);
        viewIds.put(R.id.layout_price, 9);
        viewIds.put(R.id.product_list_price_wishlist_button, 10);
        viewIds.put(R.id.product_list_rating, 11);
        viewIds.put(R.id.divider, 12);
        viewIds.put(R.id.product_quick_buy_layout, 13);
        viewIds.put(R.id.product_quick_buy_button, 14);
        viewIds.put(R.id.product_list_wishlist_button, 15);
        viewIds.put(R.id.sales_badge, 16);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1, so
     * hasPendingBindings stays true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }
    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order: slot 12 (divider) comes first and
        // slot 4 (tagg_view) last; there are 0 observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.jd.vallario.ui.customviews.image.ProductListImageView) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.ImageButton) bindings[15]
            , (com.jd.vallario.util.CustomButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.jd.vallario.util.CustomTextView) bindings[16]
            , (com.jd.vallario.ui.melneto.MelneToView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; the views need no values, so that pass just resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables, every id gets true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
