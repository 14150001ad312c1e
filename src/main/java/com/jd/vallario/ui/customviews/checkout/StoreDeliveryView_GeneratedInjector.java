package com.jd.vallario.ui.customviews.checkout;

/** Entry point that injects the fields of a StoreDeliveryView. */
public interface StoreDeliveryView_GeneratedInjector {
    /**
     * Called once per view from Hilt_StoreDeliveryView.inject().
     */
    void injectStoreDeliveryView(StoreDeliveryView storeDeliveryView);
}
