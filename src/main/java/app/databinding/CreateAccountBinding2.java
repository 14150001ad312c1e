/*
 * Binds the create account screen to a CreateAccountViewModel and drives three visibilities from
 * two observable Boolean fields. The screen loader field shows the loading indicator, and the
 * marketing field hides the marketing consent view and shows the billing address container.
 * Setting the model, or a change in either field, raises a bit in pendingFlags and requests a
 * rebind. executeBindings then swaps the flags out under the lock and recomputes only the groups
 * whose bits are set. Bit 1 is the screen loader, 2 the marketing field, 4 the view model and 8 a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.account.createaccount.CreateAccountViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.address.BillingAddressView;
import com.jd.vallario.ui.customviews.address.DeliveryAddressView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public class CreateAccountBinding2 extends CreateAccountBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 3 have no entry in this map, so mapBindings fills them from the views' binding
    // tags. They are the marketing consent view, the title text and the loading indicator cast in
    // the constructor.
    viewIdMap.put(R.id.content_frame, 4);
    viewIdMap.put(R.id.main_header_shadow, 5);
    viewIdMap.put(R.id.customer_create_account_container, 6);
    viewIdMap.put(R.id.customer_new_first_name, 7);
    viewIdMap.put(R.id.customer_new_last_name, 8);
    viewIdMap.put(R.id.customer_new_email_address, 9);
    viewIdMap.put(R.id.customer_login_create_account_container, 10);
    viewIdMap.put(R.id.customer_login_create_account_details_container, 11);
    viewIdMap.put(R.id.password_hint_text, 12);
    viewIdMap.put(R.id.customer_new_password, 13);
    viewIdMap.put(R.id.customer_new_password_verify, 14);
    viewIdMap.put(R.id.customer_new_phone_number, 15);
    viewIdMap.put(R.id.create_account_delivery_address_container, 16);
    viewIdMap.put(R.id.delivery_address_view, 17);
    viewIdMap.put(R.id.create_account_billing_address_container, 18);
    viewIdMap.put(R.id.billing_address_view, 19);
    viewIdMap.put(R.id.customer_login_no_account_continue_button, 20);
    viewIdMap.put(R.id.bottom_spacing, 21);
  }

  /**
   * Every bit is set at first, and the constructor's invalidateAll narrows this to 8.
   */
  private long pendingFlags = -1;

  /**
   * The root RelativeLayout in slot 0 is not a base class field, so this class keeps its own
   * reference.
   */
  private final RelativeLayout rootLayout;

  public CreateAccountBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
    // 22 slots cover the root, the three tagged views and the mapped ids up to 21.
    this(component, root, mapBindings(component, root, 22, includes, viewIdMap));
  }

  private CreateAccountBinding2(@NonNull DataBindingComponent component, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 2 is the number of observable fields this binding can register, matching local ids 0 and
    // 1 in onFieldChange.
    super(component, root, 2, (BillingAddressView) bindings[19], (View) bindings[21], (FrameLayout) bindings[4], (CardView) bindings[18], (CardView) bindings[16], (CardView) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (CustomButton) bindings[20], (CustomEditText) bindings[9], (CustomEditText) bindings[7], (CustomEditText) bindings[8], (CustomEditText) bindings[13], (CustomEditText) bindings[14], (CustomEditText) bindings[15], (DeliveryAddressView) bindings[17], (CustomTextView) bindings[2], (LoadingProgressView) bindings[3], (View) bindings[5], (MarketingConsentView) bindings[1], (CustomTextView) bindings[12]);
    // Clears the lookup tags of the views whose visibility executeBindings sets, and of the root,
    // once their slots are filled.
    this.marketingConsentView.setTag(null);
    this.loadingIndicator.setTag(null);
    this.billingAddressContainer.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-rebind bit. Both masks tested in executeBindings, 13 and 14, include it, so
      // every visibility is recomputed.
      pendingFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 6 is the view model variable id, the same id that setViewModel passes to
    // notifyPropertyChanged. Any other id returns false.
    if (6 == variableId) {
      setViewModel((CreateAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CreateAccountViewModel ViewModel) {
    // The model is stored before bit 4 is raised, so the rebind reads the new model. A null model
    // is allowed and makes both fields read as null.
    this.viewModel = ViewModel;
    synchronized(this) {
      pendingFlags |= 4;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls in executeBindings: 0 is the screen loader
    // field and 1 is the marketing visibility field.
    switch (localFieldId) {
      case 0 :
        return onChangeScreenLoader((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMarketingVisibility((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeScreenLoader(ObservableField<java.lang.Boolean> ScreenLoader,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all id an ObservableField reports when its value is set. It raises
      // bit 1 so that only the loader visibility is redone, and any other id is ignored.
      case 0: {
        synchronized(this) {
          pendingFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeMarketingVisibility(
      ObservableField<java.lang.Boolean> marketingVisibility, int fieldId) {
    switch (fieldId) {
      // Raising bit 2 reruns only the marketing branch of executeBindings.
      case 0: {
        synchronized(this) {
          pendingFlags |= 2;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and schedules another rebind, so it is not lost.
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    java.lang.Boolean screenLoaderGet = null;
    int billingAddressContainerVisibleStateInvisible = 0;
    java.lang.Boolean marketingVisibilityGet = null;
    CreateAccountViewModel viewModel = this.viewModel;
    int screenLoaderVisibleState = 0;
    int marketingConsentViewVisibleStateInvisible = 0;

    // 15 covers bits 1, 2, 4 and 8. If none is set, there is nothing to recompute.
    if ((dirtyFlags & 15) != 0) {
      // 13 is the loader (1), view model (4) and full rebind (8) bits, so a marketing-only change
      // (2) skips this branch.
      if ((dirtyFlags & 13) != 0) {
        ObservableField<java.lang.Boolean> screenLoader = null;
        if (viewModel != null) {
          // read viewModel.screenLoader
          screenLoader = viewModel.getScreenLoader();
        }
        // Re-registering under local id 0 moves the listener to the current model's field. When
        // the model or the field is null, the listener is removed.
        updateRegistration(0, screenLoader);

        if (screenLoader != null) {
          // read viewModel.screenLoader.get()
          screenLoaderGet = screenLoader.get();
        }
        // read safeUnbox(screenLoader.get())
        boolean screenLoaderShown = safeUnbox(screenLoaderGet);
        // safeUnbox turns null into false, so a missing model, field or value leaves the loader
        // GONE.
        if (screenLoaderShown) {
          // Bits 32 and 16 only record which outcome was taken; the updates below are chosen by
          // masks 13 and 14.
          dirtyFlags |= 32;
        } else {
          dirtyFlags |= 16;
        }
        // read safeUnbox(screenLoader.get()) ? View.VISIBLE : View.GONE
        screenLoaderVisibleState = (screenLoaderShown ? View.VISIBLE : View.GONE);
      }
      // 14 is the marketing (2), view model (4) and full rebind (8) bits.
      if ((dirtyFlags & 14) != 0) {
        ObservableField<java.lang.Boolean> marketingVisibility = null;
        if (viewModel != null) {
          // read viewModel.marketingPreferenceViewVisibility
          marketingVisibility = viewModel.isMarketingPreferenceViewVisibility();
        }
        updateRegistration(1, marketingVisibility);

        if (marketingVisibility != null) {
          // read viewModel.marketingPreferenceViewVisibility.get()
          marketingVisibilityGet = marketingVisibility.get();
        }
        // read safeUnbox(marketingVisibility.get())
        boolean marketingVisible = safeUnbox(marketingVisibilityGet);
        if (marketingVisible) {
          // 640 is 512 plus 128, and 320 is 256 plus 64, giving one bit per outcome of each of the
          // two visibility expressions below.
          dirtyFlags |= 640;
        } else {
          dirtyFlags |= 320;
        }
        // read safeUnbox(marketingVisibility.get()) ? View.GONE : View.VISIBLE
        marketingConsentViewVisibleStateInvisible = (marketingVisible ? View.GONE : View.VISIBLE);
        // read safeUnbox(marketingVisibility.get()) ? View.VISIBLE : View.GONE
        billingAddressContainerVisibleStateInvisible = (marketingVisible ? View.VISIBLE : View.GONE);
      }
    }
    // Views are touched only when their inputs may have changed, so a loader change alone leaves
    // the marketing views as they are.
    if ((dirtyFlags & 14) != 0) {
      this.marketingConsentView.setVisibility(marketingConsentViewVisibleStateInvisible);
      this.billingAddressContainer.setVisibility(billingAddressContainerVisibleStateInvisible);
    }
    if ((dirtyFlags & 13) != 0) {
      this.loadingIndicator.setVisibility(screenLoaderVisibleState);
    }
  }
}
