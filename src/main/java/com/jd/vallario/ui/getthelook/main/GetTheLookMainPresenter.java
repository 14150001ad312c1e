package com.jd.vallario.ui.getthelook.main;

import bp.c_2;

import po.b_2;

import xr.j_2;

import zq.d_2;

/**
 * Forwards repository results to the view and keeps no state of its own besides the two
 * references.
 */
public class GetTheLookMainPresenter implements GetTheLookMainContract$presenter {

    private GetTheLookMainContract$view view;
    private c_2 repository;

    public GetTheLookMainPresenter(GetTheLookMainContract$view view, c_2 repository) {
        this.view = view;
        this.repository = repository;
        // Registers with the view during construction, so the view holds its presenter as soon as
        // this object exists.
        view.setPresenter(this);
    }

    @Override
    public void getInspirationCollection(j_2 headerModel, String currentLocale, String storeId, String typeOfStore) {
        // Both callbacks turn the indicator off before passing on the result, so every request
        // ends with it hidden.
        view.showLoadingIndicator(true);
        repository.b(headerModel, storeId, new b_2<d_2>() {
            @Override
            public void onSuccess(d_2 getTheLookCollections) {
                view.showLoadingIndicator(false);
                view.displayInspirationCollections(getTheLookCollections);
            }

            @Override
            public void onError(int stringId) {
                view.showLoadingIndicator(false);
                view.showError(stringId);
            }
        });
    }

    @Override
    public void start() {
        view.initializedList();
    }
}
