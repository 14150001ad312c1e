/*
 * Binds the checkout order-summary layout. A static table maps view ids to slots in a bindings
 * array, mapBindings fills that array from the inflated tree, and the constructor passes the slots
 * to OrderSummaryBinding as typed views. One included layout sits in slot 2 and is treated as a
 * child binding, so invalidation, pending checks, execution and the lifecycle owner are all passed
 * on to errorInclude. Dirty state lives in mDirtyFlags, guarded by synchronizing on this.
 * executeBindings only clears the flags and runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.vallario.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CheckoutSummaryBinding extends OrderSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Twelve slots in all: index 0 is the root, index 1 is the ConstraintLayout that holds the
        // include, index 2 is the included binding, and indices 3 to 11 are the id-mapped views
        // below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The include inside the view at slot 1 uses the jdx_unlimited_launch_banner layout and
        // lands in slot 2, which the constructor casts to IconCardBinding.
        includedLayouts.setIncludes(1, 
            new String[] {"jdx_unlimited_launch_banner"},
            new int[] {2},
            new int[] {R.layout.jdx_unlimited_launch_banner});
        // Each entry maps a view id to the bindings-array index that the private constructor
        // reads. Changing an index here means changing the matching cast there.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_scrollview, 3);
        viewIds.put(R.id.layout_delivery_method, 4);
        viewIds.put(R.id.layout_store_delivery, 5);
        viewIds.put(R.id.layout_delivery_address, 6);
        viewIds.put(R.id.layout_billing_address, 7);
        viewIds.put(R.id.layout_order_details_totals, 8);
        viewIds.put(R.id.order_totals_view, 9);
        viewIds.put(R.id.layout_payment_types, 10);
        viewIds.put(R.id.payment_spinner, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckoutSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 12-element array laid out as
        // includedLayouts and viewIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private CheckoutSummaryBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observable slot, index 0, which
        // onFieldChange routes to onSummaryChanged.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (IconCardBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jd.vallario.ui.customviews.checkout.OrderTotalsView) bindings[9]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[11]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.errorInclude);
        // Clearing the tag removes the layout marker that mapBindings used, leaving the view's tag
        // free for other use.
        this.rootLayout.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 and replaces any earlier bits instead of adding to them. The
                // included binding is invalidated separately right after.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included binding also counts, so the result is true if either
        // binding has changes not yet applied.
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                // Only variable id 6 is accepted. Any other id leaves the binding unchanged and
                // returns false, so the caller can tell the id was not recognized.
                case 6:
                    setViewModel((com.jd.vallario.ui.checkout.details.OrderSummaryViewModel) variable);
                    break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.checkout.details.OrderSummaryViewModel ViewModel) {
        // Only stores the view model. It sets no dirty bit and does not request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included summary binding. Any other id is ignored and returns
            // false.
            case 0 :
                return onSummaryChanged((IconCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSummaryChanged(IconCardBinding Summary, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets dirty bit 0x1 and returns true so a rebind is scheduled. Any other
            // field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding, so a change that arrives
            // afterwards sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout.
        executeBindingsOn(errorInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        errorInclude.setLifecycleOwner(lifecycleOwner);
    }
}
