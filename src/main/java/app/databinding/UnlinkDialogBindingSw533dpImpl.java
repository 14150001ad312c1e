/*
 * Binds the tablet variant of the dialog that unlinks a membership. mapBindings fills a seven-slot
 * array, and the private constructor gives all seven views to the base class. The root
 * ConstraintLayout is passed second, between the cancel button (slot 1) and the product list (slot
 * 2). The layout declares no variables and observes no fields, so the binding tracks nothing but
 * whether a pass is due, in bit 0 of mDirtyFlags.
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
 * Binds connected_unlink_dialog_layout on tablets (layout-sw533dp): the dialog that unlinks a connected membership.
 */
public class UnlinkDialogBindingSw533dpImpl extends UnlinkDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.product_recycleview, 2);
        sViewsWithIds.put(R.id.unlink_button, 3);
        sViewsWithIds.put(R.id.unlink_description, 4);
        sViewsWithIds.put(R.id.unlink_privacy_policy, 5);
        sViewsWithIds.put(R.id.unlink_title, 6);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public UnlinkDialogBindingSw533dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 7: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UnlinkDialogBindingSw533dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. With none registered, no field change
        // reaches this binding, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jd.vallario.util.CustomButton) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending-bindings pass instead of running it, so the dirty
        // flag stays set until that pass executes.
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
