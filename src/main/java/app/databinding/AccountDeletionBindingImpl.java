/*
 * Keeps the account-deletion screen's view visibility in step with three Boolean observable fields
 * on AccountDeletionViewModel. The constructor maps the inflated view tree into an eight-slot
 * array, hands most of the views to the AccountDeletionBinding base, keeps one text view itself
 * and ends by marking everything dirty. setViewModel and the field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, and sets the check box, texts, buttons and
 * progress view to VISIBLE, GONE or INVISIBLE.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountDeletionBindingImpl extends AccountDeletionBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots of the bindings array for views located by id: account_deletion_txt
     * goes to slot 6 and account_deletion_info_fragment to slot 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jd.vallario.R.id.account_deletion_txt, 6);
        sViewsWithIds.put(com.jd.vallario.R.id.account_deletion_info_fragment, 7);
    }
    /**
     * Filled from slot 5 and kept private to this class; executeBindings gives it the same
     * visibility value as the check box.
     */
    @NonNull
    private final com.jd.vallario.util.CustomTextView accountDeletionText;

    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 for the three observed fields, 0x8 for a new view
     * model and 0x10 for a full refresh. It starts at -1, with every bit set, so it reads as
     * pending until invalidateAll replaces it with 0x10 at the end of the constructor. Each method
     * below reads and writes it inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public AccountDeletionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, numbered 0 through 7. Slots 6 and 7 come from sViewsWithIds,
        // and slot 0 holds the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountDeletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration slots 0, 1 and 2 in
        // updateRegistration and onFieldChange. The cast arguments follow the base constructor's
        // parameter order, not slot order, so reordering them would put views into the wrong
        // fields.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.util.CustomButton) bindings[3]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jd.vallario.util.CustomButton) bindings[2]
            );
        // Views in slots 0 to 5 are not listed in sViewsWithIds, so each one's tag is cleared once
        // its field holds it.
        this.checkBox.setTag(null);
        this.cancelButton.setTag(null);
        this.progressView.setTag(null);
        this.accountDeletionText = (com.jd.vallario.util.CustomTextView) bindings[5];
        this.accountDeletionText.setTag(null);
        this.contentLayout.setTag(null);
        this.deleteButton.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees all the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits rather than adding to them, because it already
                // matches the masks 0x19, 0x1a and 0x1c in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the moment a rebind is requested until executeBindings zeroes the
        // bits.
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
        // Id 6 is the only variable this binding takes, and it goes to setViewModel; a value of
        // any other type throws ClassCastException at the cast. Any other id returns false, so the
        // caller knows nothing was set.
        switch (variableId) {
            case 6 :
                setViewModel((com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel ViewModel) {
            // The model is stored before the bit is set, so the next pass reads the new model. Bit
            // 0x8 is in all three masks, so a new model, or null, makes the pass re-read and
            // re-register all three fields.
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showDeleteAccountButton, 1
        // for showHomeButton and 2 for showLoader. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onShowDeleteAccountButtonChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowHomeButtonChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowLoaderChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowDeleteAccountButtonChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowDeleteAccountButton, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports from set. Only that id
        // marks bit 0x1 and returns true so that a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowHomeButtonChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowHomeButton, int fieldId) {
        // Same rule, marking bit 0x2 for the home button field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLoaderChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowLoader, int fieldId) {
        // Same rule, marking bit 0x4 for the loader field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> showDeleteAccountButtonViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> showHomeButtonViewModel = null;
        int showDeleteAccountButtonViewModelViewCheckBoxAndroidVisibleViewGoneViewVisibleViewGone = 0;
        int showHomeButtonViewModelViewCancelButtonAndroidVisibleViewGoneViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> showLoaderViewModel = null;
        com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel viewModel = this.viewModel;
        java.lang.Boolean showDeleteAccountButtonViewModelGet = null;
        java.lang.Boolean showLoaderViewModelGet = null;
        boolean showLoaderViewModelAndroidDatabindingViewDataBindingSafeUnboxShowLoaderViewModelGet = false;
        int showDeleteAccountButtonViewModelViewDeleteButtonAndroidVisibleViewInvisibleViewVisible = 0;
        boolean showDeleteAccountButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowDeleteAccountButtonViewModelGet = false;
        java.lang.Boolean showHomeButtonViewModelGet = null;
        boolean showHomeButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowHomeButtonViewModelGet = false;
        int showLoaderViewModelViewProgressViewAndroidVisibleViewInvisibleViewVisible = 0;

        // 0x1f covers every request bit; when none is set, nothing is read or written. Example: if
        // only the loader changed, dirtyFlags is 0x4, which misses 0x19 and 0x1a and hits 0x1c, so
        // only the progress view is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Runs for the delete-button field itself (0x1), a new model (0x8) or a full
                // refresh (0x10). Example: true gives 0 (VISIBLE) for all three views; false gives
                // 8 (GONE) for the check box and text but 4 (INVISIBLE) for the delete button,
                // which keeps its layout space.
                if ((dirtyFlags & 0x19L) != 0) {
                        // With no view model the field stays null, so updateRegistration drops any
                        // earlier listener and the value unboxes to false, hiding these views.
                        if (viewModel != null) {
                            showDeleteAccountButtonViewModel = viewModel.getShowDeleteAccountButton();
                        }
                        // Points slot 0 at the current field and releases any earlier one, so
                        // later set calls on this field reach onShowDeleteAccountButtonChanged.
                        updateRegistration(0, showDeleteAccountButtonViewModel);


                        if(showDeleteAccountButtonViewModel != null) {
                            showDeleteAccountButtonViewModelGet = showDeleteAccountButtonViewModel.get();
                        }
                        // safeUnbox turns a null Boolean into false instead of throwing, so an
                        // empty field counts as hidden.
                        showDeleteAccountButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowDeleteAccountButtonViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(showDeleteAccountButtonViewModelGet);
                    // Records which branch the value took by OR-ing 0x100 and 0x400 for true, or
                    // 0x80 and 0x200 for false, into the local copy only. mDirtyFlags is not
                    // touched, so these bits last for this pass alone.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(showDeleteAccountButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowDeleteAccountButtonViewModelGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read showDeleteAccountButtonViewModel.get()
                        showDeleteAccountButtonViewModelViewCheckBoxAndroidVisibleViewGoneViewVisibleViewGone = ((showDeleteAccountButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowDeleteAccountButtonViewModelGet) ? (0x0) : (0x8));
                        // read (showDeleteAccountButtonViewModel.get()) ? View.VISIBLE : View.INVISIBLE
                        showDeleteAccountButtonViewModelViewDeleteButtonAndroidVisibleViewInvisibleViewVisible = ((showDeleteAccountButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowDeleteAccountButtonViewModelGet) ? (0x0) : (0x4));
                }
                // Home button field, mask 0x1a, registration slot 1. true gives VISIBLE (0) and
                // false gives GONE (8) for the cancel button; the branch is recorded as 0x1000 or
                // 0x800 in the local copy.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            showHomeButtonViewModel = viewModel.getShowHomeButton();
                        }
                        updateRegistration(1, showHomeButtonViewModel);


                        if(showHomeButtonViewModel != null) {
                            showHomeButtonViewModelGet = showHomeButtonViewModel.get();
                        }
                        showHomeButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowHomeButtonViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(showHomeButtonViewModelGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(showHomeButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowHomeButtonViewModelGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read showHomeButtonViewModel.get()
                        showHomeButtonViewModelViewCancelButtonAndroidVisibleViewGoneViewVisibleViewGone = ((showHomeButtonViewModelAndroidDatabindingViewDataBindingSafeUnboxShowHomeButtonViewModelGet) ? (0x0) : (0x8));
                }
                // Loader field, mask 0x1c, registration slot 2. true gives VISIBLE (0) and false
                // gives INVISIBLE (4), so the hidden progress view keeps its space; the branch is
                // recorded as 0x40 or 0x20.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            showLoaderViewModel = viewModel.getShowLoader();
                        }
                        updateRegistration(2, showLoaderViewModel);


                        if(showLoaderViewModel != null) {
                            showLoaderViewModelGet = showLoaderViewModel.get();
                        }
                        showLoaderViewModelAndroidDatabindingViewDataBindingSafeUnboxShowLoaderViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(showLoaderViewModelGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(showLoaderViewModelAndroidDatabindingViewDataBindingSafeUnboxShowLoaderViewModelGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read showLoaderViewModel.get()
                        showLoaderViewModelViewProgressViewAndroidVisibleViewInvisibleViewVisible = ((showLoaderViewModelAndroidDatabindingViewDataBindingSafeUnboxShowLoaderViewModelGet) ? (0x0) : (0x4));
                }
        }
        // Each view is written only under the same mask that computed its value, so the zero
        // defaults declared above are never applied for a field that was not read.
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkBox.setVisibility(showDeleteAccountButtonViewModelViewCheckBoxAndroidVisibleViewGoneViewVisibleViewGone);
            this.accountDeletionText.setVisibility(showDeleteAccountButtonViewModelViewCheckBoxAndroidVisibleViewGoneViewVisibleViewGone);
            this.deleteButton.setVisibility(showDeleteAccountButtonViewModelViewDeleteButtonAndroidVisibleViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.cancelButton.setVisibility(showHomeButtonViewModelViewCancelButtonAndroidVisibleViewGoneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressView.setVisibility(showLoaderViewModelViewProgressViewAndroidVisibleViewInvisibleViewVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showDeleteAccountButton
        flag 1 (0x2L): showHomeButton
        flag 2 (0x4L): showLoader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.showLoader.booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): ViewModel.showLoader.booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): ViewModel.showDeleteAccountButton.booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): ViewModel.showDeleteAccountButton.booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): ViewModel.showDeleteAccountButton.booleanValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewModel.showDeleteAccountButton.booleanValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewModel.showHomeButton.booleanValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewModel.showHomeButton.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
