package com.jd.vallario.ui.storelocator.atozstorelist;

import android.content.Context;

import shared.core.app.model.AddressContext;

import com.privirio.meshcommercesdk.retrofit.model.store.UserLocation;
import com.privirio.meshcommercesdk.retrofit.model.store.Store;

/**
 * Operations the A-to-Z store list screen asks of its presenter. The filter and search calls go
 * straight back to the view. The load and favourite calls go to the store repository.
 */
public interface AtoZStoresContract$Presenter {
    void setFilterActive(boolean active);

    void searchStores(String text, boolean isCheckedInStoreStyleRadioButton, boolean isCheckedInStoreJustLaunchedRadioButton);

    void loadStoresByQuery(boolean isLandscapeOrTablet, Context context, String query, AddressContext addressContext, boolean useLocationServices, UserLocation userLocation);

    void addFavourite(Context context, Store store);

    void loadFavourites(Context context);

    void removeFavourite(Context context, Store store);

    void loadNearestStores(Context context, AddressContext citiesByCountryIds, boolean forceRefresh, boolean useLocationServices, UserLocation userLocation);
}
