/*
 * View half of the basket screen's contract; BaseView is parameterised with
 * BasketContract$Presenter, which ties this view to that presenter type. Its methods let the
 * presenter switch the screen between updated and empty states and show or hide promo groups,
 * stores, the express-payment buttons and the checkout button. They also push gift card, balance
 * and cart data into the UI, launch express checkouts, record tracking events and show banners,
 * messages and errors. None of them returns a value, so the presenter drives the view entirely
 * through these calls.
 */
package com.jd.vallario.ui.checkout.basket;

import com.vallario.domain.entities.cart.Amount;
import com.vallario.domain.entities.giftcard.GiftCards;
import com.vallario.domain.entities.cart.GiftCardsApplied;

import com.afterpay.android.model.ShippingOption;
import com.jd.vallario.ui.BaseView;
import com.vallario.domain.entities.payment.hosted.PaymentResult;

import com.vallario.domain.entities.config.loyalty.Configuration;

import java.util.List;

import org.json.JSONArray;

import com.vallario.domain.entities.rendavo.Item;

import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.payment.PaymentMethod;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.config.giftcard.GiftCardConfiguration;

public interface BasketContract$View extends BaseView<BasketContract$Presenter> {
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

  void isReadyToPayCallback(PaymentMethod readyResult);

  /**
   * Takes two lists of separate types: the gift cards applied to the cart and the gift cards of
   * the order.
   */
  void updateGiftCardData(List<GiftCardsApplied> giftCardItemList, List<GiftCards> orderGiftCards);

  void showClearPayExpressButton(boolean isVisible);

  void showGpayButton(boolean isVisible);

  void showPaypalButton(boolean isVisible);

  void logRendavoRecommendationsViewedEvent(int recommendationCount);

  void updateGiftCardSubTotal(Amount giftCardSubTotal);

  void clearPromoCodeField();

  void updateBalanceToPay(Amount outstandingBalance);

  void showRecommendedProducts(List<Item> recommendedProducts, String styleCodes);

  /**
   * Takes both product lists, the basket id, a failure reason and a string named paypal, all
   * passed through for tracking.
   */
  void initiatedTrackerForCheckout(List<Content> products, List<Content> promoProducts, String basketId, String failureReason, String paypal);

  void trackProductUpdate(Content product, int quantity, Cart prodModel);

  void trackCheckoutType(Customer checkoutType);

  void updateCartWithShippingOption(Cart basket, ShippingOption dd);

  /**
   * Receives an org.json JSONArray rather than a typed list.
   */
  void setDeliveryAddressCodeToGpay(JSONArray array);

  void showErrorInExpressPay(int errorMessage);

  void showClearPayExpressPaymentFailed();

  void onClearPayExpressPaymentComplete(PaymentResult hostedPaymentResponse);

  void updateClearPayExpressDeliveryMethods(List<DeliveryMethod> deliveryMethods);

  void transitionToCheckout(boolean isUserEnrolledInPayPalPaylater);

  void setProgressIndicator(boolean isActive);

  void setCheckoutListener();

  void updateActionBarBasketBadge(int qty);

  /**
   * The selected product's price arrives as an int, separate from the product list.
   */
  void refreshPromoGroupsList(List<Content> products,
                              Content selectedProduct,
                              int selectedProductPriceInt);

  void refreshCartProducts(List<Content> products);

  void showCheckoutButton(boolean isVisible);

  void setMessage();

  void hideKeyboard();

  void buildGoogleApiClient();

  void setBasketSummary(GiftCardConfiguration summary);

  void applyGiftCard(List<GiftCardsApplied> giftCardList);

  void giftCardRedemptionEnabled(boolean allowedToRedeem);

  void registerUserEmailForAirship(String userEmail);

  /**
   * Two showMessage overloads exist: this one takes message text and a flag, the next takes an int
   * message id and an error flag, and callers pick one by argument type.
   */
  void showMessage(String message, boolean unregisteredPayPalEmailAddress);

  void showMessage(int message, boolean isError);

  void showFailedRequestError();

  void failedToLogin();

  void clearBadPayload();

  void displayDefaultBanner(Configuration bannerData);

  void displayEnrolledBanner(String result, Configuration bannerData);

  void resetCartID();

  void giftCardRequestError();

  void showCannotCheckoutWithGiftCard();
}
