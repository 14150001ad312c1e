/*
 * Binds a payment row and keeps its text view in step with the view model's payment method type,
 * which is an ObservableField of String. Setting the view model, a change to that field, or
 * invalidateAll each set a dirty bit and schedule a rebind. executeBindings then takes the bits,
 * re-reads the field from the current model, moves its listener and writes the text. The bits are
 * 0x1 for the field, 0x2 for the model and 0x4 for full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailPaymentBinding extends OrderDetailPaymentBaseBinding   {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includes; static {
        includes = null;
    }

    /**
     * Only the second text view has an id; slot 1 is found through the binding tag that
     * mapBindings reads.
     */
    private static final android.util.SparseIntArray viewsWithIds; static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.product_price2, 2);
        }

    private long dirtyFlags = -1L;

    public OrderDetailPaymentBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
    private OrderDetailPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the payment type observable.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets 0x2 so the next pass re-reads the field from the new model, notifies listeners of
     * property id 6, and schedules that pass.
     */
    @Override
    public void setViewModel(com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                    return onPaymentTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports. Any other id returns
     * false, so no rebind is scheduled for it.
     */
    private boolean onPaymentTypeChanged(androidx.databinding.ObservableField<java.lang.String> PaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        androidx.databinding.ObservableField<java.lang.String> paymentType = null;
        java.lang.String paymentTypeGet = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // observable
            if (viewModel != null) {
                paymentType = viewModel.getPaymentMethodType();
            }
            // Moves the listener on local field 0 to the current observable, or removes it when
            // there is no model; a null model therefore leaves the text null.
            updateRegistration(0, paymentType);

            if (paymentType != null) {
                paymentTypeGet = paymentType.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, after paymentType.set("Card"), onPaymentTypeChanged sets 0x1. Since 0x1
            // & 0x7 is non-zero, the pass reads "Card" and writes it here.
            TextViewBindingAdapter.setText(this.titleText, paymentTypeGet);
        }
    }
}
