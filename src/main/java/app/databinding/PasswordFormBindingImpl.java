/*
 * Binds a password entry form with a new-password field, a verify field and a hint text, none with
 * bound expressions, so it only locates views and keeps the dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PasswordFormBindingImpl extends PasswordFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the layout ids, but the constructor reads them in a different order,
        // so keep the two in step when editing.
        sViewsWithIds.put(R.id.password_hint_text, 1);
        sViewsWithIds.put(R.id.jdx_new_password_text_input, 2);
        sViewsWithIds.put(R.id.jdx_new_password, 3);
        sViewsWithIds.put(R.id.jdx_new_password_verify_text_input, 4);
        sViewsWithIds.put(R.id.jdx_new_password_verify, 5);
    }

    /**
     * All bits set means a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PasswordFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so a pass only clears flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int field) {
        // No observables are registered, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: new password edit (3) and its layout (2), verify edit (5) and its layout
        // (4), root container (0), then hint text (1). passwordContainer is the root, so its tag
        // is cleared next.
        super(bindingComponent, root, 0, (CustomEditText) bindings[3], (TextInputLayout) bindings[2], (CustomEditText) bindings[5], (TextInputLayout) bindings[4], (LinearLayout) bindings[0], (CustomTextView) bindings[1]);
        this.passwordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
