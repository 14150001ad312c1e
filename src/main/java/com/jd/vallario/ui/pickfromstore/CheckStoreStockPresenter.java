/*
 * Drives the store stock screen between the view and the repositories. Either search clears the
 * cached LocalStockData, shows a loader and calls CheckStoreStockRepository. Its callback caches
 * the data only for a positive count; otherwise it shows warning text or a no-stores error.
 * Choosing a size then maps the option index to a SKU, filters the cache to that SKU and joins
 * each entry to its store. It renders the rows and sends a tracking event named by the last search
 * mode. The constructor registers the presenter with the view.
 */
package com.jd.vallario.ui.pickfromstore;

import android.annotation.SuppressLint;

import com.jd.vallario.R;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AppTracker;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.SortedOption;
import com.vallario.domain.entities.stockchecker.LocalStockData;
import com.vallario.domain.entities.stockchecker.SizeStockStatus;
import com.vallario.domain.entities.stockchecker.StoreInfo;
import com.vallario.domain.repositories.ProductRepository;

import stockcheck.CheckStoreStockRepository;

public class CheckStoreStockPresenter implements CheckStoreStockContract$Presenter {
    /**
     * Cached results of the last successful search; null means there are no usable results. It is
     * set only when a response has a positive count, and it is cleared at the start of each search
     * and by resetResults.
     */
    private LocalStockData localStockData;
    private final CheckStoreStockRepository checkStoreStockRepository;
    private final ProductRepository productRepository;
    private final CheckStoreStockContract$View view;
    private final NetworkStatus networkStatus;
    /**
     * Set by whichever search was started last; its action text becomes the tracking event name in
     * checkAndShowResultsForSize.
     */
    private ResultMode resultMode = ResultMode.LOCATION_SEARCH;

    public enum PickFromStoreErrorEnum {
        POST_CODE_EMPTY(R.string.order_details_delivery_input_postcode_empty_text),
        NO_STORES_FOUND(R.string.pfs_no_store_found);

        private final int stringResource;

        PickFromStoreErrorEnum(int stringResource) {
            this.stringResource = stringResource;
        }

        public int getStringResource() {
            return this.stringResource;
        }
    }

    public enum ResultMode {
        LOCATION_SEARCH("Location Search"),
        CURRENT_LOCATION("Use Current Location");

        private final String action;

        ResultMode(String action) {
            this.action = action;
        }

        public String getAction() {
            return this.action;
        }
    }

    public CheckStoreStockPresenter(CheckStoreStockContract$View view, CheckStoreStockRepository checkStoreStockRepository, ProductRepository productRepository, NetworkStatus networkStatus) {
        this.view = view;
        this.checkStoreStockRepository = checkStoreStockRepository;
        this.productRepository = productRepository;
        this.networkStatus = networkStatus;
        // Registers with the view during construction, so callers need not keep their own
        // reference to the presenter.
        view.setPresenter(this);
    }

