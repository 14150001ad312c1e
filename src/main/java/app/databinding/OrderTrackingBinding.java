/*
 * Concrete binding for the order tracking screen. It finds thirteen views (the root plus twelve
 * ids), casts each to its widget type and hands them to the GuestOrderTrackingFragmentBinding
 * superclass in that class's parameter order. After construction the binding is registered on the
 * root and marked dirty. Since there are no bound variables or observed fields, executeBindings
 * only clears the flag, and hasPendingBindings reports true until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public class OrderTrackingBinding extends GuestOrderTrackingFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Values are slots in the bindings array, not the order of arguments; the constructor
        // below reads them out of order to match the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customer_details_scroll_view, 1);
        viewsWithIds.put(R.id.customer_login_card, 2);
        viewsWithIds.put(R.id.customer_login_container, 3);
        viewsWithIds.put(R.id.track_my_order, 4);
        viewsWithIds.put(R.id.customer_login_title, 5);
        viewsWithIds.put(R.id.order_tracking_order_number, 6);
        viewsWithIds.put(R.id.order_tracking_email, 7);
        viewsWithIds.put(R.id.order_tracking_postcode, 8);
        viewsWithIds.put(R.id.customer_login_button_container, 9);
        viewsWithIds.put(R.id.find_my_order_button, 10);
        viewsWithIds.put(R.id.login_if_existing_account, 11);
        viewsWithIds.put(R.id.progress_layout, 12);
    }

    private long dirtyFlags = -1L;

    public OrderTrackingBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: index 0 is the root coordinator layout, matched by its binding tag, and
        // 1 to 12 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private OrderTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 9 (customer_login_button_container) is the third view argument while slot
        // 2 comes fourth. A view whose type differs from its cast throws ClassCastException here.
        // The same-typed edit texts in slots 7, 6 and 8 would be silently swapped if reordered.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0],
                (NestedScrollView) bindings[1], (RelativeLayout) bindings[9],
                (CardView) bindings[2], (LinearLayout) bindings[3],
                (CustomTextView) bindings[5], (CustomButton) bindings[10],
                (CustomButton) bindings[11], (CustomEditText) bindings[7],
                (CustomEditText) bindings[6], (CustomEditText) bindings[8],
                (LoadingProgressView) bindings[12], (CustomTextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
