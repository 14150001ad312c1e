/*
 * Binds a GiftCardBalanceViewModel to the gift card balance screen, with two-way binding on the
 * card number input. Seven observable fields of the view model are registered under local ids 0 to
 * 6. A change to any of them sets its bit in mDirtyFlags and requests a rebind; executeBindings
 * then reads just the dirty fields and pushes them to the views. Edits in the input flow back two
 * ways: the text watcher calls the view model's onTextChanged, and the inverse listener writes the
 * text into cardNumber, which marks bit 0x20 and rebinds the input. A tap on the check-balance
 * button goes through onClick to onBalanceButtonClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickHandler;
import listeners.ViewTextListener;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomCardView;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Both interfaces let ViewTextListener and ClickHandler call back here with a source id. Each has
 * a single source in this class, so the id is not checked.
 */
public class GiftCardBalanceBindingImpl extends GiftCardBalanceBinding implements ClickHandler.ClickListener, ViewTextListener.TextChangedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings to fill slots 7 to 12 of the bindings array by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gift_card_check_balance_card_view, 7);
        sViewsWithIds.put(R.id.gift_card_balance, 8);
        sViewsWithIds.put(R.id.gift_card_number_layout, 9);
        sViewsWithIds.put(R.id.gift_card_number_title, 10);
        sViewsWithIds.put(R.id.gift_card_balance_container, 11);
        sViewsWithIds.put(R.id.gift_card_balance_title, 12);
    }
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Created once with source id 1 and handed to the text watcher in executeBindings.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCardNumberTextChangedCallback;
    /**
     * Created once with source id 2 and attached to the check-balance button on full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCheckBalanceClickCallback;
    // writes the edited card number back into the view model
    private InverseBindingListener cardNumberInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelCardNumberText = TextViewBindingAdapter.getTextString(cardNumberInput);
            GiftCardBalanceViewModel viewModel = GiftCardBalanceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber
            ObservableField<String> viewModelCardNumber = null;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {

                    // Setting a new value notifies registered listeners, so onChangeCardNumber
                    // marks 0x20 and a later pass hands the text back to setText on the input.
                    viewModelCardNumber.set(viewModelCardNumberText);
                }
            }
        }
    };

    public GiftCardBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 to 6 are bound views, and 7 to 12 are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GiftCardBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable fields registered, local ids 0 to 6.
        super(bindingComponent, root, 7
            , (LoadingProgressView) bindings[1]
            , (CustomTextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[5]
            , (CustomCardView) bindings[4]
            , (CustomButton) bindings[3]
            , (CardView) bindings[7]
            , (CustomEditText) bindings[2]
            , (RelativeLayout) bindings[9]
            , (CustomTextView) bindings[10]
            );
        // Clears the binding markers on each bound view once mapBindings has used them.
        this.loadingProgress.setTag(null);
        this.amountText.setTag(null);
        this.balanceValueText.setTag(null);
        this.balanceCard.setTag(null);
        this.checkBalanceButton.setTag(null);
        this.cardNumberInput.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCardNumberTextChangedCallback = new ViewTextListener(this, 1);
        mCheckBalanceClickCallback = new ClickHandler(this, 2);
        // Replaces the all-ones initial flag with 0x100, so the first pass reads every field and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is part of every mask in executeBindings, so this single bit re-reads everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings copies and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GiftCardBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftCardBalanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardBalance((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCardExpiryDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDateAvailable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBalanceLoaded((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeCardNumber((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeCardNumberValid((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks the bit; the handlers below follow the same
     * rule, each with its own bit.
     */
    private boolean onChangeCardBalance(ObservableField<String> CardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardExpiryDate(ObservableField<String> CardExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateAvailable(ObservableField<Boolean> DateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumber(ObservableField<String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceLoaded(ObservableField<Boolean> BalanceLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumberValid(ObservableField<Boolean> CardNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCardBalanceViewModel viewModel = this.viewModel;
        String viewModelCardBalanceGet = null;
        String viewModelCardExpiryDateGet = null;
        // Visibility defaults of 0 equal View.VISIBLE.
        int amountTextVisibility = 0;
        boolean viewModelCardNumberValidGet = false;
        int balanceCardVisibility = 0;
        int loadingProgressVisibility = 0;
        String viewModelCardNumberGet = null;

        // 0x1ff covers all nine base bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = 0x100 | 0x80 | 0x1. Each later mask swaps the low bit for its own field's
            // bit.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelCardBalance = null;
                if (viewModel != null) {
                    // read viewModel.cardBalance
                    viewModelCardBalance = viewModel.getCardBalance();
                }
                updateRegistration(0, viewModelCardBalance);

                if (viewModelCardBalance != null) {
                    viewModelCardBalanceGet = viewModelCardBalance.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelCardExpiryDate = null;
                if (viewModel != null) {
                    // read viewModel.cardExpiryDate
                    viewModelCardExpiryDate = viewModel.getCardExpiryDate();
                }
                updateRegistration(1, viewModelCardExpiryDate);

                if (viewModelCardExpiryDate != null) {
                    viewModelCardExpiryDateGet = viewModelCardExpiryDate.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Boolean> viewModelDateAvailable = null;
                if (viewModel != null) {
                    // read viewModel.dateAvailable
                    viewModelDateAvailable = viewModel.isDateAvailable();
                }
                updateRegistration(2, viewModelDateAvailable);

                // A null field or value unboxes to false, which hides amountText.
                boolean viewModelDateAvailableGet = ViewDataBinding.safeUnbox(viewModelDateAvailable != null
                        ? viewModelDateAvailable.get() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelDateAvailableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Example: dateAvailable true gives VISIBLE (0); false or missing gives GONE.
                amountTextVisibility = ((viewModelDateAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Boolean> viewModelBalanceLoaded = null;
                if (viewModel != null) {
                    // read viewModel.balanceLoaded
                    viewModelBalanceLoaded = viewModel.isBalanceLoaded();
                }
                updateRegistration(3, viewModelBalanceLoaded);

                boolean viewModelBalanceLoadedGet = ViewDataBinding.safeUnbox(viewModelBalanceLoaded != null
                        ? viewModelBalanceLoaded.get() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelBalanceLoadedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // The balance card shows only when balanceLoaded is true.
                balanceCardVisibility = ((viewModelBalanceLoadedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                updateRegistration(4, viewModelLoading);

                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null
                        ? viewModelLoading.get() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The progress view shows only while loading is true.
                loadingProgressVisibility = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelCardNumber = null;
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                updateRegistration(5, viewModelCardNumber);

                if (viewModelCardNumber != null) {
                    viewModelCardNumberGet = viewModelCardNumber.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Boolean> viewModelCardNumberValid = null;
                if (viewModel != null) {
                    // read viewModel.cardNumberValid
                    viewModelCardNumberValid = viewModel.isCardNumberValid();
                }
                updateRegistration(6, viewModelCardNumberValid);

                // With no view model or field, validity unboxes to false, so the check-balance
                // button is disabled.
                viewModelCardNumberValidGet = ViewDataBinding.safeUnbox(viewModelCardNumberValid != null
                        ? viewModelCardNumberValid.get() : null);
            }
        }
        // Each view update reuses the mask of the field it depends on, so a change to one field
        // touches only its own views.
        if ((dirtyFlags & 0x190L) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // amountText gets the cardExpiryDate value; its visibility follows dateAvailable
            // separately.
            TextViewBindingAdapter.setText(this.amountText, viewModelCardExpiryDateGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.amountText.setVisibility(amountTextVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.balanceValueText, viewModelCardBalanceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.balanceCard.setVisibility(balanceCardVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.checkBalanceButton.setEnabled(viewModelCardNumberValidGet);
        }
        // Listeners are attached only on full invalidation. The watcher takes the on-change
        // callback and the inverse listener, with the before and after hooks left null.
        if ((dirtyFlags & 0x100L) != 0) {
            this.checkBalanceButton.setOnClickListener(mCheckBalanceClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, mCardNumberTextChangedCallback, null, cardNumberInverseListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Comes after the watcher block in the same pass. cardNumber changes made by the
            // inverse listener also lead back here.
            TextViewBindingAdapter.setText(this.cardNumberInput, viewModelCardNumberGet);
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        GiftCardBalanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onTextChanged(text);
        }
    }

    @Override
    public final void onClick(int sourceId , View view) {
        GiftCardBalanceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBalanceButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardBalance
        flag 1 (0x2L): viewModel.cardExpiryDate
        flag 2 (0x4L): viewModel.dateAvailable
        flag 3 (0x8L): viewModel.balanceLoaded
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.cardNumber
        flag 6 (0x40L): viewModel.cardNumberValid
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings invalidated
    flag mapping end*/

}
