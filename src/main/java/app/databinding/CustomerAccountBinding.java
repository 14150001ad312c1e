/*
 * Binds the customer account screen to a CustomerAccountViewModel. mapBindings resolves 46 view
 * slots, one of them an included retry layout held as headerBinding, and the constructor passes
 * them to the parent and clears their tags. A new view model, invalidateAll, or a change to one of
 * the model's observable fields sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the observables whose masks match, re-registers
 * for their changes, writes text and visibility, and finally runs the included binding. Every read
 * or write of the flags is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel;

public class CustomerAccountBinding extends FragmentCustomerAccountBinding {

    /**
     * Describes the single include, sized to the same 46 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 45. Slots 0 to 11 and the include root in slot 12 are filled by
     * mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Frame in slot 1, the slot the include is declared in. It is not passed to the parent
     * constructor, so it is kept here.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Bits 0x1 through 0x100 stand for the objects registered under local field ids 0 to 8, 0x200
     * for a new view model, and 0x400 for invalidateAll. Starting at -1 marks every bit dirty
     * until the constructor's invalidateAll replaces the value with 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The include sits in slot 1 (mboundView1) and its root lands in slot 12, which becomes
        // headerBinding.
        sIncludes.setIncludes(1, new String[]{"retry_no_connection_layout"}, new int[]{12}, new int[]{R.layout.retry_no_connection_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 13);
        sViewsWithIds.put(R.id.details_card_content, 14);
        sViewsWithIds.put(R.id.details_card_header_text, 15);
        sViewsWithIds.put(R.id.details_card_edit, 16);
        sViewsWithIds.put(R.id.address_card, 17);
        sViewsWithIds.put(R.id.address_card_content, 18);
        sViewsWithIds.put(R.id.address_card_header_text, 19);
        sViewsWithIds.put(R.id.address_card_fields, 20);
        sViewsWithIds.put(R.id.address_card_edit, 21);
        sViewsWithIds.put(R.id.wishlists_card, 22);
        sViewsWithIds.put(R.id.wishlists_card_content, 23);
        sViewsWithIds.put(R.id.wishlists_header_text, 24);
        sViewsWithIds.put(R.id.wishlists_button, 25);
        sViewsWithIds.put(R.id.cardView_my_orders, 26);
        sViewsWithIds.put(R.id.my_orders, 27);
        sViewsWithIds.put(R.id.view_my_orders, 28);
        sViewsWithIds.put(R.id.cardView_my_returns, 29);
        sViewsWithIds.put(R.id.my_returns, 30);
        sViewsWithIds.put(R.id.view_my_returns, 31);
        sViewsWithIds.put(R.id.paytment_card_header_text, 32);
        sViewsWithIds.put(R.id.payment_card_view, 33);
        sViewsWithIds.put(R.id.messages_card, 34);
        sViewsWithIds.put(R.id.messages_card_content, 35);
        sViewsWithIds.put(R.id.messages_card_header_text, 36);
        sViewsWithIds.put(R.id.customer_account_unread_badge, 37);
        sViewsWithIds.put(R.id.messages_view_button, 38);
        sViewsWithIds.put(R.id.connected_card_content, 39);
        sViewsWithIds.put(R.id.connected_card_header_text, 40);
        sViewsWithIds.put(R.id.jdx_unlimited_card, 41);
        sViewsWithIds.put(R.id.jdx_unlimited_card_image, 42);
        sViewsWithIds.put(R.id.jdx_not_enrolled_image, 43);
        sViewsWithIds.put(R.id.jdx_unlimited_card_expiry_date, 44);
        sViewsWithIds.put(R.id.login_spinner, 45);
    }

    public CustomerAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 46 entries indexed by slot,
        // holding views and the included binding, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private CustomerAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids, 0 to 8, that onFieldChange handles. Each cast
        // must match the object at that slot, or a ClassCastException is thrown here. Slot 0 is
        // the scroll view root and slot 12 the included binding.
        super(bindingComponent, root, 9
                , (androidx.cardview.widget.CardView) bindings[17]
                , (com.jd.vallario.util.CustomTextView) bindings[5]
                , (com.jd.vallario.util.CustomTextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.jd.vallario.util.CustomTextView) bindings[7]
                , (com.jd.vallario.util.CustomTextView) bindings[8]
                , (com.jd.vallario.util.CustomTextView) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (com.jd.vallario.util.CustomTextView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.RelativeLayout) bindings[39]
                , (com.jd.vallario.util.CustomTextView) bindings[40]
                , (com.jd.vallario.util.CustomTextView) bindings[11]
                , (com.jd.vallario.util.CustomTextView) bindings[37]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (com.jd.vallario.util.CustomTextView) bindings[16]
                , (com.jd.vallario.util.CustomTextView) bindings[4]
                , (com.jd.vallario.util.CustomTextView) bindings[15]
                , (com.jd.vallario.util.CustomTextView) bindings[3]
                , (android.widget.ImageView) bindings[43]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (com.jd.vallario.util.CustomTextView) bindings[44]
                , (android.widget.ImageView) bindings[42]
                , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[45]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (android.widget.RelativeLayout) bindings[35]
                , (com.jd.vallario.util.CustomTextView) bindings[36]
                , (com.jd.vallario.util.CustomTextView) bindings[38]
                , (com.jd.vallario.util.CustomTextView) bindings[27]
                , (com.jd.vallario.util.CustomTextView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.jd.vallario.util.CustomTextView) bindings[33]
                , (com.jd.vallario.util.CustomTextView) bindings[32]
                , (ButtonContainerBinding) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.jd.vallario.util.CustomTextView) bindings[28]
                , (com.jd.vallario.util.CustomTextView) bindings[31]
                , (com.jd.vallario.util.CustomTextView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (android.widget.RelativeLayout) bindings[23]
                , (com.jd.vallario.util.CustomTextView) bindings[24]);
        // Views that executeBindings writes to have their layout tags cleared once they are
        // resolved.
        this.greetingText.setTag(null);
        this.nameText.setTag(null);
        this.ordersLabel.setTag(null);
        this.ordersCountText.setTag(null);
        this.rewardsCard.setTag(null);
        this.rewardsPointsText.setTag(null);
        this.helpCard.setTag(null);
        this.helpBodyText.setTag(null);
        this.faqText.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        this.newsletterCard.setTag(null);
        // Ties the included binding to this one as its container.
        setContainedBinding(this.headerBinding);
        this.scrollView.setTag(null);
        // Links the root view to this binding, so the binding can be found from the view.
        setRootTag(root);
        // Forces a first full pass, since 0x400 is part of every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Sets only the 0x400 bit and drops finer bits; because 0x400 is in every mask, each section
     * recomputes anyway. The included binding is invalidated as well, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any of this binding's bits is set or the included binding has pending work. The
     * lock covers only this binding's flags, so the child is queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the view model. Any other id returns false, telling the caller the variable
     * was not handled. A value of the wrong type for id 1 throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jd.vallario.ui.account.customer.CustomerAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x200, which every mask in executeBindings contains, so all seven sections re-read
     * their observables from the new model. Example: dirty = 0x200, and 0x200 & 0x610 = 0x200,
     * which is non-zero, so the email section runs. notifyPropertyChanged(1) informs listeners of
     * the bindable view model property.
     */
    @Override
    public void setViewModel(@Nullable CustomerAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index under which the object was registered: 0 to 6 and 8 come from
     * updateRegistration in executeBindings, and 7 is the included binding. Each handler ORs in
     * bit 1 << localFieldId. Ids outside 0 to 8 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrimaryBillingAddressChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onNikeConnectedCustomerChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onNikeConnectedEnabledChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onFullNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onEmailChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onShowPaymentCardChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6:
                return onPrimaryAddressChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onRetryLayoutChanged((ButtonContainerBinding) object, fieldId);
            case 8:
                return onNoInternetChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning the whole observable changed, sets the bit and returns true. Any
     * other property id is ignored and returns false. The handlers below follow the same rule.
     */
    private boolean onPrimaryBillingAddressChanged(androidx.databinding.ObservableField<String> ObservablePrimaryBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNikeConnectedCustomerChanged(androidx.databinding.ObservableField<Boolean> ObservableNikeConnectedCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNikeConnectedEnabledChanged(androidx.databinding.ObservableField<Boolean> ObservableNikeConnectedEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFullNameChanged(androidx.databinding.ObservableField<String> ObservableFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(androidx.databinding.ObservableField<String> ObservableEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowPaymentCardChanged(androidx.databinding.ObservableField<Boolean> ObservableShowPaymentCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrimaryAddressChanged(androidx.databinding.ObservableField<String> ObservablePrimaryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is in none of the masks in executeBindings, so this change leads only to the final
     * executeBindingsOn(headerBinding) call.
     */
    private boolean onRetryLayoutChanged(ButtonContainerBinding RetryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 feeds only the 0x700 mask, which drives the visibility of the include root.
     */
    private boolean onNoInternetChanged(androidx.databinding.ObservableField<Boolean> ObservableNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being written set new bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section uses the same model even if setViewModel runs
        // meanwhile.
        com.jd.vallario.ui.account.customer.CustomerAccountViewModel viewModel = this.viewModel;
        java.lang.String viewModelPrimaryBillingAddressGet = null;
        java.lang.String viewModelPrimaryAddressGet = null;
        boolean viewModelPrimaryAddressIsNotEmpty = false;
        int viewModelPrimaryBillingAddressIsNotEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<String> viewModelPrimaryBillingAddress = null;
        int viewModelNoInternetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        boolean viewModelShowPaymentCardGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNikeConnectedCustomer = null;
        java.lang.String viewModelEmailGet = null;
        int viewModelShowPaymentCardViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPaymentCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryAddress = null;
        java.lang.String viewModelNikeConnectedCustomerGetRootViewGetContextGetStringBooleanTrueRConnectRStringView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNikeConnectedEnabled = null;
        boolean viewModelNoInternetGet = false;
        java.lang.String viewModelFullNameGet = null;
        boolean viewModelNikeConnectedCustomerGet = false;
        int viewModelNikeConnectedEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoInternet = null;
        boolean viewModelNikeConnectedEnabledGet = false;
        int viewModelFullNameIsNotEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        int viewModelPrimaryAddressIsNotEmptyViewVISIBLEViewGONE = 0;

        // 0x77f is the union of every section mask, so a pass caused only by bit 0x80 skips all
        // reads.
        if ((dirtyFlags & 0x77fL) != 0) {
            // Example: an email change sets 0x10. Since 0x10 & 0x601 = 0, this section is skipped
            // and only the 0x610 section below runs.
            if ((dirtyFlags & 0x601L) != 0) {
                // With a null model the observable stays null. Passing null to updateRegistration
                // releases whatever was registered at that id from an earlier model.
                if (viewModel != null) {
                    viewModelPrimaryBillingAddress = viewModel.getPrimaryBillingAddress();
                }
                updateRegistration(0, viewModelPrimaryBillingAddress);
                if (viewModelPrimaryBillingAddress != null) {
                    viewModelPrimaryBillingAddressGet = viewModelPrimaryBillingAddress.get();
                }
                dirtyFlags |= viewModelPrimaryBillingAddressGet != null ? 0x100000L : 0x80000L;
                // Visibility depends on null only. Any non-null string shows greetingText and
                // nameText, while a null model or null value hides them.
                viewModelPrimaryBillingAddressIsNotEmptyViewGONEViewVISIBLE =
                        viewModelPrimaryBillingAddressGet != null ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelNikeConnectedCustomer = viewModel.isNikeConnectedCustomer();
                }
                updateRegistration(1, viewModelNikeConnectedCustomer);
                // safeUnbox turns a missing observable or a null value into false.
                viewModelNikeConnectedCustomerGet = safeUnbox(viewModelNikeConnectedCustomer != null
                        ? viewModelNikeConnectedCustomer.get() : null);
                dirtyFlags |= viewModelNikeConnectedCustomerGet ? 0x4000L : 0x2000L;
                // The string is read through rewardsPointsText's resources: R.string.view when the
                // connected-customer flag is true, R.string.connect otherwise.
                viewModelNikeConnectedCustomerGetRootViewGetContextGetStringBooleanTrueRConnectRStringView =
                        viewModelNikeConnectedCustomerGet
                                ? rewardsPointsText.getResources().getString(R.string.view)
                                : rewardsPointsText.getResources().getString(R.string.connect);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelNikeConnectedEnabled = viewModel.isNikeConnectedEnabled();
                }
                updateRegistration(2, viewModelNikeConnectedEnabled);
                viewModelNikeConnectedEnabledGet = safeUnbox(viewModelNikeConnectedEnabled != null
                        ? viewModelNikeConnectedEnabled.get() : null);
                dirtyFlags |= viewModelNikeConnectedEnabledGet ? 0x1000L : 0x800L;
                // rewardsCard shows only when the enabled flag is true. Null counts as false and
                // hides it.
                viewModelNikeConnectedEnabledViewVISIBLEViewGONE =
                        viewModelNikeConnectedEnabledGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelFullName = viewModel.getFullName();
                }
                updateRegistration(3, viewModelFullName);
                if (viewModelFullName != null) {
                    viewModelFullNameGet = viewModelFullName.get();
                }
                dirtyFlags |= viewModelFullNameGet != null ? 0x1000000L : 0x800000L;
                // The full name drives both helpCard visibility and the faqText text. Any non-null
                // value shows the card.
                viewModelFullNameIsNotEmptyViewVISIBLEViewGONE =
                        viewModelFullNameGet != null ? View.VISIBLE : View.GONE;
            }
            // Email has no visibility rule. A null value is passed straight to setText.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(4, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    viewModelShowPaymentCard = viewModel.getShowPaymentCard();
                }
                updateRegistration(5, viewModelShowPaymentCard);
                viewModelShowPaymentCardGet = safeUnbox(viewModelShowPaymentCard != null
                        ? viewModelShowPaymentCard.get() : null);
                dirtyFlags |= viewModelShowPaymentCardGet ? 0x40000L : 0x20000L;
                // newsletterCard shows only when the show-payment-card flag is true.
                viewModelShowPaymentCardViewVISIBLEViewGONE =
                        viewModelShowPaymentCardGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelPrimaryAddress = viewModel.getPrimaryAddress();
                }
                updateRegistration(6, viewModelPrimaryAddress);
                if (viewModelPrimaryAddress != null) {
                    viewModelPrimaryAddressGet = viewModelPrimaryAddress.get();
                }
                viewModelPrimaryAddressIsNotEmpty = viewModelPrimaryAddressGet != null;
                dirtyFlags |= viewModelPrimaryAddressIsNotEmpty ? 0x10000L : 0x8000L;
                viewModelPrimaryAddressIsNotEmptyViewVISIBLEViewGONE =
                        viewModelPrimaryAddressIsNotEmpty ? View.VISIBLE : View.GONE;
            }
            // 0x700 covers a new model, invalidateAll and the no-internet bit 0x100.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    viewModelNoInternet = viewModel.getNoInternet();
                }
                // Registered under id 8. Id 7 is not used here because onFieldChange routes it to
                // the included binding.
                updateRegistration(8, viewModelNoInternet);
                viewModelNoInternetGet = safeUnbox(viewModelNoInternet != null
                        ? viewModelNoInternet.get() : null);
                dirtyFlags |= viewModelNoInternetGet ? 0x400000L : 0x200000L;
                // The retry layout shows only while the no-internet flag is true.
                viewModelNoInternetViewVISIBLEViewGONE = viewModelNoInternetGet ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only for sections whose mask matched, so unchanged sections keep their
        // earlier values. The defaulted locals of skipped sections are never applied.
        if ((dirtyFlags & 0x601L) != 0) {
            this.greetingText.setVisibility(viewModelPrimaryBillingAddressIsNotEmptyViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPrimaryBillingAddressGet);
            this.nameText.setVisibility(viewModelPrimaryBillingAddressIsNotEmptyViewGONEViewVISIBLE);
        }
        // ordersLabel and ordersCountText follow the primary address, taking both text and
        // visibility from it.
        if ((dirtyFlags & 0x640L) != 0) {
            this.ordersLabel.setVisibility(viewModelPrimaryAddressIsNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ordersCountText, viewModelPrimaryAddressGet);
            this.ordersCountText.setVisibility(viewModelPrimaryAddressIsNotEmptyViewVISIBLEViewGONE);
        }
        // Only the enabled flag, through mask 0x604, controls this card.
        if ((dirtyFlags & 0x604L) != 0) {
            this.rewardsCard.setVisibility(viewModelNikeConnectedEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsPointsText, viewModelNikeConnectedCustomerGetRootViewGetContextGetStringBooleanTrueRConnectRStringView);
        }
        // helpCard visibility and faqText both come from the full name section.
        if ((dirtyFlags & 0x608L) != 0) {
            this.helpCard.setVisibility(viewModelFullNameIsNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqText, viewModelFullNameGet);
        }
        // helpBodyText shows the email value as read in the 0x610 section.
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpBodyText, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.newsletterCard.setVisibility(viewModelShowPaymentCardViewVISIBLEViewGONE);
        }
        // The included layout's own root is toggled, not the frame in slot 1 that holds it.
        if ((dirtyFlags & 0x700L) != 0) {
            this.headerBinding.getRoot().setVisibility(viewModelNoInternetViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // sections changed.
        executeBindingsOn(headerBinding);
    }
}
