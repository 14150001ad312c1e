/*
 * Declares what the nearest-stores list view provides: search enabling, loading and error display,
 * filter and search updates, reload, name filtering, a store-change notification, and showing
 * stores with favourites.
 */
package com.jd.vallario.ui.storelocator.neareststorelist;

import com.jd.vallario.ui.BaseView;
import com.vallario.domain.entities.store.StoreDetails;

import java.util.List;

public interface NearestStoresContract$View extends BaseView<NearestStoresContract$Presenter> {
    void setSearchEnabled(boolean searchEnable);

    void setLoading(boolean active);

    void showError(String message);

    String getString(int resId);

    void setFilterActive(boolean active);

    void searchStores(String text, boolean isStoreOrderRadioButton, boolean isStoreOrderRadioButton2);

    void reload();

    /**
     * NearestStoresPresenter calls this right after a favourite is added or removed.
     */
    void notifyStoresChanged();

    void showStores(final List<StoreDetails> nearestStores, final List<StoreDetails> favouriteStores);

    void applyFilter(String storeName);
}
