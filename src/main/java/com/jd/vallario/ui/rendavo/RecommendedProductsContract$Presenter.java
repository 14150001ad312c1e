/*
 * Presenter contract for recommended products. It records product impressions and sends impression
 * and product click events, each send taking a network status.
 */
package com.jd.vallario.ui.rendavo;

import com.jd.vallario.ui.BasePresenter;

import com.vallario.domain.entities.rendavo.Product;

import com.vallario.data.common.NetworkStatus;

public interface RecommendedProductsContract$Presenter extends BasePresenter {
    void recordImpression(Product product);

    void sendImpressionEvents(NetworkStatus navigationItem);

    void sendProductClickEvent(NetworkStatus navigationItem, String str);
}
