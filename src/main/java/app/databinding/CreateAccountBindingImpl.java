/*
 * Binds a create-account screen whose root scroll view holds a relative layout containing eight
 * included child layouts and several views found by id. The constructor maps all sixteen view
 * slots in one pass, hands them to the base class, registers the eight child bindings as
 * contained, and then invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the eight children in the same order. A change notification
 * from a child sets one bit in mDirtyFlags. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class CreateAccountBindingImpl extends CreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen entries cover slots 0 to 15. setIncludes(1, ...) places the eight included
        // layouts under slot 1, the relative layout, and puts their bindings in slots 3 to 10 in
        // the order the names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_jdx_unlimited_first_name", "layout_jdx_unlimited_last_name", "layout_jdx_unlimited_email", "layout_jdx_unlimited_phone_number", "layout_jdx_unlimited_date_of_birth", "layout_jdx_unlimited_gender_selection", "layout_jdx_unlimited_password_input", "layout_jdx_unlimited_billing_input"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.layout_jdx_unlimited_first_name,
                R.layout.layout_jdx_unlimited_last_name,
                R.layout.layout_jdx_unlimited_email,
                R.layout.layout_jdx_unlimited_phone_number,
                R.layout.layout_jdx_unlimited_date_of_birth,
                R.layout.layout_jdx_unlimited_gender_selection,
                R.layout.layout_jdx_unlimited_password_input,
                R.layout.layout_jdx_unlimited_billing_input});
        // Views found by id take the remaining slots, 2 and 11 to 15. Together with slots 0, 1 and
        // 3 to 10 this fills all sixteen without overlap, so a new id needs a free slot and a
        // larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jdx_shoe_layout, 2);
        sViewsWithIds.put(R.id.jdx_prime_create_account_header, 11);
        sViewsWithIds.put(R.id.jdx_prime_create_form_header, 12);
        sViewsWithIds.put(R.id.jdx_unlimited_billing_address_title, 13);
        sViewsWithIds.put(R.id.jdx_marketing_preference, 14);
        sViewsWithIds.put(R.id.jdx_create_account, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot index plus one. mapBindings returns an array of that length in
        // which each index holds the view or included binding placed there by the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of watched local fields, matching localFieldId 0 to 7 in onFieldChange.
        // The casts pick slots by index, so the arguments follow the base constructor's parameter
        // order, not the slot order.
        super(bindingComponent, root, 8
            , (AddressFormBindingBase) bindings[10]
            , (com.jd.vallario.util.CustomButton) bindings[15]
            , (EditTextFieldBinding) bindings[7]
            , (InputFieldBinding) bindings[5]
            , (TextInputBinding) bindings[3]
            , (CheckboxRowBinding) bindings[8]
            , (CustomEditTextBinding) bindings[4]
            , (com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView) bindings[14]
            , (PasswordFormBinding) bindings[9]
            , (JdxPhoneNumberBinding) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (com.jd.vallario.util.CustomTextView) bindings[12]
            , (android.view.View) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[13]
            );
        // Each included binding is registered as contained in this one. These calls read fields
        // set by super, so they must stay after it.
        setContainedBinding(this.addressForm);
        setContainedBinding(this.dateOfBirthLayout);
        setContainedBinding(this.emailLayout);
        setContainedBinding(this.firstNameLayout);
        setContainedBinding(this.genderLayout);
        setContainedBinding(this.lastNameLayout);
        setContainedBinding(this.passwordLayout);
        setContainedBinding(this.phoneNumberLayout);
        // Slots 0 and 1 are kept here. Clearing each tag removes the marker mapBindings used to
        // find that view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // Must run last, because invalidateAll touches every included binding field; called any
        // earlier, those fields would still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the single bit 0x200. That bit is
                // separate from bits 0x1 to 0x80, which the child change handlers set. Any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated too, so a full rebind reaches every included layout.
        // requestRebind comes last, so the scheduled pass sees all of them dirty.
        firstNameLayout.invalidateAll();
        lastNameLayout.invalidateAll();
        emailLayout.invalidateAll();
        phoneNumberLayout.invalidateAll();
        dateOfBirthLayout.invalidateAll();
        genderLayout.invalidateAll();
        passwordLayout.invalidateAll();
        addressForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The children are then asked
        // in turn, and the first one with pending work ends the search, so false means this
        // binding and all eight children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameLayout.hasPendingBindings()) {
            return true;
        }
        if (lastNameLayout.hasPendingBindings()) {
            return true;
        }
        if (emailLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberLayout.hasPendingBindings()) {
            return true;
        }
        if (dateOfBirthLayout.hasPendingBindings()) {
            return true;
        }
        if (genderLayout.hasPendingBindings()) {
            return true;
        }
        if (passwordLayout.hasPendingBindings()) {
            return true;
        }
        if (addressForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled: its value is cast to the create-account view model, stored, and
        // true is returned. Any other id changes nothing and returns false. A value of another
        // type passed with id 6 throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.account.createaccount.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.account.createaccount.CreateAccountViewModel Viewmodel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.viewModel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first and then to each included binding, so observers in
        // every child follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstNameLayout.setLifecycleOwner(lifecycleOwner);
        lastNameLayout.setLifecycleOwner(lifecycleOwner);
        emailLayout.setLifecycleOwner(lifecycleOwner);
        phoneNumberLayout.setLifecycleOwner(lifecycleOwner);
        dateOfBirthLayout.setLifecycleOwner(lifecycleOwner);
        genderLayout.setLifecycleOwner(lifecycleOwner);
        passwordLayout.setLifecycleOwner(lifecycleOwner);
        addressForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which watched child reported the change, from 0 to 7. Any other id
        // falls through to false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onFirstNameChange((CustomEditTextBinding) object, fieldId);
            case 1 :
                return onLastNameChange((TextInputBinding) object, fieldId);
            case 2 :
                return onEmailChange((EditTextFieldBinding) object, fieldId);
            case 3 :
                return onPhoneNumberChange((CheckboxRowBinding) object, fieldId);
            case 4 :
                return onDateOfBirthChange((JdxPhoneNumberBinding) object, fieldId);
            case 5 :
                return onGenderSelectionChange((InputFieldBinding) object, fieldId);
            case 6 :
                return onPasswordInputChange((AddressFormBindingBase) object, fieldId);
            case 7 :
                return onBillingInputChange((PasswordFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstNameChange(CustomEditTextBinding binding, int fieldId) {
        // Only field id 0 marks the child dirty. For example, field 0 from local field 0 ORs 0x1
        // into the flags and returns true, and hasPendingBindings then reports pending work. Any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onLastNameChange(TextInputBinding binding, int fieldId) {
        // Same rule as the handler above, with bit 0x2. Each of the eight handlers owns a distinct
        // bit, so several pending children can be recorded at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onEmailChange(EditTextFieldBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onPhoneNumberChange(CheckboxRowBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onDateOfBirthChange(JdxPhoneNumberBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onGenderSelectionChange(InputFieldBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onPasswordInputChange(AddressFormBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    /**
     * Its bit, 0x80, is the highest a child can set, so child bits stay within 0xFF, below the
     * 0x200 used by invalidateAll.
     */
    private boolean onBillingInputChange(PasswordFormBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during the pass sets a
        // fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, in the same order the
        // children are invalidated. No expression of this layout itself is evaluated here.
        executeBindingsOn(firstNameLayout);
        executeBindingsOn(lastNameLayout);
        executeBindingsOn(emailLayout);
        executeBindingsOn(phoneNumberLayout);
        executeBindingsOn(dateOfBirthLayout);
        executeBindingsOn(genderLayout);
        executeBindingsOn(passwordLayout);
        executeBindingsOn(addressForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
