/*
 * Binds the product details screen (app bars, toolbar, search view, tabs, main container, try-on
 * indicator, loading views and a network error area) to the fields of ProductDetailsBaseBinding.
 * It also wraps an included retry layout as a child binding. One value is live: the view model's
 * showProgressView observable decides whether progressView is visible. A new view model (bit 0x2),
 * a change to the observable (bit 0x1) or invalidateAll (bit 0x4) sets a dirty bit and requests a
 * rebind. executeBindings consumes the bits, sets the visibility, then runs the child binding, and
 * invalidation, pending checks and the lifecycle owner are all passed on to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.progressspinner.ProgressSpinnerWhite;
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel;

public class ProductDetailsBinding extends ProductDetailsBaseBinding  {

    @Nullable
    private static final IncludedLayouts bindingIncludes;

    private static final SparseIntArray viewIdMap;

    static {
        // Sixteen entries, one per bindings slot. setIncludes records that the view in slot 2
        // holds one included layout, whose binding goes into slot 4.
        bindingIncludes = new IncludedLayouts(16);
        bindingIncludes.setIncludes(2
            , new String[] {"retry_no_connection_layout"}
            , new int[] {4}
            , new int[] {R.layout.retry_no_connection_layout});
        // Slots 5 to 15 are looked up by id. Slots 0 to 3 are the root and the views whose tags
        // the constructor clears, and slot 4 is the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.product_details_appbar_layout, 5);
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.product_details_coordinator, 7);
        viewIdMap.put(R.id.search_app_bar, 8);
        viewIdMap.put(com.jd.vallario.R.id.search_view, 9);
        viewIdMap.put(R.id.tab_layout, 10);
        viewIdMap.put(R.id.product_details_online_tab, 11);
        viewIdMap.put(R.id.main_container, 12);
        viewIdMap.put(R.id.product_details_try_on_request_indicator, 13);
        viewIdMap.put(R.id.loading_layout, 14);
        viewIdMap.put(R.id.loading_spinner, 15);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final ButtonContainerBinding retryInclude;

    public ProductDetailsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // The count 16 matches the size given to IncludedLayouts and covers the highest slot, 15.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 16, bindingIncludes, viewIdMap));
    }

    private ProductDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Local field count 1 is the single observed field, showProgressView, registered as id 0.
        super(_bindingComponent, _root, 1
            , (LoadingProgressView) bindings[3]
            , (LinearLayout) bindings[14]
            , (ProgressSpinnerWhite) bindings[15]
            , (FrameLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (AppBarLayout) bindings[5]
            , (CoordinatorLayout) bindings[7]
            , (TabItem) bindings[11]
            , (Toolbar) bindings[6]
            , (TryonRequestIndicator) bindings[13]
            , (AppBarLayout) bindings[8]
            , (SearchView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[10]
            );
        this.progressView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 holds the binding that mapBindings created for the included layout, not a view.
        // setContainedBinding attaches it as a child of this binding.
        this.retryInclude = (ButtonContainerBinding) bindings[4];
        setContainedBinding(this.retryInclude);
        this.networkErrorLayout.setTag(null);
        this.bodyLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. The child is invalidated separately because its flags
                // live in that object.
                mDirtyFlags = 0x4L;
        }
        retryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it as
        // part of this binding's pass.
        if (retryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 matches the id that setViewModel announces; other ids return false.
        if (6 == variableId) {
            setViewModel((ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read showProgressView from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showProgressView observable. Nothing else is registered, so other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onShowProgressViewChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onShowProgressViewChanged(ObservableField showProgressView, int fieldId) {
        // Field id 0 is how an ObservableField reports a new value. That case sets bit 0x1 and
        // returns true, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so the child follows the same lifecycle as
        // this binding.
        retryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock. A change that arrives during the
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showProgressViewViewModelShowProgressViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField showProgressView = null;
        com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel viewModel = this.mViewModel;
        java.lang.Boolean showProgressViewViewModelShowProgressViewGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProgressView
                    showProgressView = viewModel.getShowProgressView();
                }
                // Keeps local field 0 pointed at the current view model's observable so its
                // changes reach onFieldChange.
                updateRegistration(0, showProgressView);

                if (showProgressView != null) {
                    // read viewModel.showProgressView.get()
                    showProgressViewViewModelShowProgressViewGet = (Boolean) showProgressView.get();
                }

                // read safeUnbox(viewModel.showProgressView.get())
                boolean showProgressViewSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showProgressViewViewModelShowProgressViewGet);
            // Worked case: showProgressView holding TRUE unboxes to true, sets 0x10 and gives
            // View.VISIBLE. A null view model or null value unboxes to false, sets 0x8 and gives
            // View.GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(showProgressViewSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showProgressViewSafeUnbox ? View.VISIBLE : View.GONE
                showProgressViewViewModelShowProgressViewViewGONEViewVISIBLE = showProgressViewSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is written only when one of the three bits was set. A pass started only
            // because the included binding had pending work leaves progressView as it is.
            this.progressView.setVisibility(showProgressViewViewModelShowProgressViewViewGONEViewVISIBLE);
        }
        // The child's bindings run in the same pass, after this binding's own views are updated.
        executeBindingsOn(retryInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
