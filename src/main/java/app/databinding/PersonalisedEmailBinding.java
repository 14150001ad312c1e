/*
 * Maps the personalised email layout onto PersonalisedEmailBaseBinding: a title text, a
 * TextInputLayout, a TextInputEditText and the RelativeLayout that holds them. It binds no
 * variables and observes no fields. After construction requests one pass, executeBindings only
 * clears the pending bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalisedEmailBinding extends PersonalisedEmailBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes to slot 1, the input layout to slot 2 and the message edit text to slot
        // 3; slot 0, the RelativeLayout, has no entry.
        sViewsWithIds.put(com.jd.vallario.R.id.personalised_email_message_title, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.personalised_email_message_wrapper, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.personalised_email_message, 3);
    }

    private long mDirtyFlags = -1;

    public PersonalisedEmailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the RelativeLayout in slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalisedEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the arguments follow the base parameter order, which starts with
        // slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // locatorLayout is the slot-0 view, located without an id, so its tag is cleared.
        this.locatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the pass runs.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
