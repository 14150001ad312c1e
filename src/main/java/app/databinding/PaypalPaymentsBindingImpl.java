/*
 * Binds a PayPal payment view model to a title text and a loading progress view: the amount comes
 * from a LiveData and the progress visibility from an ObservableField. Setting the view model, or
 * a change in either source, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs are
 * covered. Slot 0 tracks the progress field and slot 1 the amount LiveData, and onFieldChange
 * turns each slot back into its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jd.vallario.R;

public class PaypalPaymentsBindingImpl extends PaypalPaymentsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views are found by id, into slots 3 and 4; slots 0 to 2 (container, title,
        // progress view) come from views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.payment_button_container, 4);
    }

    public PaypalPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaypalPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The payment button from slot 4 is passed on untouched; no expression here binds it.
        super(bindingComponent, root, 2
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.paypal.checkout.paymentbutton.PayPalButton) bindings[4]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.title.setTag(null);
        this.progressView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Leaves 0x8 set, so the first pass writes both the title and the progress visibility.
        invalidateAll();
    }

    // 0x1 showProgressView, 0x2 paymentAmount, 0x4 view model, 0x8 everything; 0x10/0x20 record the unboxed progress state
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands mid-pass ORs a new bit and
        // triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableField<java.lang.Boolean> paypalPaymentsViewModelShowProgressView = null;
        java.lang.String paypalPaymentsViewModelPaymentAmount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaypalPaymentsViewModelShowProgressView = false;
        int viewVisibility = 0;
        androidx.lifecycle.LiveData paypalPaymentsViewModelPaymentAmount1 = null;
        com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel paypalPaymentsViewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // With only 0x4 set (new view model), 0x4 & 0xd is non-zero, so the progress field
                // is re-read from the new model and re-registered in slot 0.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (paypalPaymentsViewModel != null) {
                        // read paypalPaymentsViewModel.showProgressView
                        paypalPaymentsViewModelShowProgressView = paypalPaymentsViewModel.getShowProgressView();
                    }
                    updateRegistration(0, paypalPaymentsViewModelShowProgressView);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(paypalPaymentsViewModel.showProgressView)
                    androidxDatabindingViewDataBindingSafeUnboxPaypalPaymentsViewModelShowProgressView = androidx.databinding.ViewDataBinding.safeUnbox(paypalPaymentsViewModelShowProgressView != null ? paypalPaymentsViewModelShowProgressView.get() : null);
                    // By here a null model or a null field value has been unboxed to false, which
                    // picks GONE below.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPaypalPaymentsViewModelShowProgressView) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paypalPaymentsViewModel.showProgressView) ? View.VISIBLE : View.GONE
                    viewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxPaypalPaymentsViewModelShowProgressView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Covers bits 0x2, 0x4 and 0x8; a change to the progress field alone (0x1) skips this
            // branch.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (paypalPaymentsViewModel != null) {
                        // read paypalPaymentsViewModel.paymentAmount
                        paypalPaymentsViewModelPaymentAmount1 = paypalPaymentsViewModel.getPaymentAmount();
                    }
                    // The LiveData is observed through the binding's lifecycle owner; until one is
                    // set, new amount values do not reach this binding.
                    updateLiveDataRegistration(1, paypalPaymentsViewModelPaymentAmount1);


                    if (paypalPaymentsViewModelPaymentAmount1 != null) {
                        // read paypalPaymentsViewModel.paymentAmount.getValue()
                        paypalPaymentsViewModelPaymentAmount = (java.lang.String) paypalPaymentsViewModelPaymentAmount1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, paypalPaymentsViewModelPaymentAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressView.setVisibility(viewVisibility);
        }
    }
    /**
     * Sets the variable value
     * @param variableId variable id
     * @param variable variable value
     * @return true if the value was set, false if there was no variable in the component with the given variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id passed to notifyPropertyChanged in setViewModel; for any other id nothing
        // changes and false is returned.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so both the title and the progress view are refreshed
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 alone selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 arrives as a LiveData, matching updateLiveDataRegistration; unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentAmount((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelShowProgressView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentAmount(androidx.lifecycle.LiveData ViewModelPaymentAmount, int fieldId) {
        // Only field id 0 counts as a change, and a true result makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
