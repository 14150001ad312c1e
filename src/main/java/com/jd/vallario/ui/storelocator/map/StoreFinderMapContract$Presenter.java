/*
 * Declares the operations a store-finder map screen asks of its presenter. These cover map
 * readiness and movement, and loading nearby stores, a single store by id, or stores by query.
 * They also cover handling an address lookup result and forwarding selection, filter and search
 * text.
 */
package com.jd.vallario.ui.storelocator.map;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.storelocator.UserLocation;

public interface StoreFinderMapContract$Presenter {
    boolean isMapReady();

    void loadNearbyStores(NetworkStatus addressContext, boolean forceFetch, boolean useLocationServices, UserLocation userLocation, boolean searchAroundCoordinates);

    /**
     * Takes a lookup result code and the address found; StoreFinderMapPresenter treats a code of 0
     * as success.
     */
    void handleLookupResult(int resultCode, String addressFound);

    void loadStore(Context context, NetworkStatus addressContext, String storeId, boolean useLocationServices, UserLocation userLocation);

    void moveMapTo(float latitude, float longitude);

    void selectStore(String name);

    void setFilterActive(boolean active);

    void setSearchText(String text);

    void searchStores(String text, boolean isStoreOrderRadioButton, boolean isStoreOrderRadioButton2);

    void loadStoresByQuery(boolean isTabletOrLandscape, Context context, String query, NetworkStatus addressContext, boolean useLocationServices, UserLocation userLocation);

    void onStoresLoaded();
}
