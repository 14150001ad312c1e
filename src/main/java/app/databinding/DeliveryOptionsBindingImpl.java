/*
 * Binds the delivery-options layout. mapBindings fills 19 slots from the id table, and the
 * constructor passes them in cast form to DeliveryOptionsBinding. The class sets no view
 * properties, its onFieldChange has no cases, and its setVariable stores nothing. A single dirty
 * bit only tracks whether the first bind after invalidation has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeliveryOptionsBindingImpl extends DeliveryOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Indices 1 to 18 follow the order of the ids here. Index 0 is reserved for the root view,
        // which gives 19 slots.
        viewIds = new SparseIntArray();
        viewIds.put(com.jd.vallario.R.id.iv_close, 1);
        viewIds.put(com.jd.vallario.R.id.order_details_store_delivery_card_view, 2);
        viewIds.put(com.jd.vallario.R.id.order_details_store_delivery_view, 3);
        viewIds.put(com.jd.vallario.R.id.order_details_delivery_method_card_view, 4);
        viewIds.put(com.jd.vallario.R.id.order_details_delivery_method_view, 5);
        viewIds.put(com.jd.vallario.R.id.selection_layout, 6);
        viewIds.put(com.jd.vallario.R.id.delivery_checkbox_option, 7);
        viewIds.put(com.jd.vallario.R.id.pickup_checkbox_option, 8);
        viewIds.put(com.jd.vallario.R.id.layout_delivery, 9);
        viewIds.put(com.jd.vallario.R.id.tv_delivery_header, 10);
        viewIds.put(com.jd.vallario.R.id.tv_delivery_subheader, 11);
        viewIds.put(com.jd.vallario.R.id.layout_cnc, 12);
        viewIds.put(com.jd.vallario.R.id.tv_cnc_header, 13);
        viewIds.put(com.jd.vallario.R.id.tv_cnc_subheader, 14);
        viewIds.put(com.jd.vallario.R.id.view_divider, 15);
        viewIds.put(com.jd.vallario.R.id.delivery_options_continue_button, 16);
        viewIds.put(com.jd.vallario.R.id.spinner, 17);
        viewIds.put(com.jd.vallario.R.id.home_delivery_button, 18);
    }

    /**
     * Starts as all ones, so the binding counts as pending until invalidateAll sets its single
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeliveryOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the highest index in viewIds plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }

    private DeliveryOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so this binding observes no fields. The arguments follow the
        // superclass constructor's order, not the index order, so each cast must match the
        // superclass parameter type at that position.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (com.jd.vallario.util.CustomButton) bindings[16]
            , (com.jd.vallario.util.CustomButton) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.jd.vallario.ui.customviews.checkout.DeliveryMethodView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.jd.vallario.ui.customviews.checkout.StoreDeliveryView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[17]
            , (com.jd.vallario.util.CustomTextView) bindings[13]
            , (com.jd.vallario.util.CustomTextView) bindings[14]
            , (com.jd.vallario.util.CustomTextView) bindings[10]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tag on the root so the tag is free for other use.
        deliveryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can become dirty. It keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for any variable id and any value, including null, without storing
        // anything.
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every local field id falls through to false and no field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work. After this, hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
