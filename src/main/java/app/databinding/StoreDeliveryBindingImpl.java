/*
 * Concrete binding for the store delivery layout, built on StoreDeliveryBinding2. The root
 * ConstraintLayout is kept in mboundView0, and three ids fill slots 1 to 3 for the scroll view,
 * card and StoreDeliveryView. A StoreDeliveryViewModel can be set through setVariable or
 * setViewModel, but executeBindings reads nothing from it and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.details.store.StoreDeliveryViewModel;

public class StoreDeliveryBindingImpl extends StoreDeliveryBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here match the order the private constructor passes to the parent.
        sViewsWithIds.put(R.id.customer_details_scroll_view, 1);
        sViewsWithIds.put(R.id.store_delivery_card_view, 2);
        sViewsWithIds.put(R.id.store_delivery_view, 3);
    }

    // views
    private final ConstraintLayout mboundView0;

    public StoreDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.jd.vallario.ui.customviews.checkout.StoreDeliveryView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; 0x1 is assigned to viewModel, but no method here sets
                // it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((StoreDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so no rebind follows
     * from setting the model.
     */
    @Override
    public void setViewModel(StoreDeliveryViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
