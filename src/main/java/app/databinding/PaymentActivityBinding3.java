/*
 * Binds the payment screen's loading view to a show-progress flag on its view model. Calling
 * setViewModel, or a change of the observed flag, sets a dirty bit and requests a rebind.
 * executeBindings then reads the flag, re-registers the observable it came from, and shows or
 * hides the loading view. Only one local field, slot 0, is observed, and only the viewModel
 * variable, id 6, is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.payment.PaymentActivityViewModel;

public class PaymentActivityBinding3 extends PaymentActivityBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no included layouts. Slot 1, the loading view, is mapped through its binding
        // tag, and slots 2 to 6 are mapped by id.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar_layout, 2);
        viewsWithIds.put(R.id.payment_toolbar, 3);
        viewsWithIds.put(R.id.toolbar_title_container, 4);
        viewsWithIds.put(R.id.logo, 5);
        viewsWithIds.put(R.id.container, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public PaymentActivityBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                includedLayouts, viewsWithIds));
    }

    private PaymentActivityBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (AppBarLayout) objects[2],
                (FrameLayout) objects[6], (ImageView) objects[5], (Toolbar) objects[3],
                (LoadingProgressView) objects[1],
                (RelativeLayout) objects[4]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        // The loading view carries a binding expression, so its mapping tag is cleared like the
        // root's.
        loadingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings update visibility, since that pass tests the
            // mask 0x7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (6 == variableId) {
            setViewModel((PaymentActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as changed; the new model's flag is read and registered
            // on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeShowProgressView((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShowProgressView(ObservableField<Boolean> showProgressView, int fieldId) {
        // Only fieldId 0, the catch-all property id, counts. An ObservableField reports that id
        // when its value is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentActivityViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.getShowProgressView() : null
            ObservableField<Boolean> viewModelShowProgressView = null;
            if (viewModel != null) {
                viewModelShowProgressView = viewModel.getShowProgressView();
            }
            // Registers the current observable in slot 0 and drops the listener on any field held
            // before, so the flag of a new view model is the one watched.
            updateRegistration(0, viewModelShowProgressView);
            // read viewModel.getShowProgressView().get()
            boolean viewModelShowProgressViewGet = false;
            // safeUnbox turns a null Boolean into false, so a missing view model and an empty
            // field both lead to GONE.
            viewModelShowProgressViewGet = ViewDataBinding.safeUnbox(viewModelShowProgressView != null ? viewModelShowProgressView.get() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowProgressViewGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.getShowProgressView().get() ? View.VISIBLE : View.GONE
            int viewModelShowProgressViewViewVISIBLEViewViewGONE = viewModelShowProgressViewGet ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x7L) != 0) {
                // For example, with dirtyFlags 0x1 from a field change and the field holding true,
                // the loading view becomes VISIBLE.
                this.loadingView.setVisibility(viewModelShowProgressViewViewVISIBLEViewViewGONE);
            }
        }
    }
}
