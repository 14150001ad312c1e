/*
 * Binds a gift card PIN dialog whose only data-bound part is an included layout_gift_card_pin
 * layout, exposed as pinInput. Construction maps seven slots, registers pinInput as a contained
 * binding and invalidates both bindings. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are each forwarded to pinInput too, so the included layout
 * is rebound, tracked and observed together with the dialog. The dialog's own dirty flags drive no
 * view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class GiftCardPinDialogBindingImpl extends GiftCardPinDialogBinding {

    // Included layouts to bind, or null when there are none.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Seven slots; slot 1, the outer container, holds one include tagged layout_gift_card_pin,
        // and that include's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_gift_card_pin"},
                new int[]{2},
                new int[]{R.layout.layout_gift_card_pin});
        sViewIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slot 0 is the root and slot 1 is the include's parent.
        sViewIds.put(R.id.newsletter_title, 3);
        sViewIds.put(R.id.gift_card_pin_info, 4);
        sViewIds.put(R.id.gift_card_pin_cancel, 5);
        sViewIds.put(R.id.gift_card_pin_confirm, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout pinContainer;

    @NonNull
    private final RelativeLayout pinOuterContainer;

    public GiftCardPinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    /**
     * Local field 0 is pinInput. Only fieldId 0 sets bit 0x1 and returns true, which makes
     * ViewDataBinding schedule a rebind; any other field id is ignored and returns false.
     */
    private boolean onPinLayoutChanged(TextEntryBinding PinLayout, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private GiftCardPinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CustomButton) bindings[5]
                , (CustomButton) bindings[6]
                , (CustomTextView) bindings[4]
                , (TextEntryBinding) bindings[2]
                , (CustomTextView) bindings[3]
        );
        // Registers pinInput as a child of this binding, so the included layout's binding is tied
        // to the dialog's.
        setContainedBinding(this.pinInput);
        this.pinContainer = (RelativeLayout) bindings[0];
        this.pinContainer.setTag(null);
        this.pinOuterContainer = (RelativeLayout) bindings[1];
        this.pinOuterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; it replaces any pending 0x1 bit instead of
                // merging with it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind of the dialog also
        // refreshes the PIN layout.
        pinInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the dialog.
        if (pinInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPinLayoutChanged((TextEntryBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pinInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The dialog binds nothing itself; this runs pinInput's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(pinInput);
    }
}
