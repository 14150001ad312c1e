/*
 * Concrete binding for the unlimited purchase page, built on InfoBannerBinding. The root
 * NestedScrollView is kept in mboundView0, and six ids fill slots 1 to 6, which the constructor
 * casts in the parent's order. There are no variables or observed fields, so the dirty flag only
 * records that one rebind, which does nothing but clear it, is due after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class JdxUnlimitedPurchaseBindingImpl extends InfoBannerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts, and the private constructor must read the
        // same indexes.
        sViewsWithIds.put(R.id.jdx_unlimited_purchase_fragment_banner, 1);
        sViewsWithIds.put(R.id.jdx_unlimited_underage_prompt, 2);
        sViewsWithIds.put(R.id.jdx_unlimited_product_information, 3);
        sViewsWithIds.put(R.id.jdx_unlimited_add_to_bag, 4);
        sViewsWithIds.put(R.id.jdx_unlimited_log_out, 5);
        sViewsWithIds.put(R.id.jdx_unlimited_info_page_container, 6);
    }

    // views
    private final NestedScrollView mboundView0;

    public JdxUnlimitedPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JdxUnlimitedPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is add-to-bag (4), info container (6), log-out (5), product information
        // (3), banner (1), underage prompt (2). Both buttons are CustomButton, so a swap would
        // still compile.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[4]
            , (com.jd.vallario.ui.customviews.jdxunlimited.InfoView) bindings[6]
            , (com.jd.vallario.util.CustomButton) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            );
        // The parent has no field for the root, so it is held here.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the rebind only resets the flags, which lets
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
