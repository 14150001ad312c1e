/*
 * Concrete binding for a total row: a RelativeLayout root holding total and price text views,
 * passed to the CustomisationBalanceTotalBinding superclass with the root kept privately.
 * Construction maps the three views, clears the root's binding tag, stores the binding on the root
 * and requests a rebind that just zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class TotalPriceBinding extends CustomisationBalanceTotalBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.total, 1);
        viewsWithIds.put(R.id.price, 2);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public TotalPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TotalPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The price view in slot 2 goes first and the total view in slot 1 second. Being the same
        // type, an accidental swap would compile and run but put text in the wrong view.
        super(bindingComponent, root, 0, (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
