/*
 * Binds one try-on request row. mapBindings fills a twelve-slot array (the row's root plus eleven
 * ids), and the private constructor passes every slot, including the root, to the base class,
 * which exposes them as fields. The layout has no variables or observed fields. After construction
 * the binding only tracks, in bit 0 of mDirtyFlags and under its own lock, whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Binds instore_tryon_request_list_item: one in-store try-on request row.
 */
public class TryonListItemBinding extends InstoreTryonRequestListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 follow the order of the puts below, but the base constructor takes its views
     * in a different order. Adding a view means updating the slot numbers here and the argument
     * list together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.instore_list_item_loading, 1);
        sViewsWithIds.put(R.id.instore_tryon_list_item_another_size_button, 2);
        sViewsWithIds.put(R.id.instore_tryon_list_item_image, 3);
        sViewsWithIds.put(R.id.instore_tryon_list_item_name, 4);
        sViewsWithIds.put(R.id.instore_tryon_request_number, 5);
        sViewsWithIds.put(R.id.instore_tryon_list_item_price, 6);
        sViewsWithIds.put(R.id.instore_tryon_list_item_progress, 7);
        sViewsWithIds.put(R.id.instore_tryon_list_item_out_of_stock, 8);
        sViewsWithIds.put(R.id.instore_tryon_list_item_sale_price, 9);
        sViewsWithIds.put(R.id.instore_tryon_list_item_view_online_stock_button, 10);
        sViewsWithIds.put(R.id.instore_tryon_list_item_size, 11);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public TryonListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 12: slot 0 for the row's root linear layout plus the eleven mapped ids, so
        // the highest slot used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * As an example of the reordering, slot 8 (out-of-stock) is passed fifth, right after the name
     * in slot 4. Slot 5 (the request number) is passed second to last, just before the root in
     * slot 0.
     */
    private TryonListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the base constructor's order (its views by id, alphabetically), not in
        // slot order: the request number, out-of-stock, sale price and size views each reach the
        // field that the adapter fills for them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.jd.vallario.util.CustomButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.ui.customviews.tryonprogress.TryonProgressView) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (com.jd.vallario.util.CustomButton) bindings[10]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is the base field that received slot 0. Clearing its tag removes the marker
        // that mapBindings matched on.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
