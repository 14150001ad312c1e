package com.jd.vallario.ui.instoremode.tryonrequestindicator;

import com.jd.vallario.ui.BasePresenter;

import xr.a_2;

public interface TryonRequestIndicatorContract$Presenter extends BasePresenter {
    /**
     * Store and date arrive as plain strings, with a callback supplied per call.
     */
    void getTryonRequests(String storeId, String date, a_2 callback);
}
