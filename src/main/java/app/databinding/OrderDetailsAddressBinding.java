/*
 * Binds an order details address section whose one data-driven view is orderNumber: it receives
 * the value of the viewModel's deliveryName ObservableField. setViewModel stores the model and
 * schedules a rebind. executeBindings then registers that field as local field 0 and copies its
 * current value. Later changes to the field come back through onFieldChange to
 * onDeliveryNameChanged, which marks the binding dirty again. The other sixteen views are only
 * mapped and passed to OrderDetailsAddressBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailsAddressBinding extends OrderDetailsAddressBaseBinding {

    // Included layouts to bind, or null when there are none.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slot 1, which becomes orderNumber, has no id entry: as a view with a binding expression
        // it is found by its tag, in the same way as the root in slot 0.
        sViewIds.put(R.id.view6, 2);
        sViewIds.put(R.id.delivery_method_header, 3);
        sViewIds.put(R.id.delivery_address_header, 4);
        sViewIds.put(R.id.billing_address_header, 5);
        sViewIds.put(R.id.delivery_address_name, 6);
        sViewIds.put(R.id.delivery_address_line_1, 7);
        sViewIds.put(R.id.delivery_address_postcode, 8);
        sViewIds.put(R.id.delivery_address_county, 9);
        sViewIds.put(R.id.delivery_address_line_2, 10);
        sViewIds.put(R.id.delivery_address_town, 11);
        sViewIds.put(R.id.billing_address_name, 12);
        sViewIds.put(R.id.billing_address_line_1, 13);
        sViewIds.put(R.id.billing_address_postcode, 14);
        sViewIds.put(R.id.billing_address_county, 15);
        sViewIds.put(R.id.billing_address_line_2, 16);
        sViewIds.put(R.id.billing_address_town, 17);
    }
    /**
     * Bit 0x1 means deliveryName changed, 0x2 means the view model was replaced, and 0x4 means
     * full invalidation; -1L keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderDetailsAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewIds));
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true so that a rebind is scheduled; any other field
     * id returns false and changes nothing.
     */
    private boolean onDeliveryNameChanged(ObservableField<String> DeliveryName, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private OrderDetailsAddressBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for deliveryName; the casts
        // follow the superclass constructor's order, starting with slot 1.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[3]
                , (View) bindings[2]
        );
        this.orderNumber.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; because the 0x7 mask includes it, the next executeBindings
                // re-reads the whole chain.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is routed to setViewModel. A value of another type throws
        // ClassCastException at the cast, and any other id returns false.
        if (6 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so that bits pending from a field change survive; notifyPropertyChanged
            // uses the same id 6 that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDeliveryNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelDeliveryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryName = null;

        // Any of the three bits triggers the read. For example, after setViewModel only 0x2 is
        // set, and deliveryName is still re-read from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliveryName
                    viewModelDeliveryName = viewModel.getDeliveryName();
                }
                // Registers slot 0 again on every pass, so the binding listens to the current
                // field and stops listening to the previous one; a null field just drops the
                // registration.
                updateRegistration(0, viewModelDeliveryName);


                if (viewModelDeliveryName != null) {
                    // read viewModel.deliveryName.get()
                    viewModelDeliveryNameGet = viewModelDeliveryName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, the text passed is null, which leaves orderNumber empty.
            TextViewBindingAdapter.setText(this.orderNumber, viewModelDeliveryNameGet);
        }
    }
}
