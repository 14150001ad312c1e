/*
 * Concrete binding for the store selector list. It maps a root LinearLayout, a recycler view and a
 * no-stores-found section with an image and a title, passing all but the root to the
 * StoreSelectorListFragmentBinding superclass and keeping the root in its own field. Unlike the
 * variable-free bindings, setVariable accepts one variable id and routes it to setViewModel, which
 * stores the view model in mViewModel. Rebinds only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel;
import com.jd.vallario.util.CustomTextView;

public class StoreSelectorListBinding extends StoreSelectorListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.store_selector_list_recycler_view, 1);
        viewsWithIds.put(R.id.store_selector_list_no_stores_found, 2);
        viewsWithIds.put(R.id.store_selector_list_no_stores_found_image, 3);
        viewsWithIds.put(R.id.store_selector_list_no_stores_found_title, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public StoreSelectorListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private StoreSelectorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The no-stores-found container in slot 2 is the first view argument and the recycler view
        // in slot 1 the last, following the superclass's parameter order.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2],
                (ImageView) bindings[3], (CustomTextView) bindings[4], (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2; hasPendingBindings checks only for non-zero, so this value marks a
            // pending rebind just as 1 would.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the generated id of the view model variable
        if (6 == variableId) {
            setViewModel((StoreSelectorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StoreSelectorListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
