package com.jd.vallario.ui.getthelook.main;

import com.jd.vallario.ui.BaseView;

import zq.d_2;

public interface GetTheLookMainContract$view extends BaseView<GetTheLookMainContract$presenter> {

    void initializedList();

    void displayInspirationCollections(d_2 getTheLookCollections);

    /**
     * Called with true before a request and false when it succeeds or fails.
     */
    void showLoadingIndicator(boolean loading);

    void showError(int stringId);
}
