/*
 * Binds the gift card customisation screen to GiftCardCustomisationViewModel. The screen is a
 * nested scroll view root holding delivery option radio buttons, a recipient details card and nine
 * included layouts. The only model values written to views are two observable Booleans:
 * giftCardValidate goes to messageTextView.setValid and senderValidate goes to
 * footerTextView.setSelected. onFieldChange maps eleven local field ids to handlers that each OR
 * one bit into mDirtyFlags. executeBindings reads the model only for the bits it needs and then
 * always runs the nested bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to all nine nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel;
import com.jd.vallario.util.CustomTextView;

public class GiftCardCustomisationBindingImpl extends GiftCardCustomisationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots in all: slot 0 is the scroll view root, slot 1 is the delivery method
        // layout that holds the includes, slots 2 to 10 are the nine includes, and slots 11 to 16
        // are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The first argument, 1, names the parent slot, and the three arrays line up by position,
        // so the recipient name layout lands in slot 2 and the add-to-basket layout in slot 10.
        // Adding an include means extending all three arrays together and raising the slot count.
        sIncludes.setIncludes(1
            , new String[] {"layout_gift_card_customisation_recipient_name", "layout_gift_card_customisation_recipient_email", "layout_gift_card_customisation_recipient_sms", "layout_gift_card_customisation_sender", "layout_gift_card_customisation_email_message", "layout_gift_card_customisation_sms_message", "layout_gift_card_customisation_date_selector", "layout_gift_card_customisation_time_selector", "layout_gift_card_customisation_add_to_basket"}
            , new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10}
            , new int[] {com.jd.vallario.R.layout.layout_gift_card_customisation_recipient_name,
                com.jd.vallario.R.layout.layout_gift_card_customisation_recipient_email,
                com.jd.vallario.R.layout.layout_gift_card_customisation_recipient_sms,
                com.jd.vallario.R.layout.layout_gift_card_customisation_sender,
                com.jd.vallario.R.layout.layout_gift_card_customisation_email_message,
                com.jd.vallario.R.layout.layout_gift_card_customisation_sms_message,
                com.jd.vallario.R.layout.layout_gift_card_customisation_date_selector,
                com.jd.vallario.R.layout.layout_gift_card_customisation_time_selector,
                com.jd.vallario.R.layout.layout_gift_card_customisation_add_to_basket});
        sViewsWithIds = new SparseIntArray();
        // Plain views get slots 11 to 16, after the included layouts, so their numbers must stay
        // clear of 2 to 10.
        sViewsWithIds.put(R.id.gift_card_delivery_method, 11);
        sViewsWithIds.put(R.id.delivery_title, 12);
        sViewsWithIds.put(R.id.delivery_options, 13);
        sViewsWithIds.put(R.id.option_1, 14);
        sViewsWithIds.put(R.id.option_2, 15);
        sViewsWithIds.put(R.id.recipient_details, 16);
    }
    // views
    @NonNull
    private final LinearLayout deliveryMethodLayout;
    @NonNull
    private final NestedScrollView scrollView;

    public GiftCardCustomisationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GiftCardCustomisationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, matching onFieldChange's cases 0 to 10, and the nested
        // bindings arrive as objects mapBindings already built in slots 2 to 10.
        super(bindingComponent, root, 11
            , (RadioGroup) bindings[13]
            , (CustomTextView) bindings[12]
            , (CardView) bindings[11]
            , (ActionButtonBinding) bindings[10]
            , (ImageButtonBinding) bindings[9]
            , (PersonalisedSmsBaseBinding) bindings[7]
            , (PersonalisedEmailBaseBinding) bindings[6]
            , (ImageButtonRowBinding) bindings[8]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (CardView) bindings[16]
            , (InputFieldBinding2) bindings[3]
            , (ContactFormBinding) bindings[4]
            , (BooleanInputBinding) bindings[5]
            , (ContactEditBinding) bindings[2]
            );
        // setContainedBinding makes this binding the container of each nested one, so a rebind a
        // nested binding requests is routed through this binding.
        setContainedBinding(this.firstOptionView);
        setContainedBinding(this.secondOptionView);
        setContainedBinding(this.thirdOptionView);
        setContainedBinding(this.fourthOptionView);
        setContainedBinding(this.fifthOptionView);
        // The root and slot 1 are not superclass fields, so they are kept here, and their tags are
        // cleared after mapBindings has read them.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.deliveryMethodLayout = (LinearLayout) bindings[1];
        this.deliveryMethodLayout.setTag(null);
        setContainedBinding(this.messageView);
        setContainedBinding(this.messageTextView);
        setContainedBinding(this.footerView);
        setContainedBinding(this.footerTextView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 12 is set, but it lies in both read masks of executeBindings, so the
                // next pass re-reads both validity fields. The nested bindings are invalidated
                // separately because this flag does not reach them.
                mDirtyFlags = 0x1000L;
        }
        messageTextView.invalidateAll();
        messageView.invalidateAll();
        footerView.invalidateAll();
        footerTextView.invalidateAll();
        thirdOptionView.invalidateAll();
        fourthOptionView.invalidateAll();
        secondOptionView.invalidateAll();
        fifthOptionView.invalidateAll();
        firstOptionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each nested binding is asked in turn,
        // and the first true ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageTextView.hasPendingBindings()) {
            return true;
        }
        if (messageView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (footerTextView.hasPendingBindings()) {
            return true;
        }
        if (thirdOptionView.hasPendingBindings()) {
            return true;
        }
        if (fourthOptionView.hasPendingBindings()) {
            return true;
        }
        if (secondOptionView.hasPendingBindings()) {
            return true;
        }
        if (fifthOptionView.hasPendingBindings()) {
            return true;
        }
        if (firstOptionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((GiftCardCustomisationViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftCardCustomisationViewModel ViewModel) {
        // A null model is accepted: executeBindings then registers null for local fields 3 and 9
        // and passes null to setValid as well as setSelected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 (0x800) is in both 0x1808 and 0x1a00, so a new model makes the next pass
            // re-read both validity fields.
            mDirtyFlags |= 0x800L;
        }
        // 6 is the same variable id that setVariable checks, so listeners on this binding's
        // properties hear of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all nine nested bindings so they observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        messageTextView.setLifecycleOwner(lifecycleOwner);
        messageView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        footerTextView.setLifecycleOwner(lifecycleOwner);
        thirdOptionView.setLifecycleOwner(lifecycleOwner);
        fourthOptionView.setLifecycleOwner(lifecycleOwner);
        secondOptionView.setLifecycleOwner(lifecycleOwner);
        fifthOptionView.setLifecycleOwner(lifecycleOwner);
        firstOptionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result is what makes ViewDataBinding request a rebind, and unknown ids return
        // false. Each case number must match the id given to updateRegistration, as 3 and 9 do in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRecipientEmail((InputFieldBinding2) object, fieldId);
            case 1 :
                return onChangeEmailMessage((PersonalisedEmailBaseBinding) object, fieldId);
            case 2 :
                return onChangeRecipientSms((ContactFormBinding) object, fieldId);
            case 3 :
                return onChangeSenderValidate((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRecipientName((ContactEditBinding) object, fieldId);
            case 5 :
                return onChangeSender((BooleanInputBinding) object, fieldId);
            case 6 :
                return onChangeTimeSelector((ImageButtonBinding) object, fieldId);
            case 7 :
                return onChangeSmsMessage((PersonalisedSmsBaseBinding) object, fieldId);
            case 8 :
                return onChangeAddToBasket((ActionButtonBinding) object, fieldId);
            case 9 :
                return onChangeGiftCardValidate((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDateSelector((ImageButtonRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipientName(ContactEditBinding ViewBinding, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, sets a bit; any other
        // property id returns false and requests nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecipientEmail(InputFieldBinding2 ViewBinding, int fieldId) {
        // Sets flag 0 (0x1), which no read mask in executeBindings contains, so the pass this
        // triggers only reruns the nested bindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecipientSms(ContactFormBinding ViewBinding, int fieldId) {
        // Flag 2 (0x4) is likewise outside 0x1a08, so returning true only schedules a pass that
        // reruns the nested bindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 is flag 3. It lies only in 0x1808, so only the footerTextView's selection is re-read.
     */
    private boolean onChangeSenderValidate(ObservableField<java.lang.Boolean> ViewObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSender(BooleanInputBinding ViewBinding, int fieldId) {
        // Flag 5 (0x20): 0x20 & 0x1a08 is 0, so no view model field is read for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmailMessage(PersonalisedEmailBaseBinding ViewBinding, int fieldId) {
        // Flag 1 (0x2), outside both read masks like the other nested-binding flags.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSmsMessage(PersonalisedSmsBaseBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDateSelector(ImageButtonRowBinding ViewBinding, int fieldId) {
        // Flag 10 (0x400) sits next to flag 9, but 0x400 & 0x1a00 is 0, so it does not trigger the
        // giftCardValidate read.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimeSelector(ImageButtonBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x200 is flag 9. It lies only in 0x1a00, so only messageTextView's validity is re-read.
     */
    private boolean onChangeGiftCardValidate(ObservableField<java.lang.Boolean> ViewObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddToBasket(ActionButtonBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCardCustomisationViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelGiftCardValidate = null;
        ObservableField<java.lang.Boolean> viewModelSenderValidate = null;
        java.lang.Boolean viewModelGiftCardValidateGet = null;
        java.lang.Boolean viewModelSenderValidateGet = null;

        // Worked example: after only senderValidate changes, the flags are 0x8. Then 0x8 & 0x1a08
        // and 0x8 & 0x1808 are non-zero while 0x8 & 0x1a00 is 0, so only the sender field is read
        // and only setSelected runs.
        if ((dirtyFlags & 0x1a08L) != 0) {
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderValidate
                        viewModelSenderValidate = viewModel.getSenderValidate();
                    }
                    // Registering the current field under local id 3 replaces the previous
                    // registration for that id, so its later changes arrive as onFieldChange case
                    // 3; when the model or field is null, null is registered.
                    updateRegistration(3, viewModelSenderValidate);

                    // A null model or field leaves the value null, and null is then passed to
                    // footerTextView.setSelected.
                    if (viewModelSenderValidate != null) {
                        // read viewModel.senderValidate.get()
                        viewModelSenderValidateGet = viewModelSenderValidate.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCardValidate
                        viewModelGiftCardValidate = viewModel.getGiftCardValidate();
                    }
                    // Same for id 9, so giftCardValidate changes come back as flag 9.
                    updateRegistration(9, viewModelGiftCardValidate);

                    if (viewModelGiftCardValidate != null) {
                        // read viewModel.giftCardValidate.get()
                        viewModelGiftCardValidateGet = viewModelGiftCardValidate.get();
                    }
            }
        }
        // The setters use the same masks as the reads, so a setter never runs with a value this
        // pass did not read.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.messageTextView.setValid(viewModelGiftCardValidateGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.footerTextView.setSelected(viewModelSenderValidateGet);
        }
        // The nine nested bindings are handed to executeBindingsOn on every pass, whatever flags
        // were set.
        executeBindingsOn(messageTextView);
        executeBindingsOn(messageView);
        executeBindingsOn(footerView);
        executeBindingsOn(footerTextView);
        executeBindingsOn(thirdOptionView);
        executeBindingsOn(fourthOptionView);
        executeBindingsOn(secondOptionView);
        executeBindingsOn(fifthOptionView);
        executeBindingsOn(firstOptionView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageView
        flag 1 (0x2L): thirdOptionView
        flag 2 (0x4L): footerView
        flag 3 (0x8L): viewModel.senderValidate
        flag 4 (0x10L): messageTextView
        flag 5 (0x20L): footerTextView
        flag 6 (0x40L): fifthOptionView
        flag 7 (0x80L): fourthOptionView
        flag 8 (0x100L): firstOptionView
        flag 9 (0x200L): viewModel.giftCardValidate
        flag 10 (0x400L): secondOptionView
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
