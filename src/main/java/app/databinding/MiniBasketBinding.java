/*
 * Binds the mini basket dialog layout, which has no data expressions. It locates nine views, a
 * RelativeLayout root plus eight views found by id, and hands them to the superclass's fields.
 * Construction maps the tree, clears the root's tag, registers the binding on the root and
 * requests the first pass. Each pass only clears mDirtyFlags, and setVariable rejects every id.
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
 * Binds mini_basket_dialog: the mini basket dialog.
 */
public class MiniBasketBinding extends MiniBasketDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers 1 to 8 fix where each view lands in the array that the private constructor
        // unpacks.
        sViewsWithIds.put(R.id.progress_spinner, 1);
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.mini_basket_checkout_button, 4);
        sViewsWithIds.put(R.id.mini_basket_list, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
        sViewsWithIds.put(R.id.mini_basket_promo_groups_list, 7);
        sViewsWithIds.put(R.id.mini_basket_subtotal_text, 8);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public MiniBasketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MiniBasketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the root, slot 0,
        // goes eighth, between the promo groups list and the subtotal text.
        super(bindingComponent, root, 0
            , (com.jd.vallario.ui.ProgressSpinnerGrey) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jd.vallario.util.CustomButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            );
        // rootLayout is the slot 0 view passed above; its mapping tag is cleared.
        this.rootLayout.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Replaces the -1 set by the field initializer with 1 and requests the pass.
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
            // Nonzero from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so setting a variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taking the lock keeps this write ordered with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
