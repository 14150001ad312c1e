/*
 * Binds a payment screen's view model to two views: the payment amount text and the visibility of
 * a loading progress view. Setting the view model, or a change in either of its observable fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose inputs they cover. The two observables are tracked in
 * local slots 0 and 1, and onFieldChange maps each slot back to its bit; every access to
 * mDirtyFlags happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class DefaultPaymentBindingImpl extends PaymentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the bindings array; slots 0 to 2 (root, title, progress
        // view) are filled from views tagged in the layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.savedcards_list, 5);
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.payment_icon, 7);
        sViewsWithIds.put(R.id.payment_btn, 8);
        sViewsWithIds.put(R.id.add_card_btn, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public DefaultPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DefaultPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by the showProgressView and paymentAmount
        // registrations in executeBindings.
        super(bindingComponent, root, 2
            , (com.jd.vallario.util.CustomButton) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.jd.vallario.util.CustomButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags mapBindings used to locate these views leaves them as ordinary views.
        this.title.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Leaves 0x8 set, so the first pass fills the title and the progress visibility even
        // before any view model is set.
        invalidateAll();
    }

    // 0x1 showProgressView, 0x2 paymentAmount, 0x4 view model, 0x8 everything; 0x10/0x20 record the unboxed progress state
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableField<java.lang.Boolean> paymentViewModelShowProgressView = null;
        java.lang.String paymentViewModelPaymentAmount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaymentViewModelShowProgressView = false;
        int viewVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> paymentViewModelPaymentAmount1 = null;
        com.jd.vallario.ui.payment.DefaultPaymentViewModel paymentViewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the progress field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.showProgressView
                    paymentViewModelShowProgressView = paymentViewModel.getShowProgressView();
                }
                // Replaces whatever was registered in slot 0, so a replaced view model's field
                // stops marking this binding dirty.
                updateRegistration(0, paymentViewModelShowProgressView);

                // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.showProgressView)
                androidxDatabindingViewDataBindingSafeUnboxPaymentViewModelShowProgressView = androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModelShowProgressView != null ? paymentViewModelShowProgressView.get() : null);
                // The value was already safe-unboxed above: a null view model or a null field
                // reads as false, which selects GONE below. The extra bit goes only into the local
                // copy, not into mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPaymentViewModelShowProgressView) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.showProgressView) ? View.VISIBLE : View.GONE
                viewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxPaymentViewModelShowProgressView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8; a change to the progress field alone (0x1) skips this
            // branch.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (paymentViewModel != null) {
                        // read paymentViewModel.paymentAmount
                        paymentViewModelPaymentAmount1 = paymentViewModel.getPaymentAmount();
                    }
                    // Slot 1 tracks the amount field; with a null view model the amount stays null
                    // and the title below is given null.
                    updateRegistration(1, paymentViewModelPaymentAmount1);


                    if (paymentViewModelPaymentAmount1 != null) {
                        // read paymentViewModel.paymentAmount.get()
                        paymentViewModelPaymentAmount = paymentViewModelPaymentAmount1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, paymentViewModelPaymentAmount);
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
        // 6 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, and a value of another type fails the
        // cast.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.payment.DefaultPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.payment.DefaultPaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the amount text and the
            // progress visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because 0x8 alone matches both masks in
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
        // Slot numbers match the updateRegistration calls: 0 for showProgressView, 1 for
        // paymentAmount. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelShowProgressView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressView, int fieldId) {
        // Any other field id returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
