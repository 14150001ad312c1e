/*
 * Binds the delivery address layout. A four-slot array from mapBindings supplies three typed views
 * to DeliveryAddressFragmentBinding, and the root ConstraintLayout is kept in this class. One
 * variable, the view model, can be set through setVariable or setViewModel. Pending work is
 * tracked only by the dirty mask, and executeBindings just clears it.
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
 * Adds the view-model variable to DeliveryAddressFragmentBinding. The three views in slots 1 to 3 are
 * found by id, and the root is in slot 0.
 */
@SuppressWarnings("unchecked")
public class DeliveryAddressFragmentBindingImpl extends DeliveryAddressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customer_details_scroll_view, 1);
        viewsWithIds.put(R.id.delivery_address_container, 2);
        viewsWithIds.put(R.id.delivery_address_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a pass is pending before invalidateAll runs; invalidateAll narrows the mask
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DeliveryAddressFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private DeliveryAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.jd.vallario.ui.customviews.address.DeliveryAddressView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses 0x2 as its invalidate-all bit, so after this call
                // hasPendingBindings is true until executeBindings clears the mask.
                mDirtyFlags = 0x2L;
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
        // Variable id 6 is the only id accepted, and any other id returns false. A value of the
        // wrong type at id 6 throws ClassCastException from the cast.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no variables.
        this.viewModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; no view is written from viewModel.
            mDirtyFlags = 0;
        }
    }
}
