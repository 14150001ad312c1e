/*
 * Binds the email input layout on top of InputFieldBinding: mapBindings finds three views, which
 * are cast and passed to the parent as a CustomEditText, a TextInputLayout and the LinearLayout in
 * slot 0. mDirtyFlags records pending work: invalidateAll sets it to 1 and asks for a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings resets it to 0 without
 * touching the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class JdxEmailBinding extends InputFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to the TextInputLayout and slot 2 to the edit text in the constructor.
        sViewsWithIds.put(com.jd.vallario.R.id.jdx_unlimited_email, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.jdx_email_edit_text, 2);
    }

    public JdxEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root and both ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JdxEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the plain tag of the inherited inputContainer field before setRootTag links this
        // binding to root.
        this.inputContainer.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
