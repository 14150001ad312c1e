/*
 * Binds a card layout whose image, two RecyclerViews and two text views are only located by id,
 * with no variables or observable fields. The constructor maps six slots from the view tree,
 * passes slots 1 to 5 to the superclass and keeps the root CardView itself. After that the update
 * cycle has nothing to read or write, so executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

@SuppressWarnings("unchecked")
public class ProductListBindingImpl extends ProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_confirmation_order_number, 1);
        sViewsWithIds.put(R.id.order_confirmation_expedited_deliver_details, 2);
        sViewsWithIds.put(R.id.masterpass_image, 3);
        sViewsWithIds.put(R.id.mini_basket_list, 4);
        sViewsWithIds.put(R.id.mini_basket_promo_groups_list, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 matches onFieldChange, whose switch has no cases; no observable is
     * ever registered.
     */
    private ProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            );
        // Slot 0 is the root CardView, located through its tag rather than an id; that tag is
        // cleared once the view is held in the field.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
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

    /**
     * Returns true for any id without storing the value, since there is no setter here to call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With nothing bound, this only clears mDirtyFlags, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
