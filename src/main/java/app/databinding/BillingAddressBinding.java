/*
 * Binds the billing address layout. The constructor maps the layout's views by index into the base
 * binding's card view and address view fields, then marks the binding dirty. A view model can be
 * passed through setVariable or setViewModel. The model is stored, but executeBindings writes
 * nothing into the views and only clears the dirty flags, so hasPendingBindings turns false after
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressViewModel;

public class BillingAddressBinding extends BillingAddressBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slot 0 is the root and
     * is not listed here.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_billing_address_cardView, 1);
        viewsWithIds.put(R.id.billing_address_view, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags;

    public BillingAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: slot 0 is the root layout, 1 the card view, 2 the address view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private BillingAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jd.vallario.ui.customviews.address.BillingAddressView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
        );

        // All bits are set first, then invalidateAll at the end of the constructor narrows the
        // flags to bit 2 and requests the first pass.
        dirtyFlags = -1L;

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for binding lookup once the view has been mapped.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind; any nonzero value keeps hasPendingBindings true
            // until executeBindings resets it.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every change notification is ignored and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the id of the view model variable
        if (6 == variableId) {
            setViewModel((BillingAddressViewModel) variable);
        } else {
            variableSet = false;
        }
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(BillingAddressViewModel ViewModel) {

        // Only stored: it neither sets a dirty bit nor requests a rebind.
        this.viewModel = ViewModel;
    }

}
