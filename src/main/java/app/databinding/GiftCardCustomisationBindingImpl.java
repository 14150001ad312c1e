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

/**
 * Binds a scrolling gift card form made of nine included layouts plus a delivery-method card. The
 * only variable is viewModel. Invalidation, lifecycle owner and rebinds are passed on to every
 * included binding.
 */
public class GiftCardCustomisationBindingImpl extends GiftCardCustomisationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots. The nine layouts are included inside slot 1 and take slots 2 to 10
        // in the order of the names array. The three arrays must stay aligned index by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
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
        // Plain views use slots 11 to 16. Slot 0 is the NestedScrollView root.
        sViewsWithIds = new SparseIntArray();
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
        // 11 local fields cover ids 0 to 10 in onFieldChange: nine included bindings plus the two
        // ObservableFields.
        super(bindingComponent, root, 11
            , (RadioGroup) bindings[13]
            , (CustomTextView) bindings[12]
            , (CardView) bindings[11]
            , (LayoutGiftCardCustomisationAddToBasketBinding) bindings[10]
            , (LayoutGiftCardCustomisationDateSelectorBinding) bindings[8]
            , (LayoutGiftCardCustomisationEmailMessageBinding) bindings[6]
            , (LayoutGiftCardCustomisationSmsMessageBinding) bindings[7]
            , (LayoutGiftCardCustomisationTimeSelectorBinding) bindings[9]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (CardView) bindings[16]
            , (LayoutGiftCardCustomisationRecipientEmailBinding) bindings[3]
            , (LayoutGiftCardCustomisationRecipientNameBinding) bindings[2]
            , (LayoutGiftCardCustomisationRecipientSmsBinding) bindings[4]
            , (LayoutGiftCardCustomisationSenderBinding) bindings[5]
            );
        // Links each included binding to this one, so a rebind request from a child is handled
        // through this binding.
        setContainedBinding(this.addToBasket);
        setContainedBinding(this.dateSelector);
        setContainedBinding(this.emailMessage);
        setContainedBinding(this.smsMessage);
        setContainedBinding(this.timeSelector);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.deliveryMethodLayout = (LinearLayout) bindings[1];
        this.deliveryMethodLayout.setTag(null);
        setContainedBinding(this.recipientEmail);
        setContainedBinding(this.recipientName);
        setContainedBinding(this.recipientSms);
        setContainedBinding(this.sender);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12. It lies in the 0x1808 and 0x1a00 masks, so the first pass
                // reads both validate fields. It is assigned, not OR-ed, so earlier bits are
                // replaced.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too, so each included layout also rebinds on the next pass.
        recipientName.invalidateAll();
        recipientEmail.invalidateAll();
        recipientSms.invalidateAll();
        sender.invalidateAll();
        emailMessage.invalidateAll();
        smsMessage.invalidateAll();
        dateSelector.invalidateAll();
        timeSelector.invalidateAll();
        addToBasket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included one has work. The first hit returns.
        if (recipientName.hasPendingBindings()) {
            return true;
        }
        if (recipientEmail.hasPendingBindings()) {
            return true;
        }
        if (recipientSms.hasPendingBindings()) {
            return true;
        }
        if (sender.hasPendingBindings()) {
            return true;
        }
        if (emailMessage.hasPendingBindings()) {
            return true;
        }
        if (smsMessage.hasPendingBindings()) {
            return true;
        }
        if (dateSelector.hasPendingBindings()) {
            return true;
        }
        if (timeSelector.hasPendingBindings()) {
            return true;
        }
        if (addToBasket.hasPendingBindings()) {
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
            // Other ids are rejected. For id 6 a value that is not a
            // GiftCardCustomisationViewModel throws ClassCastException, while null is allowed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftCardCustomisationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is flag 11. It lies in both masks in executeBindings, so a new model re-reads
            // both validate fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to all nine included bindings, so their observation follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recipientName.setLifecycleOwner(lifecycleOwner);
        recipientEmail.setLifecycleOwner(lifecycleOwner);
        recipientSms.setLifecycleOwner(lifecycleOwner);
        sender.setLifecycleOwner(lifecycleOwner);
        emailMessage.setLifecycleOwner(lifecycleOwner);
        smsMessage.setLifecycleOwner(lifecycleOwner);
        dateSelector.setLifecycleOwner(lifecycleOwner);
        timeSelector.setLifecycleOwner(lifecycleOwner);
        addToBasket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 3 and 9 match the updateRegistration calls in executeBindings. Each case casts by id, so
        // an id must always map to the same type. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecipientEmail((LayoutGiftCardCustomisationRecipientEmailBinding) object, fieldId);
            case 1 :
                return onChangeEmailMessage((LayoutGiftCardCustomisationEmailMessageBinding) object, fieldId);
            case 2 :
                return onChangeRecipientSms((LayoutGiftCardCustomisationRecipientSmsBinding) object, fieldId);
            case 3 :
                return onChangeSenderValidate((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRecipientName((LayoutGiftCardCustomisationRecipientNameBinding) object, fieldId);
            case 5 :
                return onChangeSender((LayoutGiftCardCustomisationSenderBinding) object, fieldId);
            case 6 :
                return onChangeTimeSelector((LayoutGiftCardCustomisationTimeSelectorBinding) object, fieldId);
            case 7 :
                return onChangeSmsMessage((LayoutGiftCardCustomisationSmsMessageBinding) object, fieldId);
            case 8 :
                return onChangeAddToBasket((LayoutGiftCardCustomisationAddToBasketBinding) object, fieldId);
            case 9 :
                return onChangeGiftCardValidate((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDateSelector((LayoutGiftCardCustomisationDateSelectorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks a flag only for fieldId 0, and other ids return false with no rebind.
     * Flags set for included bindings (here 0x10) match no mask in executeBindings. Returning true
     * still requests a pass, which runs every child.
     */
    private boolean onChangeRecipientName(LayoutGiftCardCustomisationRecipientNameBinding ViewBinding, int fieldId) {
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
    private boolean onChangeRecipientEmail(LayoutGiftCardCustomisationRecipientEmailBinding ViewBinding, int fieldId) {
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
    private boolean onChangeRecipientSms(LayoutGiftCardCustomisationRecipientSmsBinding ViewBinding, int fieldId) {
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
     * 0x8 is flag 3. It lies only in 0x1808, so only the sender's selection is re-read.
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
    private boolean onChangeSender(LayoutGiftCardCustomisationSenderBinding ViewBinding, int fieldId) {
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
    private boolean onChangeEmailMessage(LayoutGiftCardCustomisationEmailMessageBinding ViewBinding, int fieldId) {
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
    private boolean onChangeSmsMessage(LayoutGiftCardCustomisationSmsMessageBinding ViewBinding, int fieldId) {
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
    private boolean onChangeDateSelector(LayoutGiftCardCustomisationDateSelectorBinding ViewBinding, int fieldId) {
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
    private boolean onChangeTimeSelector(LayoutGiftCardCustomisationTimeSelectorBinding ViewBinding, int fieldId) {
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
     * 0x200 is flag 9. It lies only in 0x1a00, so only recipientName's validity is re-read.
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
    private boolean onChangeAddToBasket(LayoutGiftCardCustomisationAddToBasketBinding ViewBinding, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so one pass never mixes two models.
        GiftCardCustomisationViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelGiftCardValidate = null;
        ObservableField<java.lang.Boolean> viewModelSenderValidate = null;
        java.lang.Boolean viewModelGiftCardValidateGet = null;
        java.lang.Boolean viewModelSenderValidateGet = null;

        // 0x1a08 is the union of 0x1808 (flags 12, 11, 3) and 0x1a00 (flags 12, 11, 9). For
        // example, with only 0x8 set, 0x8 & 0x1a00 is 0, so giftCardValidate is neither read nor
        // pushed.
        if ((dirtyFlags & 0x1a08L) != 0) {
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderValidate
                        viewModelSenderValidate = viewModel.getSenderValidate();
                    }
                    // Points slot 3 at the current field. With a null model or field the slot is
                    // emptied and no longer observed.
                    updateRegistration(3, viewModelSenderValidate);

                    // A null model or field leaves the value null, and null is then passed to
                    // sender.setSelected.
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
                    // Same as slot 3 but for giftCardValidate, observed as slot 9.
                    updateRegistration(9, viewModelGiftCardValidate);

                    if (viewModelGiftCardValidate != null) {
                        // read viewModel.giftCardValidate.get()
                        viewModelGiftCardValidateGet = viewModelGiftCardValidate.get();
                    }
            }
        }
        // Uses the same mask as the read above. Otherwise the setter would receive the null
        // default instead of the field's value.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.recipientName.setValid(viewModelGiftCardValidateGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.sender.setSelected(viewModelSenderValidateGet);
        }
        // Children run after this binding's own setters, so the values pushed above bind in the
        // same pass. Every child runs regardless of which flags were set.
        executeBindingsOn(recipientName);
        executeBindingsOn(recipientEmail);
        executeBindingsOn(recipientSms);
        executeBindingsOn(sender);
        executeBindingsOn(emailMessage);
        executeBindingsOn(smsMessage);
        executeBindingsOn(dateSelector);
        executeBindingsOn(timeSelector);
        executeBindingsOn(addToBasket);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipientEmail
        flag 1 (0x2L): emailMessage
        flag 2 (0x4L): recipientSms
        flag 3 (0x8L): viewModel.senderValidate
        flag 4 (0x10L): recipientName
        flag 5 (0x20L): sender
        flag 6 (0x40L): timeSelector
        flag 7 (0x80L): smsMessage
        flag 8 (0x100L): addToBasket
        flag 9 (0x200L): viewModel.giftCardValidate
        flag 10 (0x400L): dateSelector
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
