package com.jd.vallario.ui.rendavo;

import com.jd.vallario.ui.BasePresenter;

import com.vallario.domain.entities.rendavo.Product;

import xr.Item;

/**
 * Impressions are recorded per product, then sent per navigation item.
 */
public interface RecommendedProductsContract$Presenter extends BasePresenter {
    void recordImpression(Product product);

    void sendImpressionEvents(Item navigationItem);

    void sendProductClickEvent(Item navigationItem, String str);
}
