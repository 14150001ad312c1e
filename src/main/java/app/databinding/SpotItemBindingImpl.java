/*
 * Binds a spot item layout of an image, a title and a subtitle with no variables and no observed
 * fields. The constructor passes the root view itself to the superclass as its container, along
 * with three views found by id. The bind pass only resets the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class SpotItemBindingImpl extends BlueprintSpotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.spot_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
    }

    public SpotItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 goes to the superclass as its container; the subtitle in
        // slot 3 is passed before the title in slot 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1],
                (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
        // Clears the root's tag through the inherited container field, since no separate root
        // field is kept here.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks pending work; no individual bit is ever tested.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole bind pass.
            mDirtyFlags = 0L;
            return;
        }
    }
}
