/*
 * Maps a LinearLayout holding an icon ImageView and a Spinner onto CustomisationRowSpinnerBinding,
 * with no variables and no observed fields. Construction locates three views, hands the icon and
 * spinner to the base, keeps the container privately and schedules one pass. That pass, in
 * executeBindings, only resets the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class IconSpinnerBinding extends CustomisationRowSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both ids come from the same R class, written once through the import and once fully
        // qualified. The icon goes to slot 1 and the spinner to slot 2.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.spinner, 2);
    }
    /**
     * Filled from slot 0, which has no id entry, so its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout container;

    private long mDirtyFlags = -1;

    public IconSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the icon and spinner are passed in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; hasPendingBindings stays true until
                // executeBindings clears it.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
