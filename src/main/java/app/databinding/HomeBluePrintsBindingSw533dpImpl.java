/*
 * Binds the tablet blueprint page: a LinearLayout root holding a nested scroll view, several
 * LinearLayout containers, six CustomSpotView spots, a full image and a loading indicator. All
 * seventeen views mapped by id go to the parent binding by array index, and the root is kept in a
 * private field. setVariable accepts and stores the view model, but no binding pass reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Binds fragment_blueprint_view on tablets (layout-sw533dp): the blueprint page of spots.
 */
public class HomeBluePrintsBindingSw533dpImpl extends HomeBluePrintsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the index the constructor casts from: 1 to 17 with no gaps, plus the root
        // at 0, gives the 18 slots passed to mapBindings.
        sViewsWithIds.put(R.id.image_full, 1);
        sViewsWithIds.put(R.id.layout_blueprint, 2);
        sViewsWithIds.put(R.id.layout_bottom_left_spot, 3);
        sViewsWithIds.put(R.id.layout_bottom_right_spot, 4);
        sViewsWithIds.put(R.id.layout_center_left_spot, 5);
        sViewsWithIds.put(R.id.layout_center_right_spot, 6);
        sViewsWithIds.put(R.id.layout_full_image2, 7);
        sViewsWithIds.put(R.id.layout_left, 8);
        sViewsWithIds.put(R.id.layout_nested_scroll, 9);
        sViewsWithIds.put(R.id.layout_parent, 10);
        sViewsWithIds.put(R.id.layout_progress_loader, 11);
        sViewsWithIds.put(R.id.layout_right, 12);
        sViewsWithIds.put(R.id.layout_right_view, 13);
        sViewsWithIds.put(R.id.layout_top_left_spot, 14);
        sViewsWithIds.put(R.id.layout_top_right_spot, 15);
        sViewsWithIds.put(R.id.parent_layout_bottom_left_spot, 16);
        sViewsWithIds.put(R.id.row_seven, 17);
    }

    /**
     * The parent binding receives no root field, so the root LinearLayout is kept here, where its
     * only use is clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public HomeBluePrintsBindingSw533dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HomeBluePrintsBindingSw533dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the index table above: mapping a spot index to a LinearLayout id
        // would throw ClassCastException when the binding is built. Seven LinearLayouts and six
        // CustomSpotViews go in by position, so their order must match the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[3]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[4]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[5]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[14]
            , (com.jd.vallario.ui.home.blueprints.CustomSpotView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** Variable 6 is the view model, which this layout binds to no view. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No other id is accepted. The value is cast to HomeBluePrintsViewModel, so another type
        // throws ClassCastException, and null clears the field.
        if (variableId == 6) {
            setViewModel((com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel viewModel) {
        // Assigns mViewModel without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 was passed as the local field count, so no observable field is
        // registered to report changes.
        return false;
    }

    /** Nothing is bound: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
