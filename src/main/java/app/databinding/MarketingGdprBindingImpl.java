/*
 * Binds a layout whose root card view holds a text view, a button row and two buttons, all found
 * by id, with no included layouts. The constructor maps five slots, passes them to the base,
 * clears the card's tag, tags the root and invalidates. After that, the only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class MarketingGdprBindingImpl extends GdprBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdpr, 1);
        sViewsWithIds.put(R.id.buttons_layout, 2);
        sViewsWithIds.put(R.id.unsubscribe_button, 3);
        sViewsWithIds.put(R.id.update_button, 4);
    }

    public MarketingGdprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root at slot 0 plus the four ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketingGdprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has anything to handle. Slot 0, the root card, is
        // passed second, following the base's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomButton) bindings[3]
            , (com.jd.vallario.util.CustomButton) bindings[4]
            );
        // Clearing the card's tag removes the marker mapBindings used to find it.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the one bit this binding uses.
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
        // Returns true for every id without storing the value. Nothing in this class reads
        // variables.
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
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
