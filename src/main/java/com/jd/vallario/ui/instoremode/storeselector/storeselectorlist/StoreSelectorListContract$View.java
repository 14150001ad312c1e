/*
 * Declares the screen the store selector presenter drives: loading and empty-state toggles, a
 * message, and the list of stores to display.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist;

import com.jd.vallario.ui.BaseView;
import com.vallario.domain.entities.store.StoreDetails;

import java.util.List;

public interface StoreSelectorListContract$View extends BaseView<StoreSelectorListContract$Presenter>
{
    void showEmptyState(final boolean show);
    
    void showLoading(final boolean show);
    
    void showMessage(final String message);
    
    /**
     * The presenter passes the first list from a successful store query here.
     */
    void showStores(final List<StoreDetails> stores);
}
