/*
 * Presenter contract for the info page: set a target, then request the page with a network status.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage;

import com.jd.vallario.ui.BasePresenter;

import com.vallario.data.common.NetworkStatus;

public interface JDXUnlimitedInfoContract$Presenter extends BasePresenter {

    void setTarget(String target);

    void getInfoPage(NetworkStatus notNetworkStatus);
}
