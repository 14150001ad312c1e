/*
 * Binds the order details summary layout and shows an OrderDetailViewModel's delivery name in
 * itemCountText. Three dirty bits track a changed deliveryName field (0x1), a new view model (0x2)
 * and a full invalidate (0x4). setViewModel and field change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the observed
 * ObservableField and writes its current string into the text view. One local field slot, index 0,
 * holds the observed deliveryName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import androidx.databinding.ObservableField;

public class OrderDetailsSummaryBindingImpl extends OrderDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 9, and slot 1 is not in this table, so itemCountText is reached
        // through a binding tag.
        sViewsWithIds.put(R.id.order_details_summary_divider_1, 2);
        sViewsWithIds.put(R.id.order_details_summary_divider_3, 3);
        sViewsWithIds.put(R.id.order_details_summary_divider_2, 4);
        sViewsWithIds.put(R.id.subtotal_price, 5);
        sViewsWithIds.put(R.id.delivery_price, 6);
        sViewsWithIds.put(R.id.total_price, 7);
        sViewsWithIds.put(R.id.payment_method_type2, 8);
        sViewsWithIds.put(R.id.payment_method_type4, 9);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderDetailsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the tagged itemCountText and eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderDetailsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable (deliveryName) can be registered,
        // at index 0.
        super(bindingComponent, root, 1
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tag that let mapBindings find slot 1 is cleared once the reference is held.
        this.itemCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; because it is inside the 0x7 mask, the next
                // executeBindings reads the view model even if none was set.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (6 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryName(ObservableField ViewModelDeliveryName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set is called; other
        // ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // rebind sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeliveryNameGet = null;
        OrderDetailViewModel viewModel = this.viewModel;
        ObservableField viewModelDeliveryName = null;

        // Every bit is inside 0x7, so any pending change re-reads deliveryName. For example,
        // setViewModel sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliveryName
                    viewModelDeliveryName = viewModel.getDeliveryName();
                }
                // Re-registers slot 0 with the current field. A null viewModel registers null, so
                // a field from an earlier model no longer triggers rebinds.
                updateRegistration(0, viewModelDeliveryName);


                // If either the model or its field is null, the text stays null and the view is
                // cleared.
                if (viewModelDeliveryName != null) {
                    // read the current delivery name
                    viewModelDeliveryNameGet = (java.lang.String) viewModelDeliveryName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountText, viewModelDeliveryNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
