package com.jd.vallario.ui.brands;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

/**
 * Contract to define how view and presenter communicate
 */


public interface BrandListFragmentContract$Presenter extends BasePresenter {

    /**
     * Get the complete list of the brands
     */
    void getBrandList(String pageNumber, String countryCode, Context mContext);

    /**
     * Show the brands filtered by the alphabet passed as argument
     */
    void getBrandListFilter(String alphabet);

    /**
     * Show product list by the clicked brand
     */
    void showSelectedBrand(String id, Context mContext);

}
