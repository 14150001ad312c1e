/*
 * Binds the gift card screen's layout to the views declared by ToolbarActivityBinding, with no
 * variables and no observed fields. The constructor maps six slots, finding five of them by id,
 * passes them to the base, clears the coordinator's tag and requests one pass. executeBindings
 * only clears the pending bit, so the views keep whatever state the layout gave them.
 */
package app.databinding;

import android.view.View;

public class GiftCardBinding extends ToolbarActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found by these ids; slot 0, the CoordinatorLayout, is not listed.
        sViewsWithIds.put(com.jd.vallario.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.gift_card_toolbar, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.gift_card_toolbar_title, 3);
        sViewsWithIds.put(com.jd.vallario.R.id.gift_card_content_frame, 4);
        sViewsWithIds.put(com.jd.vallario.R.id.gift_card_loading_screen, 5);
    }

    /**
     * Only bit 0x1, a full refresh, is ever set here. The value stays -1 until the constructor's
     * invalidateAll sets it.
     */
    private long mDirtyFlags = -1;

    public GiftCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            );
        // Only the coordinator is located without an id, so it is the only view whose tag is
        // cleared.
        this.coordinator.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
