/*
 * Holds references to the customer details screen's fields and buttons and runs a binding cycle
 * that sets no values, since nothing is bound from data. mapBindings fills a sixteen-slot array,
 * with indices 1 to 15 from the id table and 0 for the CoordinatorLayout root. The private
 * constructor casts each slot into the base class's parameter order, which differs from the id
 * order. invalidateAll in the constructor leaves one dirty bit set, so hasPendingBindings reports
 * true until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;

public class CustomerDetailsBindingImpl extends CustomerDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.details_content_frame, 1);
        VIEW_IDS.put(R.id.customer_details_scroll_view, 2);
        VIEW_IDS.put(R.id.customer_details_container, 3);
        VIEW_IDS.put(R.id.name_layout, 4);
        VIEW_IDS.put(R.id.customer_details_details_firstname_layout, 5);
        VIEW_IDS.put(R.id.customer_details_details_firstname, 6);
        VIEW_IDS.put(R.id.customer_details_details_surname_layout, 7);
        VIEW_IDS.put(R.id.customer_details_details_surname, 8);
        VIEW_IDS.put(R.id.customer_details_details_email_layout, 9);
        VIEW_IDS.put(R.id.customer_details_details_email, 10);
        VIEW_IDS.put(R.id.customer_details_details_telephone_layout, 11);
        VIEW_IDS.put(R.id.customer_details_details_telephone, 12);
        VIEW_IDS.put(R.id.reset_password_button, 13);
        VIEW_IDS.put(R.id.account_deletion_button, 14);
        VIEW_IDS.put(R.id.login_spinner, 15);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout rootLayout;

    public CustomerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is one more than the highest index in VIEW_IDS, leaving room for the root
        // at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private CustomerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters, not the slot order. For
        // example, slot 14, the account deletion button, comes first and slot 13, the reset
        // password button, comes last. Swapping two slots of the same type would still compile but
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[14]
            , (LinearLayout) bindings[3]
            , (CustomEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (CustomEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (CustomEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (CustomEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (ScrollView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LoadingProgressView) bindings[15]
            , (LinearLayout) bindings[4]
            , (CustomButton) bindings[13]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that the inflated layout placed on the root view, now that mapping has
        // used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules a later pass that ends in executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only executeBindings writes 0. Until the first pass has run, the flag is nonzero and
            // this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
}
