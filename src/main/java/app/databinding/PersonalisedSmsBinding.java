/*
 * Binds a personalised SMS message block, with no variables or observable fields. Under a
 * RelativeLayout it holds a title, a TextInputLayout and the TextInputEditText inside that layout.
 * The public constructor maps four slots from the root, and the private one passes all four to
 * PersonalisedSmsBaseBinding. The dirty flag only tracks whether a rebind is pending;
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class PersonalisedSmsBinding extends PersonalisedSmsBaseBinding {

    // Included layouts to bind, or null when there are none.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slots 1 to 3; the wrapper layout gets slot 2 and the edit text inside it gets slot 3.
        sViewIds.put(R.id.personalised_sms_message_title, 1);
        sViewIds.put(R.id.personalised_sms_message_wrapper, 2);
        sViewIds.put(R.id.personalised_sms_message, 3);
    }
    private long mDirtyFlags = -1L;

    public PersonalisedSmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private PersonalisedSmsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: edit text, title, wrapper, then the root
        // layout from slot 0.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[3]
                , (CustomTextView) bindings[1]
                , (TextInputLayout) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // locatorLayout is the root from slot 0; its mapping tag is cleared here.
        this.locatorLayout.setTag(null);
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
