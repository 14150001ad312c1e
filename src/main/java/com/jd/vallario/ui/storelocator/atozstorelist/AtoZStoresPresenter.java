/*
 * Connects the A-to-Z store list view to a StoreRepository. Filter and search calls go straight
 * back to the view, and favourite changes go straight to the repository. Each of the two load
 * methods turns the view's loading state on, asks the repository for stores, and reports the
 * outcome through a StoresCallback. Both load paths display the repository's searchStores list
 * with favourites. Errors are turned into text through ErrorMessages and the view's getString. The
 * constructor registers the presenter on the view.
 */
package com.jd.vallario.ui.storelocator.atozstorelist;

import android.content.Context;

import shared.core.app.data.store.repository.StoresCallback;
import shared.core.app.data.store.repository.StoreRepository;
import com.vallario.data.common.NetworkStatus;

import messages.ErrorMessages;
import com.vallario.domain.entities.store.StoreDetails;
import com.jd.vallario.ui.storelocator.UserLocation;

import java.util.List;

/**
 * Acts as a Presenter in the MVP (Model View Presenter) design pattern.
 *
 * <p>This is responsible for coordinating the retrieval of data and displaying it to the user.
 * Retrieval of data is done via a StoreRepository class. Displaying things to the user is done
 * through an object typed as AtoZStoresContract$View.</p>
 */
public class AtoZStoresPresenter implements AtoZStoresContract$Presenter {
    private AtoZStoresContract$View view;
    private StoreRepository repository;

    public AtoZStoresPresenter(
            AtoZStoresContract$View view,
            StoreRepository repository) {
        this.view = view;
        this.repository = repository;
        // The presenter registers itself with the view inside the constructor, so the view
        // receives this object before construction finishes.
        view.setPresenter(this);
    }

    @Override
    public void setFilterActive(boolean active) {
        view.setFilterActive(active);
    }

    @Override
    public void searchStores(String searchText, boolean communityStores, boolean storesSoonToBeOpen) {
        view.searchStores(searchText, communityStores, storesSoonToBeOpen);
    }

    @Override
    public void loadStoresByQuery(boolean isTabletOrLandscape, Context context, String query, NetworkStatus addressContext, boolean useLocationServices, UserLocation userLocation) {
        view.setLoading(true);
        repository.loadStoresByQuery(isTabletOrLandscape, context, query, addressContext, useLocationServices, userLocation, new StoresCallback() {
            @Override
            public void onSuccess(List<StoreDetails> nearestStores, List<StoreDetails> favouriteStores, List<StoreDetails> searchStores, List<StoreDetails> allStores) {
                view.setLoading(false);
                // Only searchStores and favouriteStores are shown; the nearest and all-stores
                // lists that the callback also receives are dropped here.
                view.showStores(searchStores, favouriteStores);
            }

            @Override
            public void onError(int errorCode) {
                view.setLoading(false);
                // The numeric error code is mapped to a resource id and then resolved to text by
                // the view, so the view only ever receives a message.
                view.showError(view.getString(ErrorMessages.toResId(errorCode)));
            }
        });
    }

    @Override
    public void addFavourite(Context context, StoreDetails store) {
        // No view call follows, so this method does not refresh the displayed list.
        repository.addFavourite(context, store);
    }

    @Override
    public void loadFavourites(Context context) {
        repository.loadFavourites(context);
    }

    @Override
    public void removeFavourite(Context context, StoreDetails store) {
        repository.removeFavourite(context, store);
    }

    @Override
    public void loadNearestStores(Context context, NetworkStatus addressContext, boolean useCachedData, boolean useLocationServices, UserLocation userLocation) {
        view.setLoading(true);
        repository.loadNearestStores(context, addressContext, useCachedData, useLocationServices, userLocation, new StoresCallback() {

            @Override
            public void onSuccess(List<StoreDetails> nearestStores, List<StoreDetails> favouriteStores, List<StoreDetails> searchStores, List<StoreDetails> allStores) {
                // Unlike loadStoresByQuery, this path shows the list before it clears the loading
                // state; the error path below does the same.
                view.showStores(searchStores, favouriteStores);
                view.setLoading(false);
            }

            @Override
            public void onError(int errorCode) {
                view.showError(view.getString(ErrorMessages.toResId(errorCode)));
                view.setLoading(false);
            }
        });
    }
}
