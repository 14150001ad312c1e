/*
 * Binds a BrandConnectedViewModel to the connected-brand screen. Its observable fields drive
 * button and text visibility, the secondary button label and two text views, a banner image, the
 * marketing consent panel, and a swap between the scroll view and a loading view. A field change
 * reaches onFieldChange, and a new model reaches setViewModel; both set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and reads only the fields they cover.
 * It re-registers each field under its local id and pushes the results to the views. Two
 * ClickHandler instances route taps back through onClick to the view model by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import errors.ImageLoader;
import app.generated.callback.ClickHandler;

import com.jd.vallario.R;
import com.jd.vallario.ui.customerconnected.BrandConnectedViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

/**
 * Local observable ids 0 to 4 given to updateRegistration must match the cases in onFieldChange
 * and the bits 0x1 to 0x10 each handler sets.
 */
public class BrandConnectedBinding2 extends BrandConnectedBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slots of the bindings array to fill by view id: slots 12 and 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.connected_sub_panel, 12);
        sViewsWithIds.put(R.id.bottom_spacing, 13);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Created once in the constructor with source id 2, which onClick maps to the privacy policy
     * action.
     */
    @Nullable
    private final View.OnClickListener mPrivacyPolicyClickCallback;
    /**
     * Created once with source id 1, which onClick maps to the unlink action.
     */
    @Nullable
    private final View.OnClickListener mUnlinkClickCallback;
    @NonNull
    private final NestedScrollView mScrollView;

    public BrandConnectedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BrandConnectedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable fields this binding registers, local ids 0 to 4. Slot 0
        // (root) and slot 2 (scroll view) are kept in this class instead of being passed up, so
        // the casts must match the layout's slot order.
        super(bindingComponent, root, 5
            , (View) bindings[13]
            , (CustomButton) bindings[8]
            , (CustomButton) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[3]
            , (MarketingConsentView) bindings[6]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[9]
            , (LoadingProgressView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings read from these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.logoImage.setTag(null);
        this.marketingConsentView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[2];
        this.mScrollView.setTag(null);
        this.headingText.setTag(null);
        this.bodyText.setTag(null);
        this.subheadingText.setTag(null);
        this.footnoteText.setTag(null);
        this.captionText.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        // listeners
        mPrivacyPolicyClickCallback = new ClickHandler(this, 2);
        mUnlinkClickCallback = new ClickHandler(this, 1);
        // Replaces the all-ones initial value with the invalidate-all bit alone, so the first
        // executeBindings reads every field and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because bit 0x40 alone is enough: every read mask in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((BrandConnectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrandConnectedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowProgressBar((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIntelligentBanner((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCustomerLoggedInAndBrandConnected((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeCustomerIdEmpty((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeMarketingPreferenceViewVisibility((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit; the four handlers below follow
     * the same rule, each with its own bit.
     */
    private boolean onChangeShowProgressBar(ObservableField<Boolean> ShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntelligentBanner(ObservableField<String> IntelligentBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerLoggedInAndBrandConnected(ObservableField<Boolean> CustomerLoggedInAndBrandConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerIdEmpty(ObservableField<Boolean> CustomerIdEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketingPreferenceViewVisibility(ObservableField<Boolean> MarketingPreferenceViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel affects the next pass, not this
        // one.
        BrandConnectedViewModel viewModel = this.viewModel;
        // Visibility values default to 0, which is View.VISIBLE, so a view whose hiding condition
        // below is not met stays visible.
        int scrollViewVisibility = 0;
        int loadingViewVisibility = 0;
        String viewModelIntelligentBannerGet = null;
        boolean viewModelCustomerIdEmptyGet = false;
        int marketingConsentViewVisibility = 0;
        String loggedInButtonText = null;
        int buttonsVisibility = 0;
        String loggedInFootnoteText = null;
        int loggedInLinkVisibility = 0;
        String loggedInSubheadingText = null;
        String secondaryButtonText = null;
        String footnoteTextValue = null;
        String subheadingTextValue = null;
        int headingAndBodyVisibility = 0;

        // 0x7f covers the seven base bits. Each block below tests its field's own bit together
        // with 0x20 (view model) and 0x40 (invalidate all).
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelShowProgressBar = null;
                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                // Registers the field under local id 0, or drops the registration when null, so
                // its later changes reach onChangeShowProgressBar.
                updateRegistration(0, viewModelShowProgressBar);

                // safeUnbox turns a null field or value into false, so with no view model the
                // loading view is hidden and the scroll view shown.
                boolean viewModelShowProgressBarGet = ViewDataBinding.safeUnbox(viewModelShowProgressBar != null
                        ? viewModelShowProgressBar.get() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowProgressBarGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // The two views always get opposite visibilities; for example, true gives the
                // scroll view GONE and the loading view VISIBLE.
                scrollViewVisibility = ((viewModelShowProgressBarGet) ? (View.GONE) : (View.VISIBLE));
                loadingViewVisibility = ((viewModelShowProgressBarGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The banner string stays null when the view model or the field is null, and it is
            // still passed to loadBanner.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelIntelligentBanner = null;
                if (viewModel != null) {
                    // read viewModel.intelligentBanner
                    viewModelIntelligentBanner = viewModel.getIntelligentBanner();
                }
                updateRegistration(1, viewModelIntelligentBanner);

                if (viewModelIntelligentBanner != null) {
                    viewModelIntelligentBannerGet = viewModelIntelligentBanner.get();
                }
            }
            // The 0x6c mask holds bit 0x4 as well as 0x8, so a change to
            // customerLoggedInAndBrandConnected also re-reads customerIdEmpty. The logged-in field
            // is only read later, behind the result of this one.
            if ((dirtyFlags & 0x6cL) != 0) {
                ObservableField<Boolean> viewModelCustomerIdEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isCustomerIdEmpty()
                    viewModelCustomerIdEmpty = viewModel.isCustomerIdEmpty();
                }
                updateRegistration(3, viewModelCustomerIdEmpty);

                viewModelCustomerIdEmptyGet = ViewDataBinding.safeUnbox(viewModelCustomerIdEmpty != null
                        ? viewModelCustomerIdEmpty.get() : null);
                // A present id adds bits 0x80000000, 0x8000000, 0x800000, 0x20000 and 0x200 to the
                // local copy; together they form the 0x88820200 mask tested below. An empty id
                // sets none of them, so that block is skipped and the logged-in field is neither
                // read nor re-registered.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(viewModelCustomerIdEmptyGet) {
                            dirtyFlags |= 0x111040400L;
                    }
                    else {
                            // the logged-in values below are only needed when a customer id is present
                            dirtyFlags |= 0x88820200L;
                    }
                }
            }
            // When the value is false or null, the consent panel is hidden with GONE.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelMarketingPreferenceViewVisibility = null;
                if (viewModel != null) {
                    // read viewModel.isMarketingPreferenceViewVisibility()
                    viewModelMarketingPreferenceViewVisibility = viewModel.isMarketingPreferenceViewVisibility();
                }
                updateRegistration(4, viewModelMarketingPreferenceViewVisibility);

                boolean viewModelMarketingPreferenceViewVisibilityGet = ViewDataBinding.safeUnbox(
                        viewModelMarketingPreferenceViewVisibility != null
                                ? viewModelMarketingPreferenceViewVisibility.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelMarketingPreferenceViewVisibilityGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                marketingConsentViewVisibility = ((viewModelMarketingPreferenceViewVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only in a pass where customerIdEmpty was read as false, since these bits exist only
        // in the local copy.
        if ((dirtyFlags & 0x88820200L) != 0) {
            ObservableField<Boolean> viewModelCustomerLoggedInAndBrandConnected = null;
            if (viewModel != null) {
                // read viewModel.isCustomerLoggedInAndBrandConnected()
                viewModelCustomerLoggedInAndBrandConnected = viewModel.isCustomerLoggedInAndBrandConnected();
            }
            // Local id 2; its change handler sets 0x4, which re-enters through the 0x6c block
            // above.
            updateRegistration(2, viewModelCustomerLoggedInAndBrandConnected);

            boolean viewModelCustomerLoggedInAndBrandConnectedGet = ViewDataBinding.safeUnbox(
                    viewModelCustomerLoggedInAndBrandConnected != null
                            ? viewModelCustomerLoggedInAndBrandConnected.get() : null);
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= viewModelCustomerLoggedInAndBrandConnectedGet ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= viewModelCustomerLoggedInAndBrandConnectedGet ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= viewModelCustomerLoggedInAndBrandConnectedGet ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= viewModelCustomerLoggedInAndBrandConnectedGet ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= viewModelCustomerLoggedInAndBrandConnectedGet ? 0x4000000L : 0x2000000L;
            }

            if ((dirtyFlags & 0x8000000L) != 0) {
                // Picks one of two string resources for the secondary button, using the logged-in
                // flag.
                loggedInButtonText = secondaryButton.getResources().getString(viewModelCustomerLoggedInAndBrandConnectedGet
                        ? R.string.connected_sub_products : R.string.connected_continue_nike_membership);
            }
            // Example: with an id present but not connected, this gives GONE for the primary
            // button and caption. When connected it stays 0, VISIBLE.
            if ((dirtyFlags & 0x20000L) != 0 && !viewModelCustomerLoggedInAndBrandConnectedGet) {
                buttonsVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                loggedInFootnoteText = footnoteText.getResources().getString(viewModelCustomerLoggedInAndBrandConnectedGet
                        ? R.string.connected_sub_descrition : R.string.connected_exclusive_link_nike_membership);
            }
            // Once the customer is connected, heading and body get GONE; otherwise they keep
            // VISIBLE.
            if ((dirtyFlags & 0x800000L) != 0 && viewModelCustomerLoggedInAndBrandConnectedGet) {
                loggedInLinkVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                loggedInSubheadingText = subheadingText.getResources().getString(viewModelCustomerLoggedInAndBrandConnectedGet
                        ? R.string.connected_sub_title : R.string.connected_exclusive_nike_membership);
            }
        }
        // Empty-id values override the logged-in ones: fixed main strings, buttons GONE and
        // heading/body GONE. Example: id present and connected gives heading/body GONE, buttons
        // VISIBLE and the connected strings.
        if ((dirtyFlags & 0x6cL) != 0) {
            footnoteTextValue = ((viewModelCustomerIdEmptyGet) ? (footnoteText.getResources().getString(R.string.connected_main_description)) : (loggedInFootnoteText));
            if (viewModelCustomerIdEmptyGet) {
                buttonsVisibility = View.GONE;
            }
            headingAndBodyVisibility = ((!viewModelCustomerIdEmptyGet) ? (loggedInLinkVisibility) : (View.GONE));
            secondaryButtonText = ((viewModelCustomerIdEmptyGet) ? (secondaryButton.getResources().getString(R.string.connected_main_button_text)) : (loggedInButtonText));
            subheadingTextValue = ((viewModelCustomerIdEmptyGet) ? (subheadingText.getResources().getString(R.string.connected_main_title)) : (loggedInSubheadingText));
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // primaryButton and captionText share one visibility, headingText and bodyText
            // another.
            this.primaryButton.setVisibility(buttonsVisibility);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            this.headingText.setVisibility(headingAndBodyVisibility);
            this.bodyText.setVisibility(headingAndBodyVisibility);
            TextViewBindingAdapter.setText(this.subheadingText, subheadingTextValue);
            TextViewBindingAdapter.setText(this.footnoteText, footnoteTextValue);
            this.captionText.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The banner value may be null here.
            ImageLoader.loadBanner(this.logoImage, viewModelIntelligentBannerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.marketingConsentView.setVisibility(marketingConsentViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mScrollView.setVisibility(scrollViewVisibility);
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        // The callback objects are final, so they only need attaching on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.headingText.setOnClickListener(mPrivacyPolicyClickCallback);
            this.captionText.setOnClickListener(mUnlinkClickCallback);
        }
    }

    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                BrandConnectedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickUnLink();
                }
                break;
            }
            case 2: {
                BrandConnectedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel.intelligentBanner
        flag 2 (0x4L): viewModel.customerLoggedInAndBrandConnected
        flag 3 (0x8L): viewModel.customerIdEmpty
        flag 4 (0x10L): viewModel.marketingPreferenceViewVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings invalidated
    flag mapping end*/

}
