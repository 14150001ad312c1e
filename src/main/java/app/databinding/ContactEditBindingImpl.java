/*
 * Binds one Boolean, valid, to the text colour of the directional label. The label sits in a
 * RelativeLayout that also holds an edit field. Calling setValid, or setVariable with id 2, stores
 * the value, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings then copies and clears those bits under the object's lock. When either bit is
 * set, it picks one of two colour resources and applies it to the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class ContactEditBindingImpl extends ContactEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the edit field's view id to slot 2 of the three slots that mapBindings fills; slots
        // 0 and 1 are not listed here.
        sViewsWithIds.put(R.id.gift_card_recipient_name, 2);
    }

    public ContactEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags these views carried while mapBindings located them, so their tag fields
        // are left null.
        this.directional.setTag(null);
        this.container.setTag(null);

        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies a colour before setValid is ever
        // called; with valid still null, safeUnbox gives false and the black text colour is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single bit that the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (2 == variableId) {
            setValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValid(Boolean Valid) {
        this.mIsValid = Valid;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int valueLabelAndroidColor = 0;
        synchronized(this) {
            // The pass works on this local copy; any flag set after the reset schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean valid = mIsValid;
        boolean valueValid = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read valid
                    valueValid = androidx.databinding.ViewDataBinding.safeUnbox(valid);
                if((dirtyFlags & 0x3L) != 0) {
                    if(valueValid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                        // Example: valid = true gives the snackbar error background colour, while
                        // false or null gives the black text colour; both are resolved through the
                        // label's own context.
                        valueLabelAndroidColor = androidx.databinding.ViewDataBinding.safeUnbox(valid) ? androidx.databinding.ViewDataBinding.getColorFromResource(directional, R.color.snackbar_error_background_colour) : androidx.databinding.ViewDataBinding.getColorFromResource(directional, R.color.black_text_colour);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.directional.setTextColor(valueLabelAndroidColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
