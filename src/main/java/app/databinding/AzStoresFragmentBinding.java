/*
 * Binds a layout with a RelativeLayout root that holds a LinearLayout, a text view, a
 * RecyclerView, a RelativeLayout and a progress spinner, and hands those views to its parent
 * binding class. It has no variables and sets nothing on its views. The public constructor scans
 * the inflated tree once with mapBindings, and the private one unpacks the resulting array, so
 * both must agree on slot numbers. The dirty-flag methods only track whether the first binding
 * pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.util.CustomTextView;

public class AzStoresFragmentBinding extends ProgressListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is a position in the array mapBindings returns. Slot 0 is kept for the root,
        // so these run from 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.a_to_z_stores_recycler_view, 3);
        sViewsWithIds.put(R.id.progress_layout, 4);
        sViewsWithIds.put(R.id.progress_spinner, 5);
    }

    private final RelativeLayout root;
    /**
     * Every bit starts set, so hasPendingBindings reports true before the first pass;
     * invalidateAll then narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    public AzStoresFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AzStoresFragmentBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Zero local fields means nothing here is observed, so onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (ProgressSpinnerGrey) bindings[5]
        );
        this.root = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first pass is scheduled and clears the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the flag; after that,
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
