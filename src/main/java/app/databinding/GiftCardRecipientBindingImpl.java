/*
 * Binds the gift card recipient layout, which has no bound expressions; it locates a text view, an
 * email edit text and the root layout, and runs the standard dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public class GiftCardRecipientBindingImpl extends InputFieldBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view takes slot 1 and the edit text slot 2; the root relative layout is slot 0.
        sViewsWithIds.put(R.id.gift_card_customisation_recipient_email, 1);
        sViewsWithIds.put(R.id.gift_card_recipient_email, 2);
    }

    /**
     * Starts with all bits set, so a pass is pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GiftCardRecipientBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int field) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    private GiftCardRecipientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the superclass as its third view, reachable as locatorLayout. Its tag
        // is cleared before the root tag is set and the first pass is scheduled.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (CustomEditText) bindings[2], (RelativeLayout) bindings[0]);
        this.locatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
