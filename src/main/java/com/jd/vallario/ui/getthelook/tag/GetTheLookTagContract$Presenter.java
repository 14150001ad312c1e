/*
 * Actions the tag fragment asks of its presenter: open a product by SKU, load the inspirations for
 * a store, and add a SKU with a quantity and optional associated SKUs to the basket.
 */
package com.jd.vallario.ui.getthelook.tag;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

import org.json.JSONArray;

import com.vallario.data.common.NetworkStatus;

public interface GetTheLookTagContract$Presenter extends BasePresenter {
    void showProductDetails(String productSKU);
    void getInspiration(NetworkStatus headerModel, String currentLocale, String storeId, boolean isInspiration, String typeOfStore);
    void addProductSKUToBasket(Context context, NetworkStatus headerModel, String mSKU, int quantity, JSONArray associatedSKUs, boolean isLoggedIn, String storeCode);
}
