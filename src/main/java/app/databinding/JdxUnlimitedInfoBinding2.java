/*
 * Builds the binding for an info layout whose root is a NestedScrollView. Ten view ids map to
 * slots 1 to 10, and mapBindings fills an 11-slot array. The private constructor passes the ten
 * found views to the superclass and keeps slot 0 as the root in this class. No variables or
 * observed fields exist, so the only state is the dirty mask: invalidateAll sets 0x1 and schedules
 * a rebind, hasPendingBindings tests the mask, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

@SuppressWarnings("unchecked")
public class JdxUnlimitedInfoBinding2 extends JdxUnlimitedInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each slot here must match its cast in the constructor: slot 10 holds the InfoView, slot
        // 9 the CustomButton and slot 1 the ImageView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.jdx_unlimited_purchase_fragment_banner, 1);
        viewsWithIds.put(R.id.jdx_unlimited_loyalty_container, 2);
        viewsWithIds.put(R.id.jdx_unlimited_header, 3);
        viewsWithIds.put(R.id.jdx_unlimited_purchased_date_header, 4);
        viewsWithIds.put(R.id.jdx_unlimited_purchase_date, 5);
        viewsWithIds.put(R.id.jdx_unlimited_expiry_date_header, 6);
        viewsWithIds.put(R.id.jdx_unlimited_expiry_date, 7);
        viewsWithIds.put(R.id.jdx_unlimited_product_information, 8);
        viewsWithIds.put(R.id.jdx_unlimited_log_out, 9);
        viewsWithIds.put(R.id.jdx_unlimited_info_page_container, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    /**
     * Starts at -1 so a pass is already pending; the constructor's invalidateAll narrows the mask
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public JdxUnlimitedInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private JdxUnlimitedInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order, so slot 7 comes first
        // and slot 4 last.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.ui.customviews.jdxunlimited.InfoView) bindings[10]
            , (com.jd.vallario.util.CustomButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's binding tag is cleared, and setRootTag then links the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is answered with true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass resets the mask to zero and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