    /**
     * Joins the cached stock entries for one SKU with their stores. Returns null when the SKU or
     * the cache is null, when the SKU has no entry list, or when the store list is null; otherwise
     * it returns a list that may be empty. Example: entries for store ids A and C, with stores [A,
     * B], give one row, for A.
     */
    private List<StoresWithStocks> getResultsBySize(String str) {
        if (str == null) {
            return null;
        }
        LocalStockData stockData = this.localStockData;
        if (stockData == null) {
            return null;
        }
        List<StoresWithStocks> arrayList = new ArrayList<>();
        List<SizeStockStatus> list = stockData.getStoresWithStock().get(str);
        List<StoreInfo> stores = this.localStockData.getStores();
        if (list != null && stores != null) {
            for (SizeStockStatus stock : list) {
                // The store whose id is the stock entry's store id. Entries with no matching store
                // are skipped.
                int index = -1;
                // Linear search that stops at the first store with a non-null id equal to the
                // entry's id.
                for (int i = 0; i < stores.size() && index < 0; i++) {
                    if (stores.get(i).getStoreID() != null && stores.get(i).getStoreID().equals(stock.getStoreID())) {
                        index = i;
                    }
                }
                if (index >= 0) {
                    StoreInfo store = stores.get(index);
                    arrayList.add(new StoresWithStocks(store.getName(), stock.getStoreID(), Float.valueOf(store.getDistance()).floatValue(), store.getDistanceUnits(), store.getAddress1(), store.getAddress2(), store.getAddress3(), store.getAddress4(), store.getPostcode(), store.getCountry(), store.getPhone(), store.getDirections(), stock.getStockLevel(), stock.getInStock()));
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Returns the SKU of the option at this index, or null when the product or its options are
     * missing or the index is past the end.
     */
    private String getSku(Product product, int index) {
        if (product != null && product.getSortedOptions() != null && product.getSortedOptions().size() > index) {
            return product.getSortedOptions().get(index).getSortedOptionsProduct().getSKU();
        }
        return null;
    }

    @Override
    public void checkAndShowResultsForSize(String productCode, int size) {
        // Clears the shown rows first, then does nothing more unless a search has cached a
        // positive count. Nothing is tracked when no SKU is found for the chosen index.
        this.view.resetResults(false);
        LocalStockData stockData = this.localStockData;
        if (stockData == null || stockData.getCount() <= 0) {
            return;
        }
        String sku = getSku(this.productRepository.getProductBasedOnPLU(productCode), size);
        if (sku != null) {
            // Tracking label: product;sku;stockLevel-storeId;...
            StringBuilder sb = new StringBuilder();
            sb.append(productCode);
            sb.append(";");
            sb.append(sku);
            sb.append(";");
            List<StoresWithStocks> resultsBySize = getResultsBySize(sku);
            // A null list and an empty one both end in NO_STORES_FOUND, and the tracking label
            // then holds just the product code and SKU.
            if (resultsBySize != null && resultsBySize.size() > 0) {
                this.view.renderResults(resultsBySize);
                for (StoresWithStocks storesWithStocks : resultsBySize) {
                    sb.append(String.format("%s-%s", storesWithStocks.getStockLevel(), storesWithStocks.getStoreId()));
                    sb.append(";");
                }
            } else {
                this.view.showError(PickFromStoreErrorEnum.NO_STORES_FOUND);
            }
            // Drops the trailing separator. Example: product 123, SKU S1 and one row with stock
            // level 5 at store 10 build "123;S1;5-10;", which becomes "123;S1;5-10"; with no rows,
            // "123;S1;" becomes "123;S1".
            sb.replace(sb.length() - 1, sb.length(), "");
            AppTracker.getInstance().trackCustomEvent(this.resultMode.getAction(), sb.toString());
        }
    }

    @Override
    public boolean checkAndShowSizesForProduct(String productCode) {
        List<SortedOption> sizes;
        // Builds three parallel arrays from the product's sorted options, one slot per option, and
        // renders them. Returns true only when the repository, the product and its option list all
        // exist; an empty option list still renders and returns true.
        ProductRepository repository = this.productRepository;
        if (repository != null) {
            Product product = repository.getProductBasedOnPLU(productCode);
            if (product != null && (sizes = product.getSortedOptions()) != null) {
                int size = sizes.size();
                String[] strArr = new String[size];
                String[] strArr2 = new String[size];
                boolean[] zArr = new boolean[size];
                for (int i = 0; i < size; i++) {
                    strArr[i] = sizes.get(i).getName();
                    strArr2[i] = sizes.get(i).getSortedOptionsProduct().getSKU();
                    // A size counts as in stock only when its status equals IN STOCK, ignoring
                    // case.
                    zArr[i] = sizes.get(i).getSortedOptionsProduct().getStockStatus().equalsIgnoreCase("IN STOCK");
                }
                this.view.renderSizes(strArr, strArr2, zArr);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void getResultsByLocation(double userLatitude, double userLongitude, String sku, Integer distance) {
        // Clearing the cache first means that a size chosen while this request is pending finds no
        // data and shows nothing.
        this.localStockData = null;
        this.view.showLoaderIndicator();
        this.view.resetResults(false);
        // The mode is switched before the request, so it stays switched even if the request fails.
        this.resultMode = ResultMode.CURRENT_LOCATION;
        this.checkStoreStockRepository.getResultsByLocation(this.networkStatus, sku, String.valueOf(userLatitude), String.valueOf(userLongitude), distance, new callbacks.Callback<LocalStockData>() {
            @Override
            public void onError(int errorResourceId) {
                CheckStoreStockPresenter.this.view.dismissLoaderIndicator();
                CheckStoreStockPresenter.this.view.showErrorMessage(CheckStoreStockPresenter.this.view.getErrorMessage(errorResourceId));
            }

            @Override
            public void onSuccess(LocalStockData data) {
                CheckStoreStockPresenter.this.view.dismissLoaderIndicator();
                // Only a positive count is cached and reported as success. Otherwise the
                // response's warning text is shown when present, or else the generic no-stores
                // error.
                if (data != null && data.getCount() > 0) {
                    CheckStoreStockPresenter.this.localStockData = data;
                    CheckStoreStockPresenter.this.view.onSuccessfullResponse();
                } else if (data != null && data.getWarningText() != null) {
                    CheckStoreStockPresenter.this.view.showErrorMessage(data.getWarningText());
                } else {
                    CheckStoreStockPresenter.this.view.showError(PickFromStoreErrorEnum.NO_STORES_FOUND);
                }
            }
        });
    }

    @Override
    public void getResultsByTownOrPostcode(String postcode, String sku, Integer distance) {
        this.localStockData = null;
        // A null or whitespace-only postcode shows POST_CODE_EMPTY with no request and no loader,
        // after the cache has already been cleared above.
        if (postcode == null || "".equalsIgnoreCase(postcode.trim())) {
            this.view.showError(PickFromStoreErrorEnum.POST_CODE_EMPTY);
            return;
        }
        // The trimmed value is what gets sent, e.g. " abc " becomes "abc".
        String trimmedPostcode = postcode.trim();
        this.view.showLoaderIndicator();
        this.view.resetResults(false);
        this.resultMode = ResultMode.LOCATION_SEARCH;
        this.checkStoreStockRepository.getResultsByTownOrPostcode(this.networkStatus, sku, trimmedPostcode, distance, new callbacks.Callback<LocalStockData>() {
            @Override
            public void onError(int errorResourceId) {
                CheckStoreStockPresenter.this.view.dismissLoaderIndicator();
                CheckStoreStockPresenter.this.view.showErrorMessage(CheckStoreStockPresenter.this.view.getErrorMessage(errorResourceId));
            }

            @Override
            public void onSuccess(LocalStockData data) {
                CheckStoreStockPresenter.this.view.dismissLoaderIndicator();
                if (data != null && data.getCount() > 0) {
                    CheckStoreStockPresenter.this.localStockData = data;
                    CheckStoreStockPresenter.this.view.onSuccessfullResponse();
                } else if (data != null && data.getWarningText() != null) {
                    CheckStoreStockPresenter.this.view.showErrorMessage(data.getWarningText());
                } else {
                    CheckStoreStockPresenter.this.view.showError(PickFromStoreErrorEnum.NO_STORES_FOUND);
                }
            }
        });
    }

    @Override
    public String getSearchTerm() {
        LocalStockData stockData = this.localStockData;
        // Returns an empty string when nothing is cached or the term is empty. A null term is
        // passed through as null, because the empty-string test does not catch it.
        if (stockData != null && !"".equals(stockData.getSearchTermText())) {
            return this.localStockData.getSearchTermText();
        }
        return "";
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onRequestUserLocation() {
        // Asks the view to fetch the user's location only when fine location permission is held;
        // otherwise the view is asked to request that permission.
        if (this.view.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
            this.view.requestUserLocation();
        } else {
            this.view.requestLocationPermission();
        }
    }

    @Override
    public void resetResults() {
        // Only drops the cache; the view's rows are left as they are.
        this.localStockData = null;
    }

    @Override
    public void start() {
        this.view.initUI();
    }
}
