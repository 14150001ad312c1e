/*
 * Drives the home page's progress view from the showProgressBar field of
 * HomePageFragmentViewModel. The constructor maps six slots, passes five views to
 * HomePageFragmentBinding, keeps the CoordinatorLayout itself and requests a full first pass.
 * setViewModel and the field-change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers on the current field and sets the
 * progress view to VISIBLE or GONE.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomePageBinding extends HomePageFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 (the CoordinatorLayout) and slot 1 (the progress
        // view) are not listed, and the constructor clears their tags.
        sViewsWithIds.put(com.jd.vallario.R.id.home_content_frame, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.recyclerview_banner, 3);
        sViewsWithIds.put(com.jd.vallario.R.id.homepage_title_container, 4);
        sViewsWithIds.put(com.jd.vallario.R.id.home_page_title, 5);
    }
    /**
     * Filled from slot 0 and kept private, since the base has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * Bits: 0x1 means showProgressBar changed, 0x2 a new view model, 0x4 a full refresh. The value
     * is -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public HomePageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the showProgressBar ObservableField in registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.progressView.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own falls inside the 0x7 mask, which is enough to refresh the
                // progress view.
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
        // Id 6 routes to setViewModel, where a value of the wrong type throws at the cast; any
        // other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setViewModel((com.jd.vallario.ui.banners.views.HomePageFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.jd.vallario.ui.banners.views.HomePageFragmentViewModel ViewModel) {
            // Bit 0x2 makes the next pass read getShowProgressBar from the new model, or register
            // nothing if the model is null.
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onShowProgressBarChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowProgressBarChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowProgressBar, int fieldId) {
        // Only fieldId 0, the whole-field change that set reports, marks bit 0x1 and asks for a
        // rebind.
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
        // Takes and clears the bits in one locked step, so a change made during the pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> showProgressBarViewModel = null;
        int showProgressBarViewModelViewProgressViewAndroidVisibleViewGoneViewInvisibleViewVisible = 0;
        com.jd.vallario.ui.banners.views.HomePageFragmentViewModel viewModel = this.viewModel;
        java.lang.Boolean showProgressBarViewModelGet = null;
        boolean showProgressBarViewModelAndroidDatabindingViewDataBindingSafeUnboxShowProgressBarViewModelGet = false;

        // 0x7 covers all three request bits, so any pending change re-reads the field.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves the field null, which unboxes to false below, so the
                // progress view is hidden.
                if (viewModel != null) {
                    showProgressBarViewModel = viewModel.getShowProgressBar();
                }
                // Points slot 0 at the current field and releases any field observed before.
                updateRegistration(0, showProgressBarViewModel);


                if(showProgressBarViewModel != null) {
                    showProgressBarViewModelGet = showProgressBarViewModel.get();
                }
                // safeUnbox maps a null Boolean to false instead of throwing.
                showProgressBarViewModelAndroidDatabindingViewDataBindingSafeUnboxShowProgressBarViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(showProgressBarViewModelGet);
            if((dirtyFlags & 0x7L) != 0) {
                // Records the branch as 0x10 for true or 0x8 for false, in the local copy only.
                if(showProgressBarViewModelAndroidDatabindingViewDataBindingSafeUnboxShowProgressBarViewModelGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.showProgressBar.booleanValue() ? View.VISIBLE : View.GONE
                showProgressBarViewModelViewProgressViewAndroidVisibleViewGoneViewInvisibleViewVisible = ((showProgressBarViewModelAndroidDatabindingViewDataBindingSafeUnboxShowProgressBarViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if showProgressBar holds true, the view is set to VISIBLE. After set(false),
        // the callback marks 0x1 and the next pass sets GONE, which removes the view from the
        // layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressView.setVisibility(showProgressBarViewModelViewProgressViewAndroidVisibleViewGoneViewInvisibleViewVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showProgressBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.showProgressBar.booleanValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewModel.showProgressBar.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
