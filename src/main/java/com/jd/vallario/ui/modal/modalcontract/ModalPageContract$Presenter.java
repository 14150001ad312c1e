/*
 * Presenter contract for the modal page, with one call that loads web content for a network
 * status.
 */
package com.jd.vallario.ui.modal.modalcontract;

import com.jd.vallario.ui.BasePresenter;

import com.vallario.data.common.NetworkStatus;

public interface ModalPageContract$Presenter extends BasePresenter {
    void loadWebView(NetworkStatus navigationItem);
}
