/*
 * Binds a store country list row that has no variables and no observed fields. It maps the root
 * and four views found by id, and its binding cycle only sets and clears a dirty flag.
 * invalidateAll marks the binding pending and requests a rebind, and executeBindings clears the
 * flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class StoreCountryItemBinding extends StartupStoreCountryListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.drawer_list_item_container, 1);
        viewsWithIds.put(R.id.store_country_flag_image, 2);
        viewsWithIds.put(R.id.store_country_item_name, 3);
        viewsWithIds.put(R.id.store_country_list_item_selected_image, 4);
    }

    private final FrameLayout rootLayout13;
    private long dirtyFlags = -1L;

    public StoreCountryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and the four views found by id at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                includedLayouts, viewsWithIds));
    }

    private StoreCountryItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // route.
        super(bindingComponent, view, 0, (RelativeLayout) objects[1],
                (ImageView) objects[2],
                (CustomTextView) objects[3],
                (ImageView) objects[4]);
        rootLayout13 = (FrameLayout) objects[0];
        rootLayout13.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the scheduled pass runs executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
