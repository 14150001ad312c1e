/*
 * Binds the customer login layout to a LoginViewModel. The constructor maps 41 view slots from the
 * inflated tree into the parent binding's fields and then marks the binding for a full refresh.
 * setViewModel, or a change to the view model's screenLoader field, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and shows or
 * hides progressView from the loader's boolean. The only observed field is screenLoader,
 * registered as local field 0, so replacing the view model moves that registration on the next
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.account.login.LoginViewModel;

/**
 * Supplies the concrete views and binding logic for LoginFragmentBinding, whose constructor takes
 * the views in a fixed positional order.
 */
public class CustomerLoginBinding extends LoginFragmentBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 and 1 (root and
     * progressView) are not listed because they are found by their binding tags, which the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this); the bit
     * meanings are listed at the end of the class.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // CHECKSTYLE:OFF
        sViewsWithIds.put(R.id.customer_login_content_frame, 2);
        sViewsWithIds.put(R.id.customer_details_scroll_view, 3);
        sViewsWithIds.put(R.id.customer_login_card, 4);
        sViewsWithIds.put(R.id.customer_login_container, 5);
        sViewsWithIds.put(R.id.customer_login_title, 6);
        sViewsWithIds.put(R.id.login_email_id_layout, 7);
        sViewsWithIds.put(R.id.customer_login_email_address_value, 8);
        sViewsWithIds.put(R.id.login_password_input_layout, 9);
        sViewsWithIds.put(R.id.customer_login_password_value, 10);
        sViewsWithIds.put(R.id.customer_login_button_container, 11);
        sViewsWithIds.put(R.id.customer_login_login_button, 12);
        sViewsWithIds.put(R.id.customer_login_forgotten_password_button, 13);
        sViewsWithIds.put(R.id.customer_reset_password_container, 14);
        sViewsWithIds.put(R.id.customer_reset_password_heading_reset_password, 15);
        sViewsWithIds.put(R.id.customer_reset_password_sub_heading_reset_password, 16);
        sViewsWithIds.put(R.id.forgot_password_email_input_layout, 17);
        sViewsWithIds.put(R.id.customer_reset_password_email_address_value, 18);
        sViewsWithIds.put(R.id.customer_reset_password_reset_password_button, 19);
        sViewsWithIds.put(R.id.customer_create_account_button, 20);
        sViewsWithIds.put(R.id.customer_no_account_container, 21);
        sViewsWithIds.put(R.id.guest_customer_firstname_input, 22);
        sViewsWithIds.put(R.id.customer_new_firstname, 23);
        sViewsWithIds.put(R.id.guest_customer_lastname_input, 24);
        sViewsWithIds.put(R.id.customer_new_lastname, 25);
        sViewsWithIds.put(R.id.guest_customer_email_input, 26);
        sViewsWithIds.put(R.id.customer_new_email_address, 27);
        sViewsWithIds.put(R.id.guest_customer_telephone_input, 28);
        sViewsWithIds.put(R.id.customer_new_phone_number, 29);
        sViewsWithIds.put(R.id.customer_login_create_account_container, 30);
        sViewsWithIds.put(R.id.customer_login_create_account_checkbox, 31);
        sViewsWithIds.put(R.id.customer_login_create_account_details_container, 32);
        sViewsWithIds.put(R.id.password_hint_text, 33);
        sViewsWithIds.put(R.id.guest_customer_password_input, 34);
        sViewsWithIds.put(R.id.customer_new_password, 35);
        sViewsWithIds.put(R.id.guest_customer_confirm_password_input, 36);
        sViewsWithIds.put(R.id.customer_new_password_verify, 37);
        sViewsWithIds.put(R.id.marketing_preference, 38);
        sViewsWithIds.put(R.id.gdpr, 39);
        sViewsWithIds.put(R.id.customer_login_no_account_continue_button, 40);
        // CHECKSTYLE:ON
    }

    /**
     * mapBindings walks root and fills a 41-element array covering slots 0 to 40, so the count
     * must stay above the highest slot in sViewsWithIds.
     */
    public CustomerLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    
    private CustomerLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the parent by position with 1 local observable field slot. The cast order
        // must match the parent constructor's parameters, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1, (com.jd.vallario.util.CustomButton) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (com.jd.vallario.util.CustomEditText) bindings[8]
            , (com.jd.vallario.util.CustomButton) bindings[13]
            , (com.jd.vallario.util.CustomButton) bindings[12]
            , (com.jd.vallario.util.CustomButton) bindings[40]
            , (com.jd.vallario.util.CustomEditText) bindings[10]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.util.CustomEditText) bindings[27]
            , (com.jd.vallario.util.CustomEditText) bindings[23]
            , (com.jd.vallario.util.CustomEditText) bindings[25]
            , (com.jd.vallario.util.CustomEditText) bindings[35]
            , (com.jd.vallario.util.CustomEditText) bindings[37]
            , (com.jd.vallario.util.CustomEditText) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.jd.vallario.util.CustomEditText) bindings[18]
            , (com.jd.vallario.util.CustomTextView) bindings[15]
            , (com.jd.vallario.util.CustomButton) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.jd.vallario.util.CustomTextView) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[1]
            , (com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView) bindings[38]
            , (com.jd.vallario.util.CustomTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            );
        // Sets every bit while the constructor runs; invalidateAll below replaces this with 0x4.
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to find this view.
        this.progressView.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than OR-ing into them, which is
                // enough because executeBindings treats any of the low three bits as a reason to
                // reread screenLoader.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work. The check uses the same lock that
        // the writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The reference is stored before bit 0x2 is set, so the rebind requested below reads the
        // new model. The old screenLoader observer is swapped out in executeBindings through
        // updateRegistration.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId 0 is the screenLoader registration made in executeBindings. Other ids
        // return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLoader((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenLoader(ObservableField<Boolean> ScreenLoader, int fieldId) {
        // fieldId 0 signals that the observable's value changed; returning true after setting bit
        // 0x1 tells the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults apply when the model or its field is null: the loader counts as false, so
        // progressView ends up GONE.
        int viewModelScreenLoaderViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelScreenLoader = null;
        Boolean viewModelScreenLoaderGet = null;
        boolean viewModelScreenLoaderGetBoolean = false;

        // Copying and clearing under the lock means changes that arrive during the bind set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jd.vallario.ui.account.login.LoginViewModel viewModel = this.viewModel;

        // Mask 0x7 covers flags 0 to 2: the loader changed, the model changed, or a full refresh
        // was requested.
        if (((dirtyFlags & 0x7L) != 0)) {



                if (viewModel != null) {
                    // read viewModel.screenLoader
                    viewModelScreenLoader = viewModel.getScreenLoader();
                }
                // Runs even when the model is null, so a removed model drops the old observer and
                // stops delivering screenLoader changes.
                updateRegistration(0,
                            viewModelScreenLoader);


                if (viewModelScreenLoader != null) {
                    // read viewModel.screenLoader.get()
                    viewModelScreenLoaderGet = viewModelScreenLoader.get();
                }


                // read viewModel.screenLoader.get().booleanValue()
                viewModelScreenLoaderGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenLoaderGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelScreenLoaderGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.screenLoader.get().booleanValue() ? View.VISIBLE : View.GONE
                viewModelScreenLoaderViewVISIBLEViewGONE = ((viewModelScreenLoaderGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.progressView.setVisibility(viewModelScreenLoaderViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.screenLoader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.screenLoader.get().booleanValue() is false
        flag 4 (0x10L): viewModel.screenLoader.get().booleanValue() is true
    flag mapping end*/
}
