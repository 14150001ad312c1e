/*
 * Binds a delivery address card layout that has no bound expressions, so it only locates the card
 * and address views and keeps the dirty-flag bookkeeping that data binding expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.address.DeliveryAddressView;

public class DeliveryAddressCardBindingImpl extends AddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card view goes to slot 1 and the address view to slot 2; slot 0 is the root linear
        // layout.
        sViewsWithIds.put(R.id.address_card_view, 1);
        sViewsWithIds.put(R.id.delivery_address_view, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so a pass is pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DeliveryAddressCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, a pass only clears the flags under the lock.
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
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every variable id without storing the object.
        return true;
    }

    private DeliveryAddressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; views are taken by slot, the root's tag is cleared and a first
        // pass is scheduled.
        super(bindingComponent, root, 0, (CardView) bindings[1], (DeliveryAddressView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
