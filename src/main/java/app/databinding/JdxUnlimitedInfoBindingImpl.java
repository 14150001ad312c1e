/*
 * Binds a layout whose six id-only views are exposed through InfoBannerBinding, with no variables
 * and no observable fields, so a binding pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.jdxunlimited.InfoView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class JdxUnlimitedInfoBindingImpl extends InfoBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for id-only views; slot 0 is the NestedScrollView root, which gives the
        // 7-entry array used by the constructor.
        sViewsWithIds.put(R.id.jdx_unlimited_purchase_fragment_banner, 1);
        sViewsWithIds.put(R.id.jdx_unlimited_underage_prompt, 2);
        sViewsWithIds.put(R.id.jdx_unlimited_product_information, 3);
        sViewsWithIds.put(R.id.jdx_unlimited_add_to_bag, 4);
        sViewsWithIds.put(R.id.jdx_unlimited_log_out, 5);
        sViewsWithIds.put(R.id.jdx_unlimited_info_page_container, 6);
    }
    /**
     * After construction only bit 0x1, from invalidateAll, is ever set; -1 before that marks
     * everything pending.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView mboundView0;

    public JdxUnlimitedInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JdxUnlimitedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, consistent with onFieldChange never tracking anything.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[4]
            , (InfoView) bindings[6]
            , (CustomButton) bindings[5]
            , (CustomTextView) bindings[3]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
