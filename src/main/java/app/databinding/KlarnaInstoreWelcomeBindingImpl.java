/*
 * Concrete binding for the Klarna in-store welcome layout. The public constructor maps the view
 * tree into four slots, the root plus three views with ids, passes the three views to the base
 * class and schedules a pass. setVariable accepts one id and routes it to setViewModel, which only
 * stores the value. executeBindings writes no views, so the dirty flag is the only state a pass
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout KlarnaInstoreWelcomeBinding inflates: its views by id, and the view model, which no expression of
 * the layout reads.
 */
public class KlarnaInstoreWelcomeBindingImpl extends KlarnaInstoreWelcomeBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 line up with the order of the base constructor's view parameters.
        sViewsWithIds.put(com.jd.vallario.R.id.apply_now_button, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.maybe_later_button, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.payment_guideline_4, 3);
    }

    public KlarnaInstoreWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KlarnaInstoreWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; its tag is cleared below and it is not kept in a field.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[1]
            , (com.jd.vallario.util.CustomButton) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer at the bottom of the class, so the all-ones value
        // becomes 1 before the first pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeViewModel viewModel) {
        // Sets the field only: mDirtyFlags is untouched and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll runs; hasPendingBindings treats any
     * nonzero value as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
