/*
 * Presenter half of the basket screen's contract, extending BasePresenter with commands and
 * queries. The commands load the basket, customer, payment types, recommendations and nearby
 * stores; change quantities, delivery, discounts and gift cards; and start standard or express
 * checkouts. Most of them take an Android Context and return nothing. The String and Price getters
 * give the caller ready-made display values such as the discount title, the balance and the
 * delivery price.
 */
package com.jd.vallario.ui.checkout.basket;

import android.content.Context;

import com.vallario.domain.entities.giftcard.GiftCardObject;

import com.afterpay.android.model.ShippingOption;
import com.jd.vallario.ui.BasePresenter;

import com.vallario.domain.entities.config.loyalty.Configuration;

import java.util.List;

import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.price.Price;
import com.vallario.domain.entities.rendavo.RendavoRequest;

public interface BasketContract$Presenter extends BasePresenter {
  /**
   * Supplies the tag lookup that the view receives through setMelneToDataModel.
   */
  BasketAdapterMelneToDataModel getMelneToDataModel();

  void getRecommendedProductsForBasket(RendavoRequest result);

  void getPaymentTypes(Context context);

  void getUserDetails(Context context);

  void fetchCustomer(Context context);

  void setDeliveryToStore(Context context, String store_id, String store_address, boolean deliver_to_store);

  void isUserEnrolled(Configuration bannerData, Customer checkoutType);

  void startCheckout(Context context);

  void getCartDeliveryMethodsByPostcode(Context context, String postCode);

  void getNearByStores(Context context, String searchInput);

  void applyDiscount(Context context, String discountCode, String facilities);

  /**
   * Gift cards are removed by an int position but redeemed as a list of GiftCardObject requests.
   */
  void removeGiftCard(Context context, int position);

  void redeemGiftCard(Context context, List<GiftCardObject> giftCardRequests);

  /**
   * position is an int index, and fromPromoProduct and showProgressIndicator are two independent
   * flags passed with the new quantity.
   */
  void updateProductQuantity(Context context, int quantity, boolean fromPromoProduct, int position, boolean showProgressIndicator);

  void updateDeliveryMethod(Context context, ShippingOption deliveryMethod);

  void handleGPayButton();

  void handleCartGroupData();

  void getAppliedGiftCards();

  void updateCart(Context context);

  String getDiscountTitle();

  String getDeliveryOptionName();

  boolean containsUnAvailableProducts();

  boolean allowGiftCardPayment();

  void handlePromotionalGroupData();

  void handleMelneTo(Context context);

  void initClearPayExpressPayment(Context context, boolean isVisible);

  String getFormattedDiscountAndSavings();

  /**
   * The gift card total comes in two forms, a plain string here and a formatted one below; of the
   * balance getters, only getFormattedBalance needs a Context.
   */
  String getGiftCardTotal();

  String getFormattedGiftCardTotal();

  String getBalance();

  String getFormattedBalance(Context context);

  String getFormattedSubtotalBeforeDiscounts();

  Price getBasketDeliveryPrice();

  void verifyClearPayExpressPayment(Context context, String authorisationToken);

  void handleSecureCheckout(Context context, boolean isGuestCheckoutActive);

  void handlePayPalExpress(Context context);
}
