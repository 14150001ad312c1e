/*
 * Binds the order totals layout: sixteen ids map to array slots 1 through 16, mapBindings fills a
 * seventeen-slot array from the view tree, and the constructor casts each slot and hands the views
 * to OrderTotalsViewBinding in that parent's parameter order. It keeps the FrameLayout root in
 * slot 0 for itself. No variables or observable fields are bound, so executeBindings only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OrderTotalsViewBindingImpl extends OrderTotalsViewBinding  {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // After slot 1, each group of three is a layout followed by two CustomTextViews, per the
        // casts below; for example, slots 2, 3 and 4 hold the basket total container, label and
        // value.
        sViewsWithIds.put(com.jd.vallario.R.id.layout_order_totals, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_basket_total, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_basket_total_label, 3);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_basket_total_value, 4);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_delivery_method, 5);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_delivery_method_label, 6);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_delivery_method_value, 7);
        sViewsWithIds.put(com.jd.vallario.R.id.order_details_gift_card, 8);
        sViewsWithIds.put(com.jd.vallario.R.id.order_details_gift_card_label, 9);
        sViewsWithIds.put(com.jd.vallario.R.id.order_details_gift_card_value, 10);
        sViewsWithIds.put(com.jd.vallario.R.id.basket_detail_discount, 11);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_discount_label, 12);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_discount_value, 13);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_total, 14);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_total_label, 15);
        sViewsWithIds.put(com.jd.vallario.R.id.order_summary_total_value, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OrderTotalsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderTotalsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 11
        // (basket_detail_discount) goes first, then slot 1, then the gift card slots 8 to 10,
        // before the basket total slots 2 to 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[12]
            , (com.jd.vallario.util.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jd.vallario.util.CustomTextView) bindings[15]
            , (com.jd.vallario.util.CustomTextView) bindings[16]
            );
        // Slot 0 is the root FrameLayout; its plain view tag is cleared, and setRootTag then
        // attaches this binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last constructor step, so the first scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending in hasPendingBindings.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, and the local field count passed up is 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
