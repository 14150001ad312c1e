/*
 * Builds the in-store sign-up binding from an inflated root. It finds the payment view and the
 * button by id, passes them to the parent and flags a first rebind. setVariable routes the view
 * model id to setViewModel, and every rebind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout FragmentKlarnaInstoreSignUpBinding inflates: its views by id, and the view model, which no expression of
 * the layout reads.
 */
public class FragmentKlarnaInstoreSignUpBindingImpl extends FragmentKlarnaInstoreSignUpBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jd.vallario.R.id.klarna_payment_view, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.button, 2);
    }

    public FragmentKlarnaInstoreSignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root at 0, the payment view at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentKlarnaInstoreSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selviren.mobile.sdk.api.payments.KlarnaPaymentView) bindings[1]
            , (com.jd.vallario.util.CustomButton) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted. The object is cast before it is stored, so a value of another
        // type throws ClassCastException, while null passes the cast and clears the view model.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpViewModel viewModel) {
        // Stores the field only: no dirty bit is set and requestRebind is not called.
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
     * This field is declared last, but Java runs all field initializers right after the super
     * constructor returns and before the constructor body, so invalidateAll still leaves the flags
     * at 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
