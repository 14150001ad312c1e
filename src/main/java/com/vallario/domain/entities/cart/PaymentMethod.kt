/*
 * Lists the supported payment methods, each with an integer id.
 */
package com.vallario.domain.entities.cart

/**
 * Each id equals the constant's position in the list, counting from 0 up to 29; for example
 * PaymentMethodGooglePay is 14th from the start and has id 14. Inserting a constant anywhere but
 * the end would break that match unless the ids are renumbered.
 */
enum class PaymentMethod(val id: Int) {
    PaymentMethodYesPay(0),
    PaymentMethodDataCash(1),
    PaymentMethodPaypal(2),
    PaymentMethodAndroidPay(3),
    PaymentMethodStoredCardPayment(4),
    PaymentMethodIdeal(5),
    PaymentMethodSofort(6),
    PaymentMethodGiropay(7),
    PaymentMethodKlarna(8),
    PaymentMethodMasterpass(9),
    PaymentMethodVisa(10),
    PaymentMethodGiftCard(11),
    PaymentMethodJDX(12),
    PaymentMethodPayPalExpress(13),
    PaymentMethodGooglePay(14),
    PaymentMethodAfterPay(15),
    PaymentMethodClearPay(16),
    PaymentMethodTrustly(17),
    PaymentMethodWeChat(18),
    PaymentMethodUnionPay(19),
    PaymentMethodAliPay(20),
    PaymentMethodTouchNGo(21),
    PaymentMethodBoost(22),
    PaymentMethodGrabPay(23),
    PaymentMethodRazerPay(24),
    PaymentMethodRMS(25),
    PaymentMethodHoolah(26),
    PaymentMethodRely(27),
    PaymentMethodLaybuy(28),
    PaymentMethodClearPayExpress(29)
}
