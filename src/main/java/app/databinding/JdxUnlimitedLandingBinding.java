/*
 * Binds a layout rooted at a NestedScrollView to the five views of UnlimitedBannerBinding: an
 * ImageView, a CustomTextView, two CustomButtons and an InfoView. The public constructor maps the
 * tree into six slots through the id table, and the private constructor casts them by index into
 * the superclass. There are no variables or observed fields, so rebinding only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class JdxUnlimitedLandingBinding  extends UnlimitedBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids fill slots 1 to 5, and slot 0 is the root scroll view, which is found by
        // its tag.
        sViewsWithIds.put(R.id.jdx_unlimited_landing_screen, 1);
        sViewsWithIds.put(R.id.jdx_unlimited_product_information, 2);
        sViewsWithIds.put(R.id.jdx_unlimited_sign_in, 3);
        sViewsWithIds.put(R.id.jdx_unlimited_create_account, 4);
        sViewsWithIds.put(R.id.jdx_unlimited_info_page_container, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public JdxUnlimitedLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JdxUnlimitedLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order 4, 5, 1, 2, 3 and not in slot order.
        // Reordering either the id table or these arguments means checking the other one.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[4]
            , (com.jd.vallario.ui.customviews.jdxunlimited.InfoView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (com.jd.vallario.util.CustomButton) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value only signals pending work, because executeBindings has nothing
                // to apply.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0 and nothing is registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
