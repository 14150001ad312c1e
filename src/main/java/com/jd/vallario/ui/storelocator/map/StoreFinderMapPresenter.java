/*
 * Connects the store-finder map view to a StoreRepository. Most methods hand their arguments
 * straight back to the view. Each of the three loading methods shows a loading or progress
 * indicator and calls the repository. Its callback then hides the indicator, calls onStoresLoaded
 * on the view, and shows stores or an error. Store lists are narrowed to entries whose
 * getInstoreMode returns true: always for query results, and for nearby results only when
 * searchAroundCoordinates is set. The constructor registers the presenter on the view.
 */
package com.jd.vallario.ui.storelocator.map;

import android.content.Context;

import callbacks.Callback;
import shared.core.app.data.store.repository.StoresCallback;
import shared.core.app.data.store.repository.StoreRepository;
import com.vallario.data.common.NetworkStatus;

import messages.ErrorMessages;
import com.vallario.domain.entities.store.StoreDetails;
import com.jd.vallario.ui.storelocator.UserLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a Presenter in the MVP (Model View Presenter) design pattern.
 *
 * <p>This is responsible for coordinating the retrieval of data and displaying it to the user.
 * Retrieval of data is done via a StoreRepository class. Displaying things to the user is done
 * through an object typed as StoreFinderMapContract$View.</p>
 */
public class StoreFinderMapPresenter implements StoreFinderMapContract$Presenter {
    private StoreFinderMapContract$View view;
    private StoreRepository repository;

    public StoreFinderMapPresenter(
            StoreFinderMapContract$View view,
            StoreRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public boolean isMapReady() {
        // Map readiness is owned by the view; the presenter holds no state besides the view and
        // the repository.
        return view.isMapReady();
    }

    @Override
    public void loadNearbyStores(NetworkStatus addressContext, boolean forceFetch, boolean useLocationServices, UserLocation userLocation, boolean searchAroundCoordinates) {
        view.setLoading(true);
        // The Context comes from the view rather than from a parameter, unlike loadStore and
        // loadStoresByQuery.
        repository.loadNearestStores(view.getContext(), addressContext, forceFetch, useLocationServices, userLocation, new StoresCallback() {
            @Override
            public void onSuccess(List<StoreDetails> nearestStores, List<StoreDetails> favouriteStores, List<StoreDetails> searchStores, List<StoreDetails> allStores) {
                view.setLoading(false);
                view.onStoresLoaded();
                // Example: allStores has three entries, one null and one with in-store mode off.
                // Only the remaining entry is shown. With the flag false, all three entries, the
                // null one included, are passed on unchanged.
                if (searchAroundCoordinates) {
                    List<StoreDetails> openStores = new ArrayList<>();
                    for (StoreDetails s : allStores) {
                        // Null entries are skipped before getInstoreMode is called, so a null in
                        // the list cannot throw here.
                        if (s != null && s.getInstoreMode()) {
                            openStores.add(s);
                        }
                    }
                    view.showStores(openStores, favouriteStores);
                } else {
                    view.showStores(allStores, favouriteStores);
                }
            }

            @Override
            public void onError(int errorCode) {
                view.setLoading(false);
                view.showError(view.getString(ErrorMessages.toResId(errorCode)));
            }
        });
    }

    @Override
    public void handleLookupResult(int resultCode, String addressFound) {
        // A result code of 0 means the lookup succeeded, and the address found is passed on as the
        // store name to select. Any other code is reported as error code 23 and the address is
        // ignored.
        if (resultCode == 0) {
            view.selectStore(addressFound);
        } else {
            view.showErrorCode(23);
        }
    }

    @Override
    public void loadStore(Context context, NetworkStatus addressContext, String storeId, boolean useLocationServices, UserLocation userLocation) {
        // Markers are cleared up front, before the single-store request is made.
        view.clearMarkers();
        view.setProgressVisible(true);
        repository.loadStore(context, addressContext, storeId, useLocationServices, userLocation, new Callback<StoreDetails>() {
            @Override
            public void onSuccess(StoreDetails store) {
                // This path uses the progress indicator, not the setLoading call used by the list
                // loads.
                view.setProgressVisible(false);
                view.onStoresLoaded();
                view.showStore(store);
            }

            @Override
            public void onError(int errorCode) {
                view.setProgressVisible(false);
                // onStoresLoaded is signalled on both the success and the error path.
                view.onStoresLoaded();
                view.showErrorCode(errorCode);
            }
        });
    }

    @Override
    public void moveMapTo(float latitude, float longitude) {
        view.moveMapTo(latitude, longitude);
    }

    @Override
    public void selectStore(String name) {
        view.selectStore(name);
    }

    @Override
    public void setFilterActive(boolean active) {
        view.setFilterActive(active);
    }

    @Override
    public void setSearchText(String text) {
        view.setSearchText(text);
    }

    @Override
    public void searchStores(String text, boolean isStoreOrderRadioButton, boolean isStoreOrderRadioButton2) {
        view.searchStores(text, isStoreOrderRadioButton, isStoreOrderRadioButton2);
    }

    @Override
    public void loadStoresByQuery(boolean isTabletOrLandscape, Context context, String query, NetworkStatus addressContext, boolean useLocationServices, UserLocation userLocation) {
        view.setLoading(true);
        repository.loadStoresByQuery(isTabletOrLandscape, context, query, addressContext, useLocationServices, userLocation, new StoresCallback() {

            @Override
            public void onSuccess(List<StoreDetails> nearestStores, List<StoreDetails> favouriteStores, List<StoreDetails> searchStores, List<StoreDetails> allStores) {
                view.setLoading(false);
                view.onStoresLoaded();

                // Query results are always narrowed to in-store entries taken from allStores; the
                // searchStores list the callback receives is not used here.
                List<StoreDetails> openStores = new ArrayList<>();
                for (StoreDetails s : allStores) {
                    if (s != null && s.getInstoreMode()) {
                        openStores.add(s);
                    }
                }

                view.showStores(openStores, favouriteStores);
            }

            @Override
            public void onError(int errorCode) {
                view.setLoading(false);
                view.showError(view.getString(ErrorMessages.toResId(errorCode)));
            }
        });
    }

    @Override
    public void onStoresLoaded() {
        // Lets callers raise the same notification that the load callbacks send.
        view.onStoresLoaded();
    }
}
