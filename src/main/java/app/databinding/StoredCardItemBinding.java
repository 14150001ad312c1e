/*
 * Keeps the card number, expiry and holder-name text views of a stored-card row in step with three
 * String ObservableFields on a StoredCardItemViewModel. setViewModel, invalidateAll and the three
 * change handlers set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits, re-reads the affected fields, re-registers listeners on them and writes the
 * text. The expiry is not shown raw; it is formatted into a string resource before it reaches its
 * view. The radio button and the delete image are only located by id and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class StoredCardItemBinding extends StoreCardItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The radio button and delete image are located by id into slots 4 and 5. Slots 0 to 3 go
        // to the root and the three text views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radiobtn, 4);
        sViewsWithIds.put(R.id.img_delete_card, 5);
    }

    /**
     * Six slots cover indices 0 to 5, the highest slot used being 5.
     */
    public StoredCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoredCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves listener slots 0 to 2 for holderName, cardExpiryDate
        // and cardNumber, in the order used by updateRegistration and onFieldChange. The casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.expiryText.setTag(null);
        this.cardTypeText.setTag(null);
        this.cardNumberText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit 0x10, so the first pass
        // reads all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; a value of any other type fails the cast.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.payment.storedcard.StoredCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every read and write guard, so swapping the view model re-reads all three
     * fields and re-points their listeners.
     */
    public void setViewModel(@Nullable com.jd.vallario.ui.payment.storedcard.StoredCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slots 0, 1 and 2 match the updateRegistration calls for holder name, expiry date and card
     * number. Each handler marks its bit only for fieldId 0, which is a whole-value change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHolderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCardExpiryDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCardNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onHolderNameChanged(androidx.databinding.ObservableField<java.lang.String> HolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardExpiryDateChanged(androidx.databinding.ObservableField<java.lang.String> CardExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardNumberChanged(androidx.databinding.ObservableField<java.lang.String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-update sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> holderName = null;
        java.lang.String holderNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardExpiryDate = null;
        java.lang.String cardExpiryDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardNumber = null;
        java.lang.String cardNumberGet = null;
        java.lang.String cardExpiryDateTitleTextAndroidStringGiftCardCheckBalanceExpiryDateCardExpiryDateGet = null;
        com.jd.vallario.ui.payment.storedcard.StoredCardItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is holderName's bit 0x1 plus the view-model bit 0x8 and the invalidate-all bit
            // 0x10. For example, a change only to cardNumber leaves flags at 0x4, which matches
            // just the 0x1c block, so only cardNumberText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holderName
                        holderName = viewModel.getHolderName();
                    }
                    updateRegistration(0, holderName);


                    if (holderName != null) {
                        // read viewModel.holderName.get()
                        holderNameGet = holderName.get();
                    }
            }
            // The expiry value is formatted into a string resource taken from expiryText's
            // resources. The formatting runs whenever this block does, so a null view model or a
            // null date still reaches getString as a null argument.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardExpiryDate
                        cardExpiryDate = viewModel.getCardExpiryDate();
                    }
                    updateRegistration(1, cardExpiryDate);


                    if (cardExpiryDate != null) {
                        // read viewModel.cardExpiryDate.get()
                        cardExpiryDateGet = cardExpiryDate.get();
                    }


                    // read @string/gift_card_check_balance_expiry_date(viewModel.cardExpiryDate.get())
                    cardExpiryDateTitleTextAndroidStringGiftCardCheckBalanceExpiryDateCardExpiryDateGet = this.expiryText.getResources().getString(R.string.gift_card_check_balance_expiry_date, cardExpiryDateGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        cardNumber = viewModel.getCardNumber();
                    }
                    updateRegistration(2, cardNumber);


                    if (cardNumber != null) {
                        // read viewModel.cardNumber.get()
                        cardNumberGet = cardNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberText, cardNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.expiryText, cardExpiryDateTitleTextAndroidStringGiftCardCheckBalanceExpiryDateCardExpiryDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // cardTypeText receives the holder name value, read under the 0x19 guard.
            TextViewBindingAdapter.setText(this.cardTypeText, holderNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holderName
        flag 1 (0x2L): viewModel.cardExpiryDate
        flag 2 (0x4L): viewModel.cardNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
