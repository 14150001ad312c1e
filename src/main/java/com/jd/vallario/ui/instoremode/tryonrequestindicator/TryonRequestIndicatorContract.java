/*
 * Pairs a presenter that asks for a store's try-on requests on a date with a view that shows their
 * count or hides it.
 */
package com.jd.vallario.ui.instoremode.tryonrequestindicator;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;
import com.vallario.data.common.DefaultAppNetworkStatus;

public interface TryonRequestIndicatorContract {

    interface Presenter extends BasePresenter {
        void getTryonRequests(String storeId, String date, DefaultAppNetworkStatus callback);
    }

    interface View extends BaseView<Presenter> {
        void showTryonRequests(int requestCount);
        void hideTryonRequests();
    }
}
