/*
 * Declares what the A-to-Z list view offers its presenter: a loading state, error display, string
 * lookup, filter and search updates, and showing stores alongside favourites.
 */
package com.jd.vallario.ui.storelocator.atozstorelist;

import com.jd.vallario.ui.BaseView;
import com.vallario.domain.entities.store.StoreDetails;

import java.util.List;

public interface AtoZStoresContract$View extends BaseView<AtoZStoresContract$Presenter> {
    void setLoading(boolean loading);

    void showError(String message);

    /**
     * The presenter uses this to turn an error resource id into the text it passes to showError.
     */
    String getString(int resId);

    void setFilterActive(boolean active);

    void searchStores(String text, boolean isStoreOrderRadioButton, boolean isStoreOrderRadioButton2);

    void showStores(final List<StoreDetails> nearestStores, final List<StoreDetails> favouriteStores);
}
