/*
 * Binds the gift card customisation layout to GiftcardCustomisationBinding: a coordinator layout
 * root holding an app bar with a toolbar and its title, a content frame and a loading screen. The
 * views are looked up once by id, cast by slot and passed up. Nothing is observed, so a pass only
 * clears processingProgress: the constructor's invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

public class GiftCardCustomisationBinding3 extends GiftcardCustomisationBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 5 must match the casts in the private constructor; slot 0 is the root, so 6
        // bindings are mapped.
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.gift_card_customisation_toolbar, 2);
        viewIdMap.put(R.id.gift_card_customisation_toolbar_title, 3);
        viewIdMap.put(R.id.gift_card_customisation_content_frame, 4);
        viewIdMap.put(R.id.gift_card__customisation_loading_screen, 5);
    }

    private long processingProgress = -1;

    public GiftCardCustomisationBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }

    private GiftCardCustomisationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: app bar at 1, frame
        // at 4, loader at 5, toolbar at 2, title at 3, root at 0.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (LoadingProgressView) bindings[5]
                , (Toolbar) bindings[2]
                , (CustomTextView) bindings[3]
                , (CoordinatorLayout) bindings[0]
        );

        // coordinatorLayout is the parent's field for slot 0; its tag is cleared once the view has
        // been found.
        coordinatorLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            processingProgress = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (processingProgress != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            processingProgress = 0;
        }
    }

}
