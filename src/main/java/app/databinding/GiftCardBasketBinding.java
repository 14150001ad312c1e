/*
 * Concrete binding for a layout with one button inside a container, wiring the views found by the
 * data binding runtime into the ActionButtonBinding superclass. The public constructor maps the
 * view tree; the private one casts the mapped views, clears the root's binding tag, registers
 * itself on the root and marks everything dirty. Nothing is observed and no expressions run, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;

public class GiftCardBasketBinding extends ActionButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gift_card_customisation_add_to_basket_button, 1);
    }

    /**
     * Starts at -1 (all bits set) and is set to 1 by invalidateAll in the constructor; zero means
     * there is nothing left to rebind.
     */
    private long dirtyFlags = -1L;

    public GiftCardBasketBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 2 covers the root at index 0 and the button at index 1 from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private GiftCardBasketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomButton) bindings[1],
                (RelativeLayout) bindings[0]);
        this.container.setTag(null);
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
