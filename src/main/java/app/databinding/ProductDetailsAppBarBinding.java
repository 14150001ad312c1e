/*
 * Binds a coordinator layout that holds an app bar, a toolbar and a container to the fields of
 * ToolbarCoordinatorBinding. It has no variables or observed fields, so a bindings pass only
 * clears the dirty flag that construction and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;

public class ProductDetailsAppBarBinding extends ToolbarCoordinatorBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;

    /**
     * Slots 1 to 3 come from this map; slot 0 is the coordinator root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.product_details_appbar_layout, 1);
        viewIdMap.put(R.id.blueprint_toolbar, 2);
        viewIdMap.put(R.id.container, 3);
    }

    public ProductDetailsAppBarBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // The count 4 covers the root and the three mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, includes, viewIdMap));
    }

    private ProductDetailsAppBarBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (Toolbar) bindings[2]
            , (FrameLayout) bindings[3]
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // coordinatorLayout is the root from slot 0, handed to the superclass. Its tag is cleared
        // before setRootTag stores this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings zeroes
                // it.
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
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so zeroing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
