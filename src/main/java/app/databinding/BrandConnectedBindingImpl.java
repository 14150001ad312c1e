/*
 * Binds a BrandConnectedViewModel to a brand-connection screen. The view model's five observable
 * fields drive which of the brand layout and the loading view is shown, whether the marketing
 * consent view and two pairs of views are visible, the texts of the primary button, subheading and
 * body, and the banner image. Setters and field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock, reads the view model
 * and touches only the views whose inputs changed, while two click callbacks route taps back to
 * the view model by a numeric source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jd.vallario.R;
import com.jd.vallario.ui.customerconnected.BrandConnectedViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import errors.ImageLoader;

/**
 * Also acts as the listener for the two ClickHandler callbacks, which report back through onClick
 * with the id each was created with.
 */
public class BrandConnectedBindingImpl extends BrandConnectedBinding implements app.generated.callback.ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, with their slot in the bindings array;
     * connected_sub_panel takes the last of the 13 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connected_sub_panel, 12);
    }
    /**
     * Pending-change bits: 0x1 showProgressBar, 0x2 intelligentBanner, 0x4
     * customerLoggedInAndBrandConnected, 0x8 customerIdEmpty, 0x10 marketing preference, 0x20 the
     * view model itself, 0x40 a full invalidate. Starting at -1 marks everything pending until the
     * constructor's invalidateAll replaces it with 0x40. Read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout brandLayout;
    /**
     * Source id 2; attached to captionText and forwards to onClickPrivacyPolicy.
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1; attached to headingText and forwards to onClickUnLink.
     */
    private final android.view.View.OnClickListener mCallback2;

    public BrandConnectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the inflated views into a 13-entry array, index 0 being the root, and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BrandConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five local observable slots, matching the five cases of onFieldChange; null
        // goes in the first view position, and every other argument picks its view by array index.
        super(bindingComponent, root, 5
            , null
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
        // Clears the view tags that mapBindings used to find each bound view.
        this.bodyText.setTag(null);
        this.brandLayout = (ConstraintLayout) bindings[2];
        this.brandLayout.setTag(null);
        this.captionText.setTag(null);
        this.footnoteText.setTag(null);
        this.headingText.setTag(null);
        this.logoImage.setTag(null);
        this.loadingView.setTag(null);
        this.marketingConsentView.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.subheadingText.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        mCallback3 = new app.generated.callback.ClickHandler(this, 2);
        mCallback2 = new app.generated.callback.ClickHandler(this, 1);
        // Sets the 0x40 bit and schedules the first pass, so every view is filled from the current
        // view model, or from defaults while none is set.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Source id 1 unlinks and 2 opens the privacy policy; any other id, or a missing view
        // model, does nothing. The field is copied to a local so the null check and the call see
        // the same object.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BrandConnectedViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickPrivacyPolicy();
                }
            }
        } else {
            BrandConnectedViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClickUnLink();
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 is part of every mask tested in
                // executeBindings, so this one bit recomputes all views and re-attaches the click
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and the object must be a BrandConnectedViewModel or the
        // cast throws; any other id returns false.
        if (6 == variableId) {
            setViewModel((BrandConnectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BrandConnectedViewModel ViewModel) {
        // Sets 0x20 so every block in executeBindings rereads its field from the new view model;
        // re-registration against the new fields happens there through updateRegistration, not
        // here.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIntelligentBanner((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerLoggedInAndBrandConnected((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerIdEmpty((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMarketingPreferenceVisibility((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(ObservableField<Boolean> ViewModelShowProgressBar, int fieldId) {
        // fieldId 0 means the whole value changed; only then is 0x1 set and true returned so a
        // rebind follows. The four methods below repeat this, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntelligentBanner(ObservableField<String> ViewModelIntelligentBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerLoggedInAndBrandConnected(ObservableField<Boolean> ViewModelCustomerLoggedInAndBrandConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerIdEmpty(ObservableField<Boolean> ViewModelCustomerIdEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketingPreferenceVisibility(ObservableField<Boolean> ViewModelMarketingPreferenceVisibility, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandConnectedViewModel viewModel = this.viewModel;
        int brandLayoutVisibility;
        int loadingViewVisibility;
        String viewModelIntelligentBannerValue;
        boolean viewModelIsCustomerIdEmptyValue;
        int marketingConsentVisibility;

        // 0x7f covers every input bit. When none is set, the defaults below are used, but none of
        // them reaches a view, because the later guards test the same masks.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means the view model was replaced, a full invalidate happened or
            // showProgressBar changed. Example: showProgressBar set to true sets 0x1, so
            // brandLayout becomes GONE and loadingView VISIBLE, while the 0x6c text block below is
            // skipped.
            long showProgressBarDirty = dirtyFlags & 0x61L;
            if (showProgressBarDirty != 0) {
                ObservableField<Boolean> viewModelShowProgressBar = null;
                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                // Registers slot 0 against the current field, replacing any older one, so its
                // later changes come back through onFieldChange case 0.
                updateRegistration(0, viewModelShowProgressBar);
                // safeUnbox turns a missing view model, field or value into false, which shows the
                // brand layout and hides the loading view.
                boolean showProgressBar = safeUnbox(viewModelShowProgressBar != null
                        ? viewModelShowProgressBar.get() : null);
                if (showProgressBarDirty != 0) {
                    dirtyFlags |= showProgressBar ? 0x14000L : 0xa000L;
                }
                // the brand layout is hidden while the loading view is shown
                brandLayoutVisibility = showProgressBar ? View.GONE : View.VISIBLE;
                loadingViewVisibility = showProgressBar ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only; the matching 0x61 guard near the end skips these views on
                // this pass.
                brandLayoutVisibility = 0;
                loadingViewVisibility = 0;
            }

            // 0x62 means the banner field changed, the view model was replaced or a full
            // invalidate happened.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelIntelligentBanner = null;
                if (viewModel != null) {
                    // read viewModel.intelligentBanner
                    viewModelIntelligentBanner = viewModel.getIntelligentBanner();
                }
                updateRegistration(1, viewModelIntelligentBanner);
                if (viewModelIntelligentBanner != null) {
                    viewModelIntelligentBannerValue = viewModelIntelligentBanner.get();
                } else {
                    viewModelIntelligentBannerValue = null;
                }
            } else {
                viewModelIntelligentBannerValue = null;
            }

            // 0x6c includes 0x4 because the texts depend on both flags: a change to
            // customerLoggedInAndBrandConnected comes in here and re-derives the bits that open
            // the brand-connected block below.
            long customerIdEmptyDirty = dirtyFlags & 0x6cL;
            if (customerIdEmptyDirty != 0) {
                ObservableField<Boolean> viewModelIsCustomerIdEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isCustomerIdEmpty
                    viewModelIsCustomerIdEmpty = viewModel.isCustomerIdEmpty();
                }
                updateRegistration(3, viewModelIsCustomerIdEmpty);
                viewModelIsCustomerIdEmptyValue = safeUnbox(viewModelIsCustomerIdEmpty != null
                        ? viewModelIsCustomerIdEmpty.get() : null);
                if (customerIdEmptyDirty != 0) {
                    // With an empty customer id, none of the bits tested by the brand-connected
                    // block is set, so that block is skipped and the main strings below apply;
                    // otherwise 0x88820200 opens it.
                    if (viewModelIsCustomerIdEmptyValue) {
                        dirtyFlags |= 0x111040400L;
                    } else {
                        dirtyFlags |= 0x88820200L;
                    }
                }
            } else {
                viewModelIsCustomerIdEmptyValue = false;
            }

            // 0x70 means the marketing preference field changed, the view model was replaced or a
            // full invalidate happened; a false or missing value hides marketingConsentView with
            // GONE.
            long marketingPreferenceDirty = dirtyFlags & 0x70L;
            if (marketingPreferenceDirty != 0) {
                ObservableField<Boolean> viewModelIsMarketingPreferenceViewVisibility = null;
                if (viewModel != null) {
                    // read viewModel.isMarketingPreferenceViewVisibility
                    viewModelIsMarketingPreferenceViewVisibility = viewModel.isMarketingPreferenceViewVisibility();
                }
                updateRegistration(4, viewModelIsMarketingPreferenceViewVisibility);
                boolean marketingPreferenceVisible = safeUnbox(viewModelIsMarketingPreferenceViewVisibility != null
                        ? viewModelIsMarketingPreferenceViewVisibility.get() : null);
                if (marketingPreferenceDirty != 0) {
                    dirtyFlags |= marketingPreferenceVisible ? 0x40000000L : 0x20000000L;
                }
                marketingConsentVisibility = marketingPreferenceVisible ? View.VISIBLE : View.GONE;
            } else {
                marketingConsentVisibility = 0;
            }
        } else {
            brandLayoutVisibility = 0;
            viewModelIntelligentBannerValue = null;
            loadingViewVisibility = 0;
            marketingConsentVisibility = 0;
            viewModelIsCustomerIdEmptyValue = false;
        }

        String connectedButtonText;
        int buttonVisibility;
        String connectedDescription;
        int connectedLinkVisibility;
        String connectedTitle;
        // Runs only on a pass where the customer id was read and found non-empty, so slot 2 is
        // registered only then. Example with brandConnected true: the sub-products button string,
        // sub title and sub description are chosen, secondaryButton and headingText stay visible,
        // and captionText and footnoteText go GONE. With false, the button pair goes GONE and the
        // caption pair shows.
        if ((dirtyFlags & 0x88820200L) != 0) {
            ObservableField<Boolean> viewModelIsCustomerLoggedInAndBrandConnected = null;
            if (viewModel != null) {
                // read viewModel.isCustomerLoggedInAndBrandConnected
                viewModelIsCustomerLoggedInAndBrandConnected = viewModel.isCustomerLoggedInAndBrandConnected();
            }
            updateRegistration(2, viewModelIsCustomerLoggedInAndBrandConnected);
            boolean brandConnected = safeUnbox(viewModelIsCustomerLoggedInAndBrandConnected != null
                    ? viewModelIsCustomerLoggedInAndBrandConnected.get() : null);
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= brandConnected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= brandConnected ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= brandConnected ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= brandConnected ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= brandConnected ? 0x4000000L : 0x2000000L;
            }
            connectedButtonText = (dirtyFlags & 0x8000000L) != 0
                    ? primaryButton.getResources()
                    .getString(brandConnected ? R.string.connected_sub_products
                    : R.string.connected_continue_nike_membership) : null;
            // 0 is View.VISIBLE; the button pair is hidden only when the brand is not connected.
            if ((dirtyFlags & 0x20000L) != 0 && !brandConnected) {
                buttonVisibility = View.GONE;
            } else {
                buttonVisibility = 0;
            }
            connectedDescription = (dirtyFlags & 0x200L) != 0
                    ? bodyText.getResources()
                    .getString(brandConnected ? R.string.connected_sub_descrition
                    : R.string.connected_exclusive_link_nike_membership) : null;
            // The caption and footnote pair is the reverse: hidden only when the brand is
            // connected.
            connectedLinkVisibility = (dirtyFlags & 0x800000L) != 0 && brandConnected ? View.GONE : 0;
            if ((dirtyFlags & 0x80000000L) != 0) {
                connectedTitle = subheadingText.getResources()
                        .getString(brandConnected ? R.string.connected_sub_title
                        : R.string.connected_exclusive_nike_membership);
            } else {
                connectedTitle = null;
            }
        } else {
            connectedTitle = null;
            connectedButtonText = null;
            buttonVisibility = 0;
            connectedDescription = null;
            connectedLinkVisibility = 0;
        }

        // Uses the same 0x6c mask as the customer id block, so these values are recomputed
        // whenever that block ran.
        long textDirty = dirtyFlags & 0x6cL;
        String buttonTextValue;
        String descriptionValue;
        String titleValue;
        int linkVisibility;
        if (textDirty != 0) {
            // An empty customer id overrides everything from the brand-connected block: the main
            // description, main button text and main title are shown, and both the button pair and
            // the caption pair are hidden.
            descriptionValue = viewModelIsCustomerIdEmptyValue
                    ? bodyText.getResources().getString(R.string.connected_main_description) : connectedDescription;
            if (viewModelIsCustomerIdEmptyValue) {
                buttonVisibility = View.GONE;
            }
            linkVisibility = !viewModelIsCustomerIdEmptyValue ? connectedLinkVisibility : View.GONE;
            buttonTextValue = viewModelIsCustomerIdEmptyValue
                    ? primaryButton.getResources().getString(R.string.connected_main_button_text) : connectedButtonText;
            titleValue = viewModelIsCustomerIdEmptyValue
                    ? subheadingText.getResources().getString(R.string.connected_main_title) : connectedTitle;
        } else {
            linkVisibility = 0;
            titleValue = null;
            buttonTextValue = null;
            descriptionValue = null;
            buttonVisibility = 0;
        }
        if (textDirty != 0) {
            // secondaryButton and headingText share one visibility, as do captionText and
            // footnoteText.
            this.secondaryButton.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.primaryButton, buttonTextValue);
            this.captionText.setVisibility(linkVisibility);
            this.footnoteText.setVisibility(linkVisibility);
            TextViewBindingAdapter.setText(this.subheadingText, titleValue);
            TextViewBindingAdapter.setText(this.bodyText, descriptionValue);
            this.headingText.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Receives null when there is no view model or no banner field.
            ImageLoader.loadBanner(this.logoImage, viewModelIntelligentBannerValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.marketingConsentView.setVisibility(marketingConsentVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.brandLayout.setVisibility(brandLayoutVisibility);
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        // The listeners never change, so they are attached only on a full invalidate, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.captionText.setOnClickListener(mCallback3);
            this.headingText.setOnClickListener(mCallback2);
        }
    }
}
