/*
 * Binds an information page built from a NestedScrollView and ten child views, with no variables
 * or observable fields. The public constructor maps an eleven-slot array from the root. The
 * private one passes slots 1 to 10 to JdxUnlimitedInfoBinding and keeps slot 0, the scroll
 * container, for itself. The dirty-flag methods only record that a rebind was requested;
 * executeBindings clears the flag and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.jdxunlimited.InfoView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class JdxUnlimitedBinding extends JdxUnlimitedInfoBinding {

    // Included layouts to bind, or null when there are none.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Each entry maps a view id to its slot; slot 0 is kept for the tagged root, so numbering
        // starts at 1.
        sViewIds.put(R.id.jdx_unlimited_purchase_fragment_banner, 1);
        sViewIds.put(R.id.jdx_unlimited_loyalty_container, 2);
        sViewIds.put(R.id.jdx_unlimited_header, 3);
        sViewIds.put(R.id.jdx_unlimited_purchased_date_header, 4);
        sViewIds.put(R.id.jdx_unlimited_purchase_date, 5);
        sViewIds.put(R.id.jdx_unlimited_expiry_date_header, 6);
        sViewIds.put(R.id.jdx_unlimited_expiry_date, 7);
        sViewIds.put(R.id.jdx_unlimited_product_information, 8);
        sViewIds.put(R.id.jdx_unlimited_log_out, 9);
        sViewIds.put(R.id.jdx_unlimited_info_page_container, 10);
    }
    /**
     * -1L marks every bit dirty until invalidateAll in the constructor sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollContainer;

    public JdxUnlimitedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }
    private JdxUnlimitedBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 7
        // comes first. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[3]
                , (InfoView) bindings[10]
                , (CustomButton) bindings[9]
                , (RelativeLayout) bindings[2]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[5]
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[4]
        );
        this.scrollContainer = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read from the scroll container.
        this.scrollContainer.setTag(null);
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change can arrive that needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
