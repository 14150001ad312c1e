/*
 * Holds references to the views of an address manager screen and runs a binding cycle that sets no
 * values, since no view takes a bound value. The public constructor maps the inflated hierarchy
 * into a six-slot array, hands slots 1 to 5 to the base class and keeps slot 0 as the root
 * FrameLayout. invalidateAll then marks the binding dirty until the first executeBindings pass
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;

public class AddressManagerBindingImpl extends AddressManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Each view id maps to its slot in the array built by mapBindings. Slot 0 is left for the
        // tagged root, so the indices run from 1 to 5.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.address_content_frame, 1);
        VIEW_IDS.put(R.id.main_layout, 2);
        VIEW_IDS.put(R.id.address_manager_list, 3);
        VIEW_IDS.put(R.id.address_manager_add_address_button, 4);
        VIEW_IDS.put(R.id.login_spinner, 5);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 1, and only
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout10;

    public AddressManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one more than the highest index in VIEW_IDS, which leaves slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private AddressManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[3]
            , (LoadingProgressView) bindings[5]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout10 = (FrameLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // Stores this binding on the root view so a lookup from that view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules a later pass that ends in executeBindings instead of binding at once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
