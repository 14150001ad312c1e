package com.jd.vallario.ui.getthelook.tag;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

import org.json.JSONArray;

import xr.j_2;

public interface GetTheLookTagContract$Presenter extends BasePresenter {
    void showProductDetails(String productSKU);
    void getInspiration(j_2 headerModel, String currentLocale, String storeId, boolean isInspiration, String typeOfStore);
    /**
     * associatedSKUs may be null, in which case no recommended products are parsed. quantity is
     * sent to the cart as text.
     */
    void addProductSKUToBasket(Context context, j_2 headerModel, String mSKU, int quantity, JSONArray associatedSKUs, boolean isLoggedIn, String storeCode);
}
