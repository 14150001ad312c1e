/*
 * Concrete binding for the unlimited card layout, built on IconCardBinding. The root itself is a
 * CardView and becomes the parent's cardView. The id table puts the banner, image and expiry date
 * views in slots 1 to 3. There are no variables, so executeBindings only clears the single dirty
 * flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class JdxUnlimitedCardBindingImpl extends IconCardBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow the order of these puts: banner 1, not-enrolled image 2, expiry date 3.
        sViewsWithIds.put(R.id.jdx_unlimited_banner, 1);
        sViewsWithIds.put(R.id.jdx_not_enrolled_image, 2);
        sViewsWithIds.put(R.id.jdx_unlimited_card_expiry_date, 3);
    }

    public JdxUnlimitedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root CardView plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JdxUnlimitedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the not-enrolled image (2) before the banner (1); both are ImageView,
        // so swapping them would compile silently.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // cardView is the root from slot 0; its tag is cleared before setRootTag sets the tag for
        // this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending initial pass.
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
        // Returns true for any id and stores nothing, because no variables exist.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
