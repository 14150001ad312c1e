/*
 * Connects the nearest-stores list view to a StoreRepository. Filter, search, reload and
 * filter-by-name calls go straight back to the view. loadStoresByQuery is the only method that
 * branches. A non-null query disables search on the view and loads the matching stores. A null
 * query re-enables search and falls back to loadNearestStores with a forced fetch. Both loads show
 * the repository's nearestStores list with favourites. Each favourite change is followed by
 * notifyStoresChanged so the view can refresh.
 */
package com.jd.vallario.ui.storelocator.neareststorelist;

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
 * through an object typed as NearestStoresContract$View.</p>
 */
public class NearestStoresPresenter implements NearestStoresContract$Presenter {
    private NearestStoresContract$View view;
    private StoreRepository repository;

    /**
     * Constructor for the class.
     *
     * @param view the NearestStoresContract$View object
     * @param repository the StoreRepository object
     */
    public NearestStoresPresenter(
            NearestStoresContract$View view,
            StoreRepository repository) {
        this.view = view;
        this.repository = repository;
        // The presenter registers itself with the view during construction.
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
        // A null query means no query. For example, loadStoresByQuery with a null query enables
        // search and calls loadNearestStores(context, addressContext, true, ...), which reuses
        // that method's loading and error handling.
        if (query != null) {
            // Search stays disabled after this call because neither callback below re-enables it;
            // only a later call with a null query does.
            view.setSearchEnabled(false);
            view.setLoading(true);
            repository.loadStoresByQuery(isTabletOrLandscape, context, query, addressContext, useLocationServices, userLocation, new StoresCallback() {

                @Override
                public void onSuccess(List<StoreDetails> nearestStores, List<StoreDetails> favouriteStores, List<StoreDetails> searchStores, List<StoreDetails> allStores) {
                    view.setLoading(false);
                    // Even for a query, the callback's nearestStores list is shown, not
                    // searchStores.
                    view.showStores(nearestStores, favouriteStores);
                }

                @Override
                public void onError(int errorCode) {
                    view.setLoading(false);
                    view.showError(view.getString(ErrorMessages.toResId(errorCode)));
                }
            });
        } else {
            view.setSearchEnabled(true);
            loadNearestStores(context, addressContext, true, useLocationServices, userLocation);
        }
    }

    @Override
    public void addFavourite(Context context, StoreDetails store) {
        repository.addFavourite(context, store);
        // The repository call comes before the notification, so the view is told only after the
        // favourite has been handed to the repository.
        view.notifyStoresChanged();
    }

    @Override
    public void loadFavourites(Context context) {
        // Unlike add and remove, loading favourites sends no notification to the view.
        repository.loadFavourites(context);
    }

    @Override
    public void removeFavourite(Context context, StoreDetails store) {
        repository.removeFavourite(context, store);
        view.notifyStoresChanged();
    }

    @Override
    public void loadNearestStores(Context context, NetworkStatus addressContext, boolean forceFetch, boolean useLocationServices, UserLocation userLocation) {
        view.setLoading(true);
        repository.loadNearestStores(context, addressContext, forceFetch, useLocationServices, userLocation, new StoresCallback() {

            @Override
            public void onSuccess(List<StoreDetails> nearestStores, List<StoreDetails> favouriteStores, List<StoreDetails> searchStores, List<StoreDetails> allStores) {
                // On success the list is shown before loading is cleared; on failure the error
                // text is shown before loading is cleared.
                view.showStores(nearestStores, favouriteStores);
                view.setLoading(false);
            }

            @Override
            public void onError(int errorCode) {
                view.showError(view.getString(ErrorMessages.toResId(errorCode)));
                view.setLoading(false);
            }
        });
    }

    @Override
    public void reload() {
        view.reload();
    }

    @Override
    public void applyFilter(String storeName) {
        view.applyFilter(storeName);
    }
}
