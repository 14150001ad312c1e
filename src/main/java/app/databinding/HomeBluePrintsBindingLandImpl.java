/*
 * Binds the landscape form of the blueprints home layout to the HomeBluePrintsBinding fields and
 * drives one expression, which shows or hides rowSeven from the view model's showBottomRightSpot
 * observable. setViewModel sets flag 0x2 and schedules a rebind. executeBindings reads the model,
 * registers its observable in local slot 0 and applies the visibility. When that observable
 * changes, onShowBottomRightSpotChanged sets 0x1 so the next pass applies the visibility again.
 * After construction, the dirty flags are read and written only inside synchronized(this), and
 * executeBindings takes a copy and clears them before touching the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class HomeBluePrintsBindingLandImpl extends HomeBluePrintsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2, because slot 0 is the root and slot 1 is rowSeven, and both are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nested_scroll, 2);
        sViewsWithIds.put(R.id.layout_parent, 3);
        sViewsWithIds.put(R.id.layout_blueprint, 4);
        sViewsWithIds.put(R.id.layout_left, 5);
        sViewsWithIds.put(R.id.layout_top_left_spot, 6);
        sViewsWithIds.put(R.id.layout_center_left_spot, 7);
        sViewsWithIds.put(R.id.parent_layout_bottom_left_spot, 8);
        sViewsWithIds.put(R.id.layout_bottom_left_spot, 9);
        sViewsWithIds.put(R.id.layout_full_image2, 10);
        sViewsWithIds.put(R.id.layout_right, 11);
        sViewsWithIds.put(R.id.layout_top_right_spot, 12);
        sViewsWithIds.put(R.id.layout_right_view, 13);
        sViewsWithIds.put(R.id.layout_center_right_spot, 14);
        sViewsWithIds.put(R.id.layout_bottom_right_spot, 15);
        sViewsWithIds.put(R.id.image_full, 16);
        sViewsWithIds.put(R.id.layout_progress_loader, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeBluePrintsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root, rowSeven and the 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeBluePrintsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for showBottomRightSpot. Each cast takes a fixed
        // slot index that matches the id table above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[9]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[15]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[7]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[6]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rowSeven has a bound visibility, so it was tagged for mapping, and that tag is cleared
        // here.
        this.rowSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies inside the 0x7 mask, so the next executeBindings recomputes the
                // visibility even when no model is set.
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
        // Variable id 6 is routed to setViewModel, and any other id returns false.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 records that the model was replaced. The rebind that follows reads
            // showBottomRightSpot again from the new model and registers it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers only the model's
                // showBottomRightSpot in slot 0.
                return onShowBottomRightSpotChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowBottomRightSpotChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBottomRightSpot, int fieldId) {
        // Only a whole-value change (fieldId 0) sets flag 0x1 and returns true. Other ids leave
        // the row untouched.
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // rest of this method therefore sets a fresh flag and causes another pass instead of
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowBottomRightSpotGetValueViewVISIBLEViewGONE = 0;
        com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBottomRightSpot = null;
        boolean viewModelShowBottomRightSpotGetValue = false;

        // Mask 0x7 covers the observable, the model and invalidate-all, and any of these leads to
        // a full recompute. For example, after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7
        // = 0x2 is nonzero, so the visibility is recalculated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showBottomRightSpot
                    viewModelShowBottomRightSpot = viewModel.getShowBottomRightSpot();
                }
                // This runs on every pass, even with null, so slot 0 follows the current
                // observable and any earlier one stops being listened to.
                updateRegistration(0, viewModelShowBottomRightSpot);


                // If the model or the observable is null, the value stays false. safeUnbox also
                // turns a null Boolean into false, so in each of these cases the row is hidden.
                if (viewModelShowBottomRightSpot != null) {
                    // read viewModel.showBottomRightSpot.get()
                    viewModelShowBottomRightSpotGetValue = safeUnbox(viewModelShowBottomRightSpot.get());
                }

            // Records the branch taken, 0x10 for true and 0x8 for false, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowBottomRightSpotGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.showBottomRightSpot.get() ? View.VISIBLE : View.GONE
                viewModelShowBottomRightSpotGetValueViewVISIBLEViewGONE = ((viewModelShowBottomRightSpotGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the same mask as above, so setVisibility runs exactly when the value was
        // recomputed. GONE, used for false or null, also removes the row from layout, unlike
        // INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rowSeven.setVisibility(viewModelShowBottomRightSpotGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBottomRightSpot
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.showBottomRightSpot.get() is false
        flag 4 (0x10L): viewModel.showBottomRightSpot.get() is true
    flag mapping end*/
}
