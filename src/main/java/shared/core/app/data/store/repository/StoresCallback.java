package shared.core.app.data.store.repository;

import com.vallario.domain.entities.store.StoreDetails;

import java.util.List;

/**
 * The answer of a store list request of the older store screens: the nearest stores, the
 * favourites, the stores the request found and all stores, else the request's error code.
 */
public interface StoresCallback {
    void onSuccess(List<StoreDetails> nearestStores, List<StoreDetails> favouriteStores,
                   List<StoreDetails> searchStores, List<StoreDetails> allStores);

    void onError(int errorCode);
}
