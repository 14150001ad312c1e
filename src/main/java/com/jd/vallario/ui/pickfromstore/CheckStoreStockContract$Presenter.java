/*
 * Operations the check-store-stock view calls on its presenter: searching near a location or a
 * town or postcode, showing sizes for a product, showing stores for a chosen size, and resetting
 * cached results.
 */
package com.jd.vallario.ui.pickfromstore;

import com.jd.vallario.ui.BasePresenter;

public interface CheckStoreStockContract$Presenter extends BasePresenter {
    void checkAndShowResultsForSize(String productCode, int position);

    boolean checkAndShowSizesForProduct(String productCode);

    void getResultsByLocation(double latitude, double longitude, String sku, Integer distance);

    void getResultsByTownOrPostcode(String postcode, String sku, Integer distance);

    String getSearchTerm();

    void onRequestUserLocation();

    void resetResults();
}
