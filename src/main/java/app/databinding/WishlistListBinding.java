/*
 * Binds the new wishlist dialog: title and body texts, a name input and a shareable checkbox
 * inside a linear layout root. No variable or observed field is bound, so executeBindings only
 * clears the dirty flag, and the views receive no values from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class WishlistListBinding extends NewWishlistDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wishlist_list_title_text, 1);
        viewsWithIds.put(R.id.wishlist_list_body_text, 2);
        viewsWithIds.put(R.id.wishlist_list_new_name_text, 3);
        viewsWithIds.put(R.id.wishlist_list_new_shareable_checkbox, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public WishlistListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 root, 1 title, 2 body, 3 name input, 4 checkbox. The base constructor takes
        // them in the order body, input, checkbox, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private WishlistListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jd.vallario.util.CustomTextView) bindings[2]
                , (com.jd.vallario.util.CustomEditText) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (com.jd.vallario.util.CustomTextView) bindings[1]
        );

        // All bits are set first, then invalidateAll narrows the flags to bit 1 and requests the
        // first pass.
        dirtyFlags = -1L;

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing to bind, a single bit 1 marks the dialog dirty.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

}
