/*
 * Loads stores for the in-store store selector and pushes the results into the view. loadStores
 * switches the view to loading, replaces a null search with an empty string and hands off to
 * requestStores, which queries the repository with the current filter flag. The repository
 * callback ends loading and then shows either the stores or the empty state. The constructor
 * registers itself with the view, so the view holds its presenter from construction on.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist;

import android.content.Context;

import shared.core.app.data.store.repository.StoreRepository;
import shared.core.app.data.store.repository.StoresCallback;
import com.vallario.data.common.NetworkStatus;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.jd.vallario.ui.storelocator.UserLocation;
import com.vallario.domain.entities.store.StoreDetails;

import java.util.List;

public final class StoreSelectorListPresenter implements StoreSelectorListContract$Presenter
{
    private final FasciaConfigRepository fasciaConfig;
    /**
     * Read by each request and false until setFilterEnabled is called, so a change only affects
     * later loads.
     */
    private boolean filterEnabled;
    private final StoreRepository repository;
    private final StoreSelectorListContract$View view;
    
    public StoreSelectorListPresenter(final StoreSelectorListContract$View view, final StoreRepository repository, final FasciaConfigRepository fasciaConfig) {
        this.view = view;
        this.repository = repository;
        this.fasciaConfig = fasciaConfig;
        view.setPresenter(this);
    }
    
    private final void requestStores(final Context context, final NetworkStatus networkStatus, final String searchText, final UserLocation userLocation) {
        // The leading true is passed on every query; what it means is up to the repository.
        this.repository.loadStoresByQuery(true, context, searchText, networkStatus, this.filterEnabled, userLocation, new StoresCallback() {
            @Override
            public void onError(final int errorCode) {
                StoreSelectorListPresenter.this.getView().showLoading(false);
                StoreSelectorListPresenter.this.getView().showEmptyState(true);
            }
            
            @Override
            public void onSuccess(final List<StoreDetails> list, final List<StoreDetails> list2, final List<StoreDetails> list3, final List<StoreDetails> list4) {
                StoreSelectorListPresenter.this.getView().showLoading(false);
                if (list != null) {
                    final int size = list.size();
                    final int limit = 5;
                    // Both branches show the full list.
                    if (size > limit) {
                        StoreSelectorListPresenter.this.getView().showStores(list);
                    }
                    else {
                        StoreSelectorListPresenter.this.getView().showStores(list);
                    }
                    StoreSelectorListPresenter.this.getView().showEmptyState(false);
                }
                else {
                    // A null first list counts as no results, while an empty non-null list still
                    // hides the empty state and shows zero stores.
                    StoreSelectorListPresenter.this.getView().showEmptyState(true);
                }
            }
        });
    }
    
    @Override
    public boolean isFilterEnabled() {
        return this.filterEnabled;
    }
    
    @Override
    public void loadStores(final Context context, final NetworkStatus networkStatus, final UserLocation userLocation, final String searchText) {
        this.view.showLoading(true);
        if (searchText == null) {
            this.requestStores(context, networkStatus, "", userLocation);
        }
        else {
            this.requestStores(context, networkStatus, searchText, userLocation);
        }
    }
    
    public final StoreSelectorListContract$View getView() {
        return this.view;
    }
    
    public final void setFilterEnabled(final boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        // Turning the filter on sends showMessage a null message; turning it off changes only the
        // flag.
        if (filterEnabled) {
            this.view.showMessage(null);
        }
    }
}
