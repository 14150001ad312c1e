/*
 * Declares what the store-finder map view provides: map readiness, movement and marker clearing,
 * and showing one store or a list with favourites. It also provides loading and progress
 * indicators, error display by code or by message, and a Context.
 */
package com.jd.vallario.ui.storelocator.map;

import android.content.Context;

import com.jd.vallario.ui.BaseView;
import com.vallario.domain.entities.store.StoreDetails;

import java.util.List;

public interface StoreFinderMapContract$View extends BaseView<StoreFinderMapContract$Presenter> {
    void showStore(StoreDetails store);

    boolean isMapReady();

    void moveMapTo(float latitude, float longitude);

    void clearMarkers();

    void showErrorCode(int resultCode);

    void setLoading(boolean loading);

    void showError(String message);

    String getString(int resId);

    void setProgressVisible(boolean visible);

    void selectStore(String name);

    /**
     * loadNearbyStores passes this Context to the repository.
     */
    Context getContext();

    void setFilterActive(boolean active);

    void setSearchText(String text);

    void searchStores(String text, boolean isStoreOrderRadioButton, boolean isStoreOrderRadioButton2);

    void onStoresLoaded();

    void showStores(final List<StoreDetails> nearestStores, final List<StoreDetails> favouriteStores);
}
