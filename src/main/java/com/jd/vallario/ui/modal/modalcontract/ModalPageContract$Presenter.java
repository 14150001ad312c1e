package com.jd.vallario.ui.modal.modalcontract;

import com.jd.vallario.ui.BasePresenter;

import xr.Item;

public interface ModalPageContract$Presenter extends BasePresenter {
    /**
     * Takes the navigation item whose page content should be loaded.
     */
    void loadWebView(Item navigationItem);
}
