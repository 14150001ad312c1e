/*
 * Binds a PaymentDetailsViewModel to a payment details layout, where the only bound value is the
 * loading view's visibility, driven by the view model's showScreenLoader field. A second variable
 * stores a View into rootView without touching any view. setViewModel and the observed field set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes those bits under the lock
 * and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;

public class PaymentDetailsBindingImpl extends FragmentPaymentDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views use slots 2 to 6; slot 0 is the root and slot 1 the loading view, both set
        // up in the constructor instead.
        sViewsWithIds.put(R.id.payment_details_portal_view, 2);
        sViewsWithIds.put(R.id.stored_card_container, 3);
        sViewsWithIds.put(R.id.stored_card_main, 4);
        sViewsWithIds.put(R.id.payment_details_recycler, 5);
        sViewsWithIds.put(R.id.new_card_fab, 6);
    }
    /**
     * Bits: 0x1 showScreenLoader changed, 0x4 view model replaced, 0x8 full invalidate; setView
     * sets none.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public PaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, for showScreenLoader.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[6]
            , (WebView) bindings[2]
            , (RecyclerView) bindings[5]
            , (LoadingProgressView) bindings[1]
            , (CoordinatorLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views touched by bindings have their lookup tags cleared.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 stores the view and id 6 the view model; each cast throws ClassCastException on a
        // wrong type, and any other id returns false.
        if (5 == variableId) {
            setView((View) variable);
        }
        else if (6 == variableId) {
            setViewModel((PaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PaymentDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so the next pass rereads showScreenLoader from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(android.view.View View) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.rootView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowScreenLoader((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowScreenLoader(ObservableField<Boolean> ViewModelShowScreenLoader, int fieldId) {
        // fieldId 0 means the whole value changed; only then is 0x1 set and true returned.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelShowScreenLoader = null;
        int viewModelShowScreenLoaderViewVISIBLEViewGONE = 0;
        PaymentDetailsViewModel viewModel = this.viewModel;
        boolean viewModelShowScreenLoaderGetValue = false;

        // 0xd is 0x8, 0x4 and 0x1 together. Example: showScreenLoader set to true sets 0x1 and
        // loadingView becomes VISIBLE; with no view model, no field or a null value the result is
        // false and it becomes GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showScreenLoader
                    viewModelShowScreenLoader = viewModel.getShowScreenLoader();
                }
                // Registers slot 0 against the current field, replacing any earlier one, so later
                // changes arrive through onFieldChange.
                updateRegistration(0, viewModelShowScreenLoader);


                if (viewModelShowScreenLoader != null) {
                    // read viewModel.showScreenLoader.get()
                    viewModelShowScreenLoaderGetValue = safeUnbox(viewModelShowScreenLoader.get());
                }
                dirtyFlags |= viewModelShowScreenLoaderGetValue ? 0x20L : 0x10L;
                viewModelShowScreenLoaderViewVISIBLEViewGONE = ((viewModelShowScreenLoaderGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.setVisibility(viewModelShowScreenLoaderViewVISIBLEViewGONE);
        }
    }
}
