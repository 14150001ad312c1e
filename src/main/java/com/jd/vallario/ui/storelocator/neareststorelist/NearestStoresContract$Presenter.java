package com.jd.vallario.ui.storelocator.neareststorelist;

import android.content.Context;

import shared.core.app.model.AddressContext;

import com.privirio.meshcommercesdk.retrofit.model.store.UserLocation;
import com.privirio.meshcommercesdk.retrofit.model.store.Store;

/**
 * Operations the nearest stores list asks of its presenter. reload and applyFilter only forward to
 * the view. Loading and favourites go through the store repository.
 */
public interface NearestStoresContract$Presenter {
    void setFilterActive(boolean active);

    void searchStores(String text, boolean isStoreOrderRadioButton, boolean isStoreOrderRadioButton2);

    void loadStoresByQuery(boolean isTabletOrLandscape, Context context, String query, AddressContext addressContext, boolean useLocationServices, UserLocation userLocation);

    void addFavourite(Context context, Store store);

    void loadFavourites(Context context);

    void removeFavourite(Context context, Store store);

    void loadNearestStores(Context context, AddressContext addressContext, boolean forceFetch, boolean useLocationServices, UserLocation userLocation);

    void reload();

    void applyFilter(String storeName);
}
