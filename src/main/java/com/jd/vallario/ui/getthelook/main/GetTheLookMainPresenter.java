/*
 * Connects the main view to GetTheLookRepository. The constructor registers this presenter on the
 * view, and start asks the view to set up its list. getInspirationCollection turns the loading
 * indicator on, then turns it off in both the success and the error callback before passing on the
 * collection or the error string ID.
 */
package com.jd.vallario.ui.getthelook.main;

import getthelook.GetTheLookRepository;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.getthelook.GetTheLookParent;

import callbacks.Callback;

public class GetTheLookMainPresenter implements GetTheLookMainContract$presenter {

    private GetTheLookMainContract$view view;
    private GetTheLookRepository repository;

    public GetTheLookMainPresenter(GetTheLookMainContract$view view, GetTheLookRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registering here gives the view its presenter as soon as this object exists, before
        // start can be called.
        view.setPresenter(this);
    }

    @Override
    public void getInspirationCollection(NetworkStatus headerModel, String currentLocale, String storeId, String typeOfStore) {
        view.showLoadingIndicator(true);
        repository.loadCollection(headerModel, storeId, new Callback<GetTheLookParent>() {
            @Override
            public void onSuccess(GetTheLookParent getTheLookCollections) {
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
