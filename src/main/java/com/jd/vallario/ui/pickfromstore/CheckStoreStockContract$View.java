/*
 * Operations the presenter calls back on the check-store-stock screen: loader control, error
 * display, permission and location requests, and rendering of sizes and store rows.
 */
package com.jd.vallario.ui.pickfromstore;

import com.jd.vallario.ui.BaseView;

import java.util.List;

public interface CheckStoreStockContract$View extends BaseView<CheckStoreStockContract$Presenter> {
    void dismissLoaderIndicator();

    String getErrorMessage(int errorResourceId);

    void initUI();

    boolean isPermissionGranted(String permission);

    void onSuccessfullResponse();

    void renderResults(List<StoresWithStocks> results);

    /**
     * The three arrays run in parallel, so index i of each describes the same size option.
     */
    void renderSizes(String[] sizes, String[] skus, boolean[] inStock);

    void requestLocationPermission();

    void requestUserLocation();

    void resetResults(boolean reset);

    void showError(CheckStoreStockPresenter.PickFromStoreErrorEnum error);

    void showErrorMessage(String message);

    void showLoaderIndicator();
}
