/*
 * Binds an unlink dialog layout whose title, description, list, privacy text and two buttons are
 * all located by id into slots 1 to 6, with the root ConstraintLayout in slot 0. No variables or
 * observable fields exist. After the constructor maps the views and requests one rebind,
 * executeBindings only clears the pending flag, and hasPendingBindings then returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

@SuppressWarnings("unchecked")
public class UnlinkAccountBinding extends UnlinkDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlink_title, 1);
        sViewsWithIds.put(R.id.unlink_description, 2);
        sViewsWithIds.put(R.id.product_recycleview, 3);
        sViewsWithIds.put(R.id.unlink_privacy_policy, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.unlink_button, 6);
    }

    public UnlinkAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UnlinkAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, matching the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jd.vallario.util.CustomButton) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            );
        // Only the root's tag is cleared, because it is the one view taken from slot 0 rather than
        // by id.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
