package com.jd.vallario.ui.instoremode.tryonrequests;

import com.jd.vallario.ui.BaseView;

import java.util.List;

import vr.b_2;

public interface TryonRequestsContract$View extends BaseView<TryonRequestsContract$Presenter> {
    void showProgressLoader(boolean value);
    void showTryonRequests(List<b_2> tryonRequests);
    void clearTryonRequests();
    /**
     * Takes an int identifier rather than message text. setToolbarText likewise takes an int, not
     * a string.
     */
    void showBarcodeFetchingError(int productDataErrorMessageOrProductNotFoundErrorMessageId);
    void launchProductDetails(String productSku);
    void setToolbarText(int toolbarText);
}
