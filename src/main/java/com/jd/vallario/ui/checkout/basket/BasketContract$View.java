package com.jd.vallario.ui.checkout.basket;

import ar.BalanceSummary;
import ar.GiftCardDetails;
import ar.GiftCardItem;

import com.afterpay.android.model.ShippingOption;
import com.jd.vallario.ui.BaseView;
import com.privirio.meshcommercesdk.retrofit.model.payments.hosted.HostedPaymentResponse;

import er.BannerData;

import java.util.List;

import org.json.JSONArray;

import dr.RecommendedProduct;

import qq.Basket;
import qq.BasketProduct;
import qq.GPayReadyResult;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import wq.CheckoutType;

import xq.BasketSummary;

/**
 * Basket screen callbacks driven by the presenter, which is attached through BaseView.
 */
public interface BasketContract$View extends BaseView<BasketContract$Presenter> {
  /**
   * The parameter is typed to the tag lookup only, so the view sees no other presenter methods
   * through it.
   */
  void setMelneToDataModel(BasketAdapterMelneToDataModel presenter);

  void showMelneToTags();

  void setUpdateBasketScreen();

  void setEmptyBasketScreen();

  void setBasketAdapter();

  void showStoresList();

  void showPromoGroupRecyclerView();

  void hidePromoGroupRecyclerView();

  void startClearPayExpressCheckoutWithToken(String checkoutToken, boolean setShippingAddressRequired);

  void launchPayPalExpress(String payPalUrl);

  void isReadyToPayCallback(GPayReadyResult readyResult);

  void updateGiftCardData(List<GiftCardItem> giftCardItemList, List<GiftCardDetails> orderGiftCards);

  void showClearPayExpressButton(boolean isVisible);

  void showGpayButton(boolean isVisible);

  void showPaypalButton(boolean isVisible);

  void logRendavoRecommendationsViewedEvent(int recommendationCount);

  void updateGiftCardSubTotal(BalanceSummary giftCardSubTotal);

  void clearPromoCodeField();

  void updateBalanceToPay(BalanceSummary outstandingBalance);

  void showRecommendedProducts(List<RecommendedProduct> recommendedProducts, String styleCodes);

  /**
   * failureReason and paypal are passed as plain strings alongside the product lists.
   */
  void initiatedTrackerForCheckout(List<BasketProduct> products, List<BasketProduct> promoProducts, String basketId, String failureReason, String paypal);

  void trackProductUpdate(BasketProduct product, int quantity, Basket prodModel);

  void trackCheckoutType(CheckoutType checkoutType);

  void updateCartWithShippingOption(Basket basket, ShippingOption dd);

  void setDeliveryAddressCodeToGpay(JSONArray array);

  /**
   * Takes an int message id, not display text.
   */
  void showErrorInExpressPay(int errorMessage);

  void showClearPayExpressPaymentFailed();

  void onClearPayExpressPaymentComplete(HostedPaymentResponse hostedPaymentResponse);

  void updateClearPayExpressDeliveryMethods(List<DeliveryMethod> deliveryMethods);

  void transitionToCheckout(boolean isUserEnrolledInPayPalPaylater);

  void setProgressIndicator(boolean isActive);

  void setCheckoutListener();

  void updateActionBarBasketBadge(int qty);

  /**
   * The selected product's price is passed separately as an int with the refreshed promo list.
   */
  void refreshPromoGroupsList(List<BasketProduct> products,
                              BasketProduct selectedProduct,
                              int selectedProductPriceInt);

  void refreshCartProducts(List<BasketProduct> products);

  void showCheckoutButton(boolean isVisible);

  void setMessage();

  void hideKeyboard();

  void buildGoogleApiClient();

  void setBasketSummary(BasketSummary summary);

  void applyGiftCard(List<GiftCardItem> giftCardList);

  void giftCardRedemptionEnabled(boolean allowedToRedeem);

  void registerUserEmailForAirship(String userEmail);

  /**
   * In this overload the flag marks an unregistered PayPal email address.
   */
  void showMessage(String message, boolean unregisteredPayPalEmailAddress);

  /**
   * In this overload the int is a message id and the flag marks an error.
   */
  void showMessage(int message, boolean isError);

  void showFailedRequestError();

  void failedToLogin();

  /**
   * clearBadPayload and resetCartID take no arguments, so the view acts on its own state.
   */
  void clearBadPayload();

  void displayDefaultBanner(BannerData bannerData);

  void displayEnrolledBanner(String result, BannerData bannerData);

  void resetCartID();

  void giftCardRequestError();

  void showCannotCheckoutWithGiftCard();
}
