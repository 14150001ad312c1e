/*
 * Binds the order confirmation screen: four included layouts for its sections, plus its own
 * tracking card, status view and buttons. Each included binding is registered as a contained
 * binding and watched as a local field, so a change in one sets a dirty bit here. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner all forward to the four included
 * bindings. As a result, the screen counts as pending while any of them is, and one pass here runs
 * theirs too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class OrderConfirmationBinding extends FragmentOrderConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The view in slot 1 holds the include at slot 3, and the view in slot 2 holds those at
        // slots 4, 5 and 6; each slot index pairs with the tag name and layout resource at the
        // same array position.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1
                , new String[]{"view_order_details_main"}, new int[]{3}, new int[]{R.layout.view_order_details_main});
        includes.setIncludes(2
                , new String[]{"view_order_details_delivery", "view_order_details_billing", "view_order_details_gdpr"}, new int[]{4, 5, 6}, new int[]{R.layout.view_order_details_delivery, R.layout.view_order_details_billing, R.layout.view_order_details_gdpr});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_confirmation_tracking_card, 7);
        viewsWithIds.put(R.id.order_status_view, 8);
        viewsWithIds.put(R.id.order_details_track_order_button, 9);
        viewsWithIds.put(R.id.order_confirmation_button_container, 10);
        viewsWithIds.put(R.id.order_confirmation_continue_shopping_button, 11);
    }

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private long dirtyFlags;

    public OrderConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 to 2 are the root and the two containers, 3 to 6 the included bindings, 7 to
        // 11 the views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private OrderConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per included binding handled in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[10]
                , (com.jd.vallario.util.CustomButton) bindings[11]
                , null
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.jd.vallario.util.CustomButton) bindings[9]
                , (com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView) bindings[8]
                , (OrderConfirmationBillingBinding) bindings[5]
                , (PriceSummaryBinding) bindings[4]
                , (GdprBinding) bindings[6]
                , (ProductListBinding) bindings[3]
        );

        dirtyFlags = -1L;

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each included binding routes its rebind requests through this binding.
        setContainedBinding(this.footerView);
        setContainedBinding(this.deliveryView);
        setContainedBinding(this.orderItemsView);
        setContainedBinding(this.paymentView);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind bit, above bits 1, 2, 4 and 8, which the four change
            // handlers set.
            dirtyFlags = 16L;
        }

        // Included bindings keep their own flags, so each is invalidated too; otherwise their
        // views would not refresh.
        paymentView.invalidateAll();
        deliveryView.invalidateAll();
        footerView.invalidateAll();
        orderItemsView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 each map to one included binding and one dirty bit: 0 to 1, 1 to
        // 2, 2 to 4, 3 to 8. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onMainChanged((GdprBinding) object, fieldId);
            case 1:
                return onGdprChanged((ProductListBinding) object, fieldId);
            case 2:
                return onDeliveryChanged((PriceSummaryBinding) object, fieldId);
            case 3:
                return onBillingChanged((OrderConfirmationBillingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; the layout has no variable of its own to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs each included binding's pending bindings within this same pass.
        executeBindingsOn(paymentView);
        executeBindingsOn(deliveryView);
        executeBindingsOn(footerView);
        executeBindingsOn(orderItemsView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then each included binding in turn; the first
        // one found pending returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (paymentView.hasPendingBindings()) {
            return true;
        }
        if (deliveryView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (orderItemsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings are given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        paymentView.setLifecycleOwner(lifecycleOwner);
        deliveryView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        orderItemsView.setLifecycleOwner(lifecycleOwner);
    }

    // field id 0: any property of the included binding changed
    private boolean onMainChanged(GdprBinding MainBinding, int fieldId) {
        // Field id 0 sets bit 1 and returns true so a rebind follows; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onGdprChanged(ProductListBinding GdprBinding, int fieldId) {
        // Same pattern as above, with bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDeliveryChanged(PriceSummaryBinding DeliveryBinding, int fieldId) {
        // Same pattern, with bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBillingChanged(OrderConfirmationBillingBinding BillingBinding, int fieldId) {
        // Same pattern, with bit 8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

}
