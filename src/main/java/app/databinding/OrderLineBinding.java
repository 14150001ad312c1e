/*
 * Binds one order line row: a ConstraintLayout root plus the product image and the price, name,
 * category grouping name and properties text views. These are resolved by id into six slots and
 * passed to OrderItemRowBinding. There are no data variables, so the binding work is limited to
 * setting and clearing one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.vallario.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderLineBinding extends OrderItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.order_line_product_price, 1);
        viewIds.put(R.id.orderline_product_name, 2);
        viewIds.put(R.id.orderline_category_grouping_name, 3);
        viewIds.put(R.id.product_properties, 4);
        viewIds.put(R.id.order_line_product_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private OrderLineBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order: the image from slot 5 first, then the price, the
        // grouping name, the product name and the properties. The indices are not in sequence, so
        // a reordered parameter needs its index and cast moved with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            );
        // Kept as a private field because the superclass receives only the child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1, which
                // executeBindings clears.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for every variable id and ignores the value.
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
