/*
 * Binds an order confirmation card that shows a delivery address and a delivery method as static
 * views, with no variables or observable fields. The public constructor maps thirteen slots from
 * the root. The private one passes slots 1 to 12 to PriceSummaryBinding and keeps slot 0, the
 * CardView, for itself. The dirty flag only tracks whether a rebind is pending; executeBindings
 * resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class OrderConfirmationDeliveryBinding extends PriceSummaryBinding {

    // Included layouts to bind, or null when there are none.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slots 1 to 8 cover the address block and its seven text lines; slots 9 to 12 cover the
        // method block and its three text views.
        sViewIds.put(R.id.delivery_address_layout, 1);
        sViewIds.put(R.id.order_confirmation_delivery_address_name_saved, 2);
        sViewIds.put(R.id.order_confirmation_delivery_address_address_1_saved, 3);
        sViewIds.put(R.id.order_confirmation_delivery_address_address_2_saved, 4);
        sViewIds.put(R.id.order_confirmation_delivery_address_address_town_saved, 5);
        sViewIds.put(R.id.order_confirmation_delivery_address_address_county_saved, 6);
        sViewIds.put(R.id.order_confirmation_delivery_address_address_postcode_saved, 7);
        sViewIds.put(R.id.order_confirmation_delivery_address_address_country_saved, 8);
        sViewIds.put(R.id.delivery_method_layout, 9);
        sViewIds.put(R.id.order_confirmation_delivery_method_title, 10);
        sViewIds.put(R.id.order_confirmation_delivery_method_price, 11);
        sViewIds.put(R.id.order_confirmation_delivery_method_description, 12);
    }
    /**
     * With all bits set the card counts as pending until the constructor's invalidateAll narrows
     * the flag to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;

    public OrderConfirmationDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above. A view that is missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }
    private OrderConfirmationDeliveryBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example, slot 3
        // is passed before slot 2. Swapping two CustomTextView slots still compiles and runs, but
        // wires the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[10]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the tag read from the root card during mapping.
        this.cardView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id, although nothing is stored.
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
}
