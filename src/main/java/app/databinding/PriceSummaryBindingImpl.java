/*
 * Binds a price summary layout with a previous price and a subtotal text, neither bound to an
 * expression, so the class only locates views and keeps dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class PriceSummaryBindingImpl extends BasketPromoItemFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Previous price is at slot 1, subtotal at slot 2, and the root at slot 0.
        sViewsWithIds.put(R.id.previous_price, 1);
        sViewsWithIds.put(R.id.subtotal, 2);
    }

    /**
     * Set to all bits, so a pass is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public PriceSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing to write; the pass just clears flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int field) {
        // No observables are registered, so no change reaches this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any variable id is accepted and ignored.
        return true;
    }

    private PriceSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is previous price, root layout, then subtotal. promoContainer is the
        // root, and its tag is cleared before the first pass is scheduled.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (RelativeLayout) bindings[0], (CustomTextView) bindings[2]);
        this.promoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
