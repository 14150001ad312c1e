/*
 * Binds a layout whose root frame layout holds a title, a recycler view, two further text views, a
 * continue button and a loading view, all found by id. The constructor maps seven slots and passes
 * every one of them, including the root, to the base. It then clears the container's tag, tags the
 * root and invalidates. Beyond that, the class only sets, tests and clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class PaymentChooserBindingImpl extends PaymentTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the id order here, but the base constructor takes them in the order
        // 3, 5, 0, 4, 6, 2, 1. A new id therefore needs both a slot here and a matching cast
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_chooser_title, 1);
        sViewsWithIds.put(R.id.payment_chooser_recycler_view, 2);
        sViewsWithIds.put(R.id.bnpl_terms_n_conditions, 3);
        sViewsWithIds.put(R.id.payment_chooser_continue_button, 4);
        sViewsWithIds.put(R.id.gdpr, 5);
        sViewsWithIds.put(R.id.payment_chooser_progress_container, 6);
    }

    public PaymentChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root at slot 0 plus the six ids at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jd.vallario.util.CustomButton) bindings[4]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            );
        // Clearing the container's tag removes the marker mapBindings used to find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, so hasPendingBindings is true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
