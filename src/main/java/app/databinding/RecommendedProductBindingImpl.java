/*
 * Binds the recommended product layout with no variables and no observed fields. The constructor
 * maps the root plus four views found by id and passes those four to the superclass. The bind pass
 * only clears the dirty mask, so this binding writes nothing to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class RecommendedProductBindingImpl extends RecommendedProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots, with slot 0 left for the root; e.g.
     * recommended_product_name lands in slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.recommended_product_image, 1);
        sViewsWithIds.put(R.id.recommended_product_price, 2);
        sViewsWithIds.put(R.id.recommended_product_sale_price, 3);
        sViewsWithIds.put(R.id.recommended_product_name, 4);
    }

    public RecommendedProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecommendedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots reach the superclass in its parameter order, so the name in
        // slot 4 is passed before the price slots 2 and 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomTextView) bindings[4],
                (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout held in slot 0.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; 1 is enough because executeBindings tests no
            // bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings false; nothing else is bound.
            mDirtyFlags = 0L;
            return;
        }
    }
}
