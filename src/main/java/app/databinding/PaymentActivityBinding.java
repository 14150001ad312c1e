/*
 * Binds the payment activity layout and drives one view from the model: the loading view is shown
 * while the model's show-progress observable holds true and hidden otherwise. Setting the model, a
 * change in that observable, or invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then reads the observable, re-registers it as local field 0 so later changes are
 * seen, and sets the loading view's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.payment.PaymentActivityViewModel;

public class PaymentActivityBinding extends PaymentActivityBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar_layout, 2);
        viewsWithIds.put(R.id.payment_toolbar, 3);
        viewsWithIds.put(R.id.toolbar_title_container, 4);
        viewsWithIds.put(R.id.logo, 5);
        viewsWithIds.put(R.id.container, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    private long dirtyFlags;

    public PaymentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 root, 1 loading view, 2 to 6 the toolbar views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PaymentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the show-progress observable, registered as field 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
        );

        dirtyFlags = -1L;

        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // loadingView is the base field filled from slot 1, so its tag is cleared after super
        // returns.
        this.loadingView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Called when the registered observable reports a change; it sets bit 1 so the next pass
     * rereads the value.
     */
    private boolean onShowProgressViewChanged(ObservableField<Boolean> viewModelShowProgressView, int fieldId) {
        // field id 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. Together with bit 1 (observable changed) and bit 2 (model
            // set), it makes up the mask 7 checked in executeBindings.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the id of the view model variable
        if (6 == variableId) {
            setViewModel((PaymentActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings.
                return onShowProgressViewChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentActivityViewModel ViewModel) {

        // Setting the model also sets bit 2, notifies listeners of variable 6 and requests a
        // rebind, so the visibility follows the new model.
        this.viewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(6);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int viewModelIntValueShowProgressViewViewGoneGone = 0;
        androidx.databinding.ObservableField<Boolean> viewModelShowProgressView = null;
        boolean viewModelShowProgressViewGet = false;
        com.jd.vallario.ui.payment.PaymentActivityViewModel viewModel = this.viewModel;

        // Example: after setViewModel the flags are 2, and 2 & 7 is nonzero, so the block runs.
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                // With a null model, the observable stays null and the visibility value stays
                // false.
                viewModelShowProgressView = viewModel.getShowProgressView();
            }

            // Re-registering on every pass moves the listener to the current model's observable;
            // passing null drops the old registration.
            updateRegistration(0, viewModelShowProgressView);

            if (viewModelShowProgressView != null) {
                // safeUnbox turns a null Boolean into false.
                viewModelShowProgressViewGet = safeUnbox(viewModelShowProgressView.get());
            }

            if ((dirtyFlags & 7L) != 0) {
                if (viewModelShowProgressViewGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: an observable holding true gives VISIBLE; false, a null value or no model
            // gives GONE.
            viewModelIntValueShowProgressViewViewGoneGone = viewModelShowProgressViewGet ?
                    android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 7L) != 0) {
            this.loadingView.setVisibility(viewModelIntValueShowProgressViewViewGoneGone);
        }
    }

}
