/*
 * Binds the sender field of the gift card form: a RelativeLayout holding a label and an edit text,
 * passed to the parent binding. setSelected stores the parent's selected variable, but no binding
 * pass reads it. setVariable never routes to it, so callers have to call setSelected directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Binds layout_gift_card_customisation_sender: the sender field of the gift card form.
 */
public class GiftCardSenderBinding extends BooleanInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.input, 2);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public GiftCardSenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the container root at 0, the label at 1 and the input at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GiftCardSenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no view to its one variable, selected. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including the one for selected, so setting a value by
        // variable id has no effect.
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // Stores the value, which may be null, without setting a dirty bit or requesting a rebind.
        this.selected = selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
