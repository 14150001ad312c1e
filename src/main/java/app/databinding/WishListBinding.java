/*
 * Binds the wish list layout to FragmentWishListBinding: a constraint layout root with a recycler
 * view, an empty-state container with its icon and text, and a loader, each looked up once by id.
 * Nothing is observed, so a bind pass only clears pendingChanges: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

public class WishListBinding extends FragmentWishListBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 5 must match the casts in the private constructor; slot 0 is the root, so 6
        // bindings are mapped.
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.empty_wishlist_container, 2);
        viewIdMap.put(R.id.empty_wishlist_icon, 3);
        viewIdMap.put(R.id.empty_wishlist_text, 4);
        viewIdMap.put(R.id.wishlist_list_loader, 5);
    }

    private final ConstraintLayout wishlistRoot;
    private long pendingChanges = -1;

    public WishListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, 
        		root, 6, includeLayouts, viewIdMap));
    }

    private WishListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order: container at 2, icon at 3, text at 4, recycler
        // view at 1, loader at 5.
        super(bindingComponent, root, 0
               , (RelativeLayout) bindings[2]
               , (ImageView) bindings[3]
               , (CustomTextView) bindings[4]
               , (RecyclerView) bindings[1]
               , (LoadingProgressView) bindings[5]
        );

        // The root is kept only here, since the parent has no field for it.
        wishlistRoot = (ConstraintLayout) bindings[0];
        wishlistRoot.setTag(null);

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
