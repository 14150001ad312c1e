/*
 * Wires the address edit layout to its binding: the root linear layout, the card at slot 1 and the
 * delivery address view at slot 2 are looked up once and the last two are passed to
 * AddressEditBinding. Nothing is observed, so a bind pass only clears pendingChanges: the
 * constructor's invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.address.DeliveryAddressView;

public class AddressEditBindingImpl extends AddressEditBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the private constructor; slot 0 is the root,
        // so mapBindings is asked for 3 bindings in all.
        viewIdMap.put(R.id.address_card_view, 1);

        viewIdMap.put(R.id.delivery_address_view, 2);
    }

    private long pendingChanges = -1;
    private final LinearLayout rootLayout;

    public AddressEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeLayouts, viewIdMap));
    }

    private AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (DeliveryAddressView) bindings[2]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingChanges = 1;
        }
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingChanges != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingChanges = 0;
        }
    }

}
