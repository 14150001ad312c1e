/*
 * Binds the billing address part of the order details layout: a LinearLayout root and seven text
 * views, with no expressions. The public constructor maps the tree into eight slots. The private
 * constructor passes them to the superclass in slot order, clears the root's tag, registers the
 * binding on the root and calls invalidateAll. The pass that follows only zeroes mDirtyFlags, so
 * the binding writes no text itself; whatever the views show comes from the layout or from code
 * using the superclass fields.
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
 * Binds view_order_details_billing: the billing section of the order details.
 */
public class OrderConfirmationBillingBindingImpl extends OrderConfirmationBillingBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_confirmation_billing_address_name_saved, 1);
        sViewsWithIds.put(R.id.order_confirmation_billing_address_address_1_saved, 2);
        sViewsWithIds.put(R.id.order_confirmation_billing_address_address_2_saved, 3);
        sViewsWithIds.put(R.id.order_confirmation_billing_address_address_town_saved, 4);
        sViewsWithIds.put(R.id.order_confirmation_billing_address_address_county_saved, 5);
        sViewsWithIds.put(R.id.order_confirmation_billing_address_address_postcode_saved, 6);
        sViewsWithIds.put(R.id.order_confirmation_billing_address_address_country_saved, 7);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public OrderConfirmationBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderConfirmationBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order match here: slot 0, the root LinearLayout, comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[7]
            );
        // billingAddressLayout is the root passed as slot 0.
        this.billingAddressLayout.setTag(null);
        // Lets the library look this binding up from the root view.
        setRootTag(root);
        // Sets the flags to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks the whole binding dirty; executeBindings does not look at which bits are
            // set.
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

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no change to react to.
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
