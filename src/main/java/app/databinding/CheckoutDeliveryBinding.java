/*
 * Binds a checkout layout, whose root and content area are LinearLayouts, to the view fields of
 * OrderSummaryBinding, with one included layout that becomes an IconCardBinding in slot 2. The
 * public constructor walks the inflated tree once into a 12-slot array using the static include
 * and id tables, and the private constructor casts those slots into the superclass fields. This
 * binding evaluates no expressions of its own: executeBindings clears the dirty flags and rebinds
 * the include, and invalidateAll and hasPendingBindings also pass through to that include. Its one
 * observed local slot, 0, holds the include, and whole-object changes there mark this binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;

public class CheckoutDeliveryBinding  extends OrderSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the binding count given to mapBindings. setIncludes(1, ...) states
        // that the view in slot 1, contentLayout, holds the jdx_unlimited_launch_banner include,
        // and that the include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"jdx_unlimited_launch_banner"}
            , new int[] {2}
            , new int[] {R.layout.jdx_unlimited_launch_banner});
        // Each view id maps to a slot in the bindings array, starting at 3. Slots 0 to 2 are the
        // root, the content layout and the include, which are reached through their tags and the
        // include table instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_delivery_method, 3);
        sViewsWithIds.put(R.id.layout_store_delivery, 4);
        sViewsWithIds.put(R.id.layout_delivery_address, 5);
        sViewsWithIds.put(R.id.layout_billing_address, 6);
        sViewsWithIds.put(R.id.layout_scrollview, 7);
        sViewsWithIds.put(R.id.layout_order_details_totals, 8);
        sViewsWithIds.put(R.id.order_totals_view, 9);
        sViewsWithIds.put(R.id.layout_payment_types, 10);
        sViewsWithIds.put(R.id.payment_spinner, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout6;

    public CheckoutDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from root, and the private constructor reads views
        // out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CheckoutDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves one observable slot for the include. Each
        // cast takes a fixed array index, so any change to the id table must keep these indices in
        // step. The null fills a superclass view parameter that has no view in this layout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (IconCardBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , null
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jd.vallario.ui.customviews.checkout.OrderTotalsView) bindings[9]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[11]
            );
        // Marks the include as contained in this binding, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.errorInclude);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, which leaves the tag free once
        // mapping is done.
        this.contentLayout.setTag(null);
        this.rootLayout6 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits. Any nonzero value is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so the next pass rebinds it fully.
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending for this binding, even when this binding's
        // own flags are zero.
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is routed to setViewModel. Any other id returns false, which tells the
        // caller the variable was not used.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.checkout.details.OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.checkout.details.OrderSummaryViewModel ViewModel) {
        // Only stores the model. executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((IconCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBannerChanged(IconCardBinding Banner, int fieldId) {
        // Only fieldId 0, a whole-object change, sets flag 0x1 and returns true. Other field ids
        // leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include is rebound, so a change signalled during
            // executeBindingsOn sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
