/*
 * Holds the payment types screen's view references and a bindable PaymentTypesViewModel. The seven
 * views, from the FrameLayout container to the logo ImageView, are fixed at construction; the view
 * model is assigned through setViewModel, left to a subclass, and read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.checkout.details.payments.PaymentTypesViewModel;
import com.jd.vallario.ui.customviews.checkout.PaymentTypeView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;

public abstract class PaymentTypesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final MarketingConsentView marketingPreference;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PaymentTypeView paymentTypeView;

  @NonNull
  public final ImageView logo;

  @Bindable
  protected PaymentTypesViewModel viewModel;

  /**
   * Returns the field as is, so the result is null before any assignment.
   */
  public PaymentTypesViewModel getViewModel() {
    return viewModel;
  }

  protected PaymentTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CardView cardOne, CardView cardTwo, MarketingConsentView marketingConsent,
      NestedScrollView scrollView, PaymentTypeView paymentTypeView, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    // The marketingConsent parameter is kept under the field name marketingPreference.
    this.marketingPreference = marketingConsent;
    this.scrollView = scrollView;
    this.paymentTypeView = paymentTypeView;
    this.logo = logo;
  }

  /**
   * Implemented by a subclass; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable PaymentTypesViewModel viewModel);
}
