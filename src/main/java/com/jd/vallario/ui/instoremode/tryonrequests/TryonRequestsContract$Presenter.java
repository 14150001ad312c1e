package com.jd.vallario.ui.instoremode.tryonrequests;

import com.jd.vallario.ui.BasePresenter;

import xr.a_2;

public interface TryonRequestsContract$Presenter extends BasePresenter {
    void getTryOnRequests(String storeId, String date, a_2 timerTaskListener);
    void processBarCode(String barCode, a_2 timerTaskListener);
    /**
     * Both fetch methods take a listener, while clearTimerTask takes no arguments.
     */
    void clearTimerTask();
}
