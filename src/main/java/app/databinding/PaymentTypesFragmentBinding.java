/*
 * Binds the payment types layout and shows or hides cardOne from the view model's
 * marketingPreferenceViewVisibility flag. setViewModel stores the model, marks bit 0x2 and
 * requests a rebind. executeBindings reads the ObservableBoolean and registers it in observable
 * slot 0, so later changes return through onFieldChange as bit 0x1. It then sets cardOne to
 * VISIBLE for true and GONE otherwise. invalidateAll uses bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.details.payments.PaymentTypesViewModel;
import com.jd.vallario.ui.customviews.checkout.PaymentTypeView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;

public class PaymentTypesFragmentBinding extends PaymentTypesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 2 to 7 of the 8-element bindings array. Slot 0 is the root
        // ConstraintLayout, and slot 1, a CardView, has no id entry here.
        sViewsWithIds.put(R.id.payment_type_scroll_view, 2);
        sViewsWithIds.put(R.id.marketing_preference, 3);
        sViewsWithIds.put(R.id.layout_payment_types_card_view, 4);
        sViewsWithIds.put(R.id.payment_types_view, 5);
        sViewsWithIds.put(R.id.paypal_button, 6);
        sViewsWithIds.put(R.id.layout_container, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reports pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public PaymentTypesFragmentBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
            ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentTypesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
                              ) {
        // A local field count of 1 gives one observable slot, id 0, which is used for the
        // marketing preference flag.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[7]
            , (CardView) bindings[1]
            , (CardView) bindings[4]
            , (MarketingConsentView) bindings[3]
            , (NestedScrollView) bindings[2]
            , (PaymentTypeView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clears the tags of cardOne and the root after mapping. setRootTag then marks the root
        // with this binding.
        this.cardOne.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is taken, and other ids return false. A non-null value of another
        // type fails the cast with a ClassCastException.
        if (6 == variableId) {
            setViewModel((PaymentTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentTypesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x2 keeps any pending field-change or invalidation bit, so a single pass
            // covers all of them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the id that setVariable uses, then schedules the pass that reads
        // the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMarketingPreferenceChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMarketingPreferenceChange(ObservableBoolean ViewModelMarketingPreferenceViewVisibility, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, which makes the library schedule a rebind.
        // Any other id changes nothing.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a change arriving mid-pass sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMarketingPreferenceViewVisibilityObjectGetMarketingPreferenceViewVisibilityGet = null;
        int viewModelMarketingPreferenceViewVisibilityGetBoolean0VISIBLEViewGONE = 0;
        PaymentTypesViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelMarketingPreferenceViewVisibility = null;
        boolean viewModelMarketingPreferenceViewVisibilityGetBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.marketingPreferenceViewVisibility
                    viewModelMarketingPreferenceViewVisibility = viewModel.isMarketingPreferenceViewVisibility();
                }
                // Replaces the slot 0 registration with the current ObservableBoolean. A null
                // model passes null and removes the old listener.
                updateRegistration(0, viewModelMarketingPreferenceViewVisibility);


                // ObservableBoolean.get returns a primitive, which is boxed here. safeUnbox then
                // maps a null Boolean, from a null model or field, to false. For example, a model
                // with the flag set to true gives VISIBLE, and a null model gives GONE.
                if (viewModelMarketingPreferenceViewVisibility != null) {
                    // read viewModel.marketingPreferenceViewVisibility.get()
                    viewModelMarketingPreferenceViewVisibilityObjectGetMarketingPreferenceViewVisibilityGet = viewModelMarketingPreferenceViewVisibility.get();
                }


                // read safeUnbox(viewModel.marketingPreferenceViewVisibility.get())
                viewModelMarketingPreferenceViewVisibilityGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingPreferenceViewVisibilityObjectGetMarketingPreferenceViewVisibilityGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMarketingPreferenceViewVisibilityGetBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.marketingPreferenceViewVisibility.get()) ? VISIBLE : View.GONE
                viewModelMarketingPreferenceViewVisibilityGetBoolean0VISIBLEViewGONE = ((viewModelMarketingPreferenceViewVisibilityGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes visibility only when bit 0x1, 0x2 or 0x4 was set, for example when the flags are
        // 0x2 after setViewModel.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cardOne.setVisibility(viewModelMarketingPreferenceViewVisibilityGetBoolean0VISIBLEViewGONE);
        }
    }
}
