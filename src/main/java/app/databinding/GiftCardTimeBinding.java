/*
 * Binds the gift card delivery time row, a text view and an image button inside a linear layout
 * container. No variables are bound: setVariable accepts any id and reports success without
 * storing anything. executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class GiftCardTimeBinding extends ImageButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gift_card_delivery_time_view, 1);
        viewsWithIds.put(R.id.gift_card_time_button, 2);
    }

    private long dirtyFlags;

    public GiftCardTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 container, 1 text view, 2 image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private GiftCardTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jd.vallario.util.CustomTextView) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );

        dirtyFlags = -1L;

        // container is the base field filled from slot 0 by super, so its tag is cleared after
        // that call.
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit 1 marks the whole layout dirty.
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
        // Returns true for every id and keeps no value.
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
