/*
 * Binds the delivery method layout, which nests a card and a delivery method view inside a scroll
 * view. The constructor maps the views by index to the base binding's fields and marks the binding
 * dirty. setViewModel only stores the model, and executeBindings just clears the dirty flags, so
 * no view is updated from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodViewModel;

public class DeliveryMethodBinding extends DeliveryMethodBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nested_scroll_view, 2);
        viewsWithIds.put(R.id.delivery_method_card_view, 3);
        viewsWithIds.put(R.id.delivery_method_view, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public DeliveryMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 content layout, 1 root linear layout, 2 scroll view, 3 card view, 4 delivery
        // method view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DeliveryMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.jd.vallario.ui.customviews.checkout.DeliveryMethodView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[2]
        );

        dirtyFlags = -1L;

        // contentLayout is the base field filled from slot 0 by super, so its tag can only be
        // cleared after that call returns.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind; executeBindings resets the flags to 0.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the id of the view model variable
        if (6 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setViewModel((DeliveryMethodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(DeliveryMethodViewModel ViewModel) {

        // Only stored: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

}
