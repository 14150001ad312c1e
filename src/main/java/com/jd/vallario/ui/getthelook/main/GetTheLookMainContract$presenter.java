/*
 * Presenter side of the main contract: a single call that starts loading the inspiration
 * collection for a store.
 */
package com.jd.vallario.ui.getthelook.main;

import com.jd.vallario.ui.BasePresenter;

import com.vallario.data.common.NetworkStatus;

public interface GetTheLookMainContract$presenter extends BasePresenter {

    void getInspirationCollection(NetworkStatus headerModel, String currentLocale, String storeId, String typeOfStore);

}
