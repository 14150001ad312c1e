/*
 * Binds a payment type list row: a LinearLayout holding a CheckBox and an ImageView, with no
 * variables or observable fields. The public constructor maps a three-slot array, and the private
 * one passes the views to PaymentTypeListItemBinding. The dirty-flag methods only record and clear
 * a requested rebind; executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class PaymentTypeListItemBindingImpl extends PaymentTypeListItemBinding {

    // Included layouts to bind, or null when there are none.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.payment_type_checkbox, 1);
        sViewIds.put(R.id.payment_type_image, 2);
    }
    /**
     * -1L marks the row as pending until the constructor's invalidateAll sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PaymentTypeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the tagged root; slots 1 and 2 come from the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private PaymentTypeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        // rootLayout is slot 0 and is set by the superclass constructor, so its tag can only be
        // cleared after super returns.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id gets true, yet nothing is stored.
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
}
