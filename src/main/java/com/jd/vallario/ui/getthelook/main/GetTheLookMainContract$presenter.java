package com.jd.vallario.ui.getthelook.main;

import com.jd.vallario.ui.BasePresenter;

import xr.j_2;

public interface GetTheLookMainContract$presenter extends BasePresenter {

    /**
     * Results come back through the view's displayInspirationCollections or showError.
     */
    void getInspirationCollection(j_2 headerModel, String currentLocale, String storeId, String typeOfStore);

}
