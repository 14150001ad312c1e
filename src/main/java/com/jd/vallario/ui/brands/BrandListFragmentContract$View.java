package com.jd.vallario.ui.brands;

import com.jd.vallario.ui.BaseView;

import pq.b_2;

/**
 * Contract between the presenter and the view
 */


public interface BrandListFragmentContract$View extends BaseView<BrandListFragmentContract$Presenter> {

    void showLoadingIndicator(boolean active);

    void showBrandList(b_2 complete_brand_list);

    void showError(int errorCode);

    /**
     * true means the network error layout replaces the list.
     */
    void showNetworkErrorLayout(boolean show);

}
