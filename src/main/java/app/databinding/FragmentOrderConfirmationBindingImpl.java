/*
 * Binds an order confirmation screen that takes no variables of its own. It maps twelve views from
 * the inflated layout, four of which are child bindings included inside the details container, and
 * it drives those four children as one unit. A reported change in a child sets one bit in
 * dirtyFlags, invalidateAll sets 0x10, and executeBindings clears the flags and then runs every
 * child's pending bindings in a fixed order. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all fan out to the same four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView;
import com.jd.vallario.util.CustomButton;

public class FragmentOrderConfirmationBindingImpl extends FragmentOrderConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized for all 12 slots. setIncludes(1, ...) declares the four included layouts as
        // children of the view at slot 1 and puts their bindings in slots 2 to 5, while slots 6 to
        // 11 below are found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"view_order_details_main", "view_order_details_delivery", "view_order_details_billing", "view_order_details_gdpr"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_order_details_main, R.layout.view_order_details_delivery, R.layout.view_order_details_billing, R.layout.view_order_details_gdpr});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_confirmation_scroll_view, 6);
        viewsWithIds.put(R.id.order_confirmation_tracking_card, 7);
        viewsWithIds.put(R.id.order_status_view, 8);
        viewsWithIds.put(R.id.order_details_track_order_button, 9);
        viewsWithIds.put(R.id.order_confirmation_button_container, 10);
        viewsWithIds.put(R.id.order_confirmation_continue_shopping_button, 11);
    }

    private final LinearLayout detailsContainer;

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    private FragmentOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot indexes must match the tables above; for example, slot 4 holds the
        // view_order_details_billing include, cast to OrderConfirmationBillingBinding. The 4 is
        // the count of observable local fields.
        super(bindingComponent, view, 4, (LinearLayout) objects[10], (CustomButton) objects[11], (ScrollView) objects[6], (CardView) objects[7], (CustomButton) objects[9], (OrderStatusView) objects[8], (OrderConfirmationBillingBinding) objects[4], (PriceSummaryBinding) objects[3], (GdprBinding) objects[5], (ProductListBinding) objects[2]);
        rootLayout = (RelativeLayout) objects[0];
        // Clears the tag the view carried for mapping, now that a reference to it is held.
        rootLayout.setTag(null);
        detailsContainer = (LinearLayout) objects[1];
        detailsContainer.setTag(null);
        // Marks each child as contained, so a rebind that a child requests goes through this
        // binding's pass.
        setContainedBinding(orderItemsView);
        setContainedBinding(deliveryView);
        setContainedBinding(paymentView);
        setContainedBinding(footerView);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Children are invalidated before requestRebind so that one scheduled pass covers them
            // all.
            dirtyFlags = 16L;
        }
        footerView.invalidateAll();
        deliveryView.invalidateAll();
        orderItemsView.invalidateAll();
        paymentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and children outside it; the first pending source
        // found ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (deliveryView.hasPendingBindings()) {
            return true;
        }
        if (orderItemsView.hasPendingBindings()) {
            return true;
        }
        if (paymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        deliveryView.setLifecycleOwner(lifecycleOwner);
        orderItemsView.setLifecycleOwner(lifecycleOwner);
        paymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8; any other id returns
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeGdpr((GdprBinding) object, fieldId);
            }
            case 1: {
                return onChangeMainDetails((ProductListBinding) object, fieldId);
            }
            case 2: {
                return onChangeDeliveryDetails((PriceSummaryBinding) object, fieldId);
            }
            case 3: {
                return onChangeBillingDetails((OrderConfirmationBillingBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeGdpr(GdprBinding Gdpr, int fieldId) {
        // fieldId 0 is the catch-all property id. For example, a whole-object change on the
        // GdprBinding child turns dirtyFlags 0 into 0x1, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainDetails(ProductListBinding productListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryDetails(PriceSummaryBinding priceSummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillingDetails(OrderConfirmationBillingBinding billingDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, since every pass runs all four children
            // whatever bit was set.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(deliveryView);
        ViewDataBinding.executeBindingsOn(orderItemsView);
        ViewDataBinding.executeBindingsOn(paymentView);
    }
}
