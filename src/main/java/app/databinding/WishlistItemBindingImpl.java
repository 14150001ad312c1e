/*
 * Maps one wishlist row (a card holding four image views, a name, a product count and a more
 * button) to typed fields. The row declares no variables and registers no observables, so a
 * binding pass only clears mDirtyFlags and callers fill the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class WishlistItemBindingImpl extends WishlistListHomeItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine slots: the card root is slot 0, the only view found by tag, and slots 1 to 8 are
        // found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_parent_layout, 1);
        sViewsWithIds.put(R.id.wishlist_list_item_image1, 2);
        sViewsWithIds.put(R.id.wishlist_list_item_image2, 3);
        sViewsWithIds.put(R.id.wishlist_list_item_image3, 4);
        sViewsWithIds.put(R.id.wishlist_list_item_image4, 5);
        sViewsWithIds.put(R.id.wishlist_list_item_name, 6);
        sViewsWithIds.put(R.id.wishlist_list_item_product_count, 7);
        sViewsWithIds.put(R.id.wishlist_list_item_more_button, 8);
    }

    public WishlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WishlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the image
        // parent layout from slot 1 comes before the card in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[7]
            );
        // Clears the tag mapBindings used to find the root card.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; nothing in the row is bound from data.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; 0x1 is the only bit set here besides
                // the initial value.
                mDirtyFlags = 0x1L;
        }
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
