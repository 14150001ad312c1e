/*
 * Binds the gift card PIN layout: a RelativeLayout root with a title text view and an edit text.
 * Those two views are passed to TextEntryBinding. There are no variables or observed fields, so
 * the dirty flag only records whether the first bind is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.vallario.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GiftCardPinBinding extends TextEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gift_card_pin_title, 1);
        viewIds.put(R.id.gift_card_pin, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public GiftCardPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the PIN field at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private GiftCardPinBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text from slot 2 comes before the title from slot 1, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomEditText) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            );
        // The root is kept privately here because the superclass receives only the two child
        // views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id is reported as set, although nothing is stored.
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
