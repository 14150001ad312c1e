/*
 * Binds the blueprint screen layout (scroll view, left and right columns of spot views, a full
 * image and a progress loader) to the fields of HomeBluePrintsBinding. It drives one live value:
 * whether rowSeven is visible, taken from the view model's showBottomRightSpot observable. Three
 * events each set a dirty bit and request a rebind: setting the view model, a change to that
 * observable, or invalidateAll. The bits are 0x1 for an observable change, 0x2 for a new view
 * model and 0x4 for a full invalidation. executeBindings then takes and clears the bits under the
 * lock, registers the current observable again, and shows or hides rowSeven.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.home.blueprints.CustomSpotView;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel;

public class HomeBluePrintsBindingImpl extends HomeBluePrintsBinding  {

    @Nullable
    private static final IncludedLayouts includes;

    /**
     * Slots 2 to 17 are found by view id. Slots 0 and 1, the root layout and rowSeven, are not in
     * this map, and the constructor clears their tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includes = null;
        viewIdMap.put(R.id.layout_nested_scroll, 2);
        viewIdMap.put(R.id.layout_parent, 3);
        viewIdMap.put(R.id.layout_blueprint, 4);
        viewIdMap.put(R.id.layout_left, 5);
        viewIdMap.put(R.id.layout_top_left_spot, 6);
        viewIdMap.put(R.id.layout_center_left_spot, 7);
        viewIdMap.put(R.id.parent_layout_bottom_left_spot, 8);
        viewIdMap.put(R.id.layout_bottom_left_spot, 9);
        viewIdMap.put(R.id.layout_full_image2, 10);
        viewIdMap.put(R.id.layout_right, 11);
        viewIdMap.put(R.id.layout_top_right_spot, 12);
        viewIdMap.put(R.id.layout_right_view, 13);
        viewIdMap.put(R.id.layout_center_right_spot, 14);
        viewIdMap.put(R.id.layout_bottom_right_spot, 15);
        viewIdMap.put(R.id.image_full, 16);
        viewIdMap.put(R.id.layout_progress_loader, 17);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public HomeBluePrintsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // The count 18 covers slots 0 through 17.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 18, includes, viewIdMap));
    }

    private HomeBluePrintsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Local field count 1 matches the single observed field, which executeBindings registers
        // as id 0.
        super(_bindingComponent, _root, 1
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[4]
            , (CustomSpotView) bindings[9]
            , (CustomSpotView) bindings[15]
            , (CustomSpotView) bindings[7]
            , (CustomSpotView) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LoadingProgressView) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (CustomSpotView) bindings[6]
            , (CustomSpotView) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rowSeven is the only child view whose properties executeBindings sets.
        this.rowSeven.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. Because it falls inside mask 0x7, the next
                // executeBindings recomputes rowSeven's visibility even when no view model is set.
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
        // Id 6 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected by returning false.
        if (6 == variableId) {
            setViewModel((HomeBluePrintsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeBluePrintsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model. notifyPropertyChanged(6) tells this binding's
            // listeners about it, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showBottomRightSpot observable registered in executeBindings. No
        // other id is registered, so those return false.
        switch (localFieldId) {
            case 0 :
                return onShowBottomRightSpotChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onShowBottomRightSpotChanged(ObservableField showBottomRightSpot, int fieldId) {
        // An ObservableField reports a new value with field id 0. Only that case sets bit 0x1 and
        // returns true, which tells the framework to rebind.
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
            // The flags are copied and zeroed in one locked step. A change that arrives while
            // bindings run then sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showBottomRightSpotViewModelShowBottomRightSpotViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField showBottomRightSpot = null;
        com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel viewModel = this.mViewModel;
        java.lang.Boolean showBottomRightSpotViewModelShowBottomRightSpotGet = null;

        // Any of the three bits means the visibility has to be computed again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBottomRightSpot
                    showBottomRightSpot = viewModel.getShowBottomRightSpot();
                }
                // Registers the current observable as local field 0 so that later changes reach
                // onFieldChange. With a null view model, null is registered here.
                updateRegistration(0, showBottomRightSpot);

                if (showBottomRightSpot != null) {
                    // read viewModel.showBottomRightSpot.get()
                    showBottomRightSpotViewModelShowBottomRightSpotGet = (Boolean) showBottomRightSpot.get();
                }

                // read safeUnbox(viewModel.showBottomRightSpot.get())
                boolean showBottomRightSpotSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showBottomRightSpotViewModelShowBottomRightSpotGet);
            // safeUnbox turns a null Boolean into false. For example, a field holding TRUE sets
            // bit 0x10 and gives View.VISIBLE. A null view model or a null value gives false, sets
            // 0x8 and gives View.GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(showBottomRightSpotSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showBottomRightSpotSafeUnbox ? View.VISIBLE : View.GONE
                showBottomRightSpotViewModelShowBottomRightSpotViewGONEViewVISIBLE = showBottomRightSpotSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE, not INVISIBLE, so a hidden row takes no space in its parent.
            this.rowSeven.setVisibility(showBottomRightSpotViewModelShowBottomRightSpotViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
