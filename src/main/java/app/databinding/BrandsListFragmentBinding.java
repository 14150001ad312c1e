/*
 * Binds a brand list screen to a nullable view model and turns two Boolean observables on that
 * model into the visibility of an index view and a progress view. Setting the view model, or a
 * change in either observable, sets bits in dirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of those bits, rereads only the observables they cover, re-registers listeners
 * on them and sets the matching visibility. Bit 0x1 stands for the progress observable, 0x2 for
 * the index observable, 0x4 for a new view model and 0x8 for a full invalidation. Every read and
 * write of the flags holds the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.presentation.brands.BrandsListViewModel;
import com.jd.vallario.ui.presentation.brands.IndexLayoutManager;
import com.jd.vallario.ui.presentation.brands.RecyclerViewFastScroller;

public class BrandsListFragmentBinding extends BrandsListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the RecyclerView and the fast scroller are looked up by id. Slots 1 and 2 have no
        // entry here; the constructor clears their tags once mapBindings has found them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recViewBrandsList, 3);
        sViewsWithIds.put(R.id.fastScroller, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long dirtyFlags = -1;
    public BrandsListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root container, and slots 1 to 4 are the views the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrandsListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching observable slots 0 and 1 as used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerViewFastScroller) bindings[4]
                , (IndexLayoutManager) bindings[1]
                , (LoadingProgressView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        // Clears the tags on the two views that carry bindings, now that mapBindings has used
        // them.
        this.indexLayoutManager.setTag(null);
        this.progressView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The first pass recomputes both visibilities even before a view model is set. With no
        // model, both views end up GONE.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // Throws ClassCastException if the value is not a BrandsListViewModel. Any other id
            // leaves the binding untouched and returns false.
            setViewModel((BrandsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrandsListViewModel variable) {
        this.mViewModel = variable;
        synchronized (this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so a new view model makes the next pass
            // reread both observables.
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules
        // the pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is also in both masks, so both visibilities are recomputed.
            dirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings. The casts hold
        // only while slot 0 holds the progress observable and slot 1 the index observable.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelShowProgressDialog((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelShowIndexLayout((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowProgressDialog(ObservableField<Boolean> viewModelShowProgressDialog, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the observable changed
            case 0: {
                synchronized (this) {
                    // Bit 0x1 falls only in mask 0xd, so this change updates just the progress
                    // view. Returning true tells the library that a rebind is needed.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other fieldId is ignored and returns false, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeViewModelShowIndexLayout(ObservableField<Boolean> viewModelShowIndexLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 falls only in mask 0xe. For example, when the index observable
                    // fires, the flags become 0x2. The next pass runs the 0xe block and skips the
                    // 0xd block, so only indexLayoutManager's visibility changes.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set while this pass runs are kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandsListViewModel viewModel = this.mViewModel;
        // Both values default to 0, which is View.VISIBLE, but each is applied below only under
        // the same mask that computes it.
        int androidDatabindingViewDataBindingSafeUnboxViewModelShowProgressDialogViewViewGONEViewVISIBLE = 0;
        int androidDatabindingViewDataBindingSafeUnboxViewModelShowIndexLayoutViewViewGONEViewVISIBLE = 0;

        // 0xf covers every input bit. With none of them set, the pass only clears the flags.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgressDialog = null;
                    Boolean showProgressDialogGet = null;

                    if (viewModel != null) {
                        // read viewModel.showProgressDialog
                        viewModelShowProgressDialog = viewModel.getShowProgressDialog();
                    }
                    // This runs even when the observable is null. It drops the listener left over
                    // from an earlier view model and, when an observable exists, listens on it so
                    // that its changes reach onFieldChange as slot 0.
                    updateRegistration(0, viewModelShowProgressDialog);


                    // With no observable, the value stays null. safeUnbox below maps null to
                    // false, so a missing view model or an empty observable gives GONE, true gives
                    // VISIBLE and false gives GONE.
                    if (viewModelShowProgressDialog != null) {
                        // read viewModel.showProgressDialog.get()
                        showProgressDialogGet = viewModelShowProgressDialog.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressDialog.get())
                    boolean viewModelShowProgressDialogViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showProgressDialogGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowProgressDialogViewViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressDialog.get()) ? View.VISIBLE : View.GONE
                    androidDatabindingViewDataBindingSafeUnboxViewModelShowProgressDialogViewViewGONEViewVISIBLE = (viewModelShowProgressDialogViewViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIndexLayout = null;
                    Boolean showIndexLayoutGet = null;

                    if (viewModel != null) {
                        // read viewModel.showIndexLayout
                        viewModelShowIndexLayout = viewModel.getShowIndexLayout();
                    }
                    // The same registration step for slot 1, so changes to showIndexLayout arrive
                    // in onFieldChange as local field 1.
                    updateRegistration(1, viewModelShowIndexLayout);


                    // Null is handled as above: a missing observable or value ends as false, which
                    // hides the index view.
                    if (viewModelShowIndexLayout != null) {
                        // read viewModel.showIndexLayout.get()
                        showIndexLayoutGet = viewModelShowIndexLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndexLayout.get())
                    boolean viewModelShowIndexLayoutViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showIndexLayoutGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelShowIndexLayoutViewViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndexLayout.get()) ? View.VISIBLE : View.GONE
                    androidDatabindingViewDataBindingSafeUnboxViewModelShowIndexLayoutViewViewGONEViewVISIBLE = (viewModelShowIndexLayoutViewViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // A view is touched only when its mask matches. A pass triggered by one observable leaves
        // the other view's visibility as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            this.indexLayoutManager.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelShowIndexLayoutViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressView.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelShowProgressDialogViewViewGONEViewVISIBLE);
        }
    }

}
