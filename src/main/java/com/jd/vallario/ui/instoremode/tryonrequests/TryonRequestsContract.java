/*
 * Pairs the try-on request list's presenter and view. The presenter loads a store's requests for a
 * date, handles a scanned barcode and clears its timer task. The view toggles a loader, lists or
 * clears requests, shows a barcode error by message id, and opens product details by SKU.
 */
package com.jd.vallario.ui.instoremode.tryonrequests;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.entities.tryonrequest.TryOnRequest;

import java.util.List;

public interface TryonRequestsContract {

    interface Presenter extends BasePresenter {
        void getTryOnRequests(String storeId, String date, DefaultAppNetworkStatus timerTaskListener);
        void processBarCode(String barCode, DefaultAppNetworkStatus timerTaskListener);
        void clearTimerTask();
    }

    interface View extends BaseView<Presenter> {
        void showProgressLoader(boolean value);
        void showTryonRequests(List<TryOnRequest> tryonRequests);
        void clearTryonRequests();
        void showBarcodeFetchingError(int productDataErrorMessageOrProductNotFoundErrorMessageId);
        void launchProductDetails(String productSku);
        void setToolbarText(int toolbarText);
    }
}
