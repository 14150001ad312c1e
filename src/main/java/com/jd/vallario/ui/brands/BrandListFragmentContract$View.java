/*
 * Declares what the brand list presenter can ask of its fragment: toggle loading, show the full
 * brand list, show an error by code and toggle the network error layout.
 */
package com.jd.vallario.ui.brands;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.brands.BrandList;

/**
 * Contract between the presenter and the view
 */


public interface BrandListFragmentContract$View extends BaseView<BrandListFragmentContract$Presenter> {

    void showLoadingIndicator(boolean active);

    void showBrandList(BrandList complete_brand_list);

    void showError(int errorCode);

    void showNetworkErrorLayout(boolean show);

}
