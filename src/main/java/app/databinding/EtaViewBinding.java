/*
 * Wires the views of an order status ETA layout without binding any data: it declares no variables
 * and observes no fields, so a binding pass has nothing to set. The public constructor lets
 * mapBindings walk the root and fill an eleven-slot array, where slot 0 is the ConstraintLayout
 * root and slots 1 to 10 come from the ids registered in viewIds; the private constructor hands
 * those slots to the superclass in its own argument order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class EtaViewBinding extends OrderStatusEtaViewBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the casts
     * in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.order_details_estimated_header, 1);
        viewIds.put(R.id.estimated_arrival_time, 2);
        viewIds.put(R.id.duffle_bag, 3);
        viewIds.put(com.jd.vallario.R.id.progress_horizontal, 4);
        viewIds.put(R.id.delivery_description_line, 5);
        viewIds.put(R.id.eta_view_view_details_button, 6);
        viewIds.put(R.id.positive_handover_divider_line, 7);
        viewIds.put(R.id.positive_handover_title, 8);
        viewIds.put(R.id.positive_handover_subtitle, 9);
        viewIds.put(R.id.positive_handover_code, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EtaViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private EtaViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 5 (delivery_description_line) goes first
        // and slot 4 (progress_horizontal) last; localFieldCount is 0 since nothing is observed.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (com.jd.vallario.util.CustomButton) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view once mapping has read it.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is answered with true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
