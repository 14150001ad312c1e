/*
 * Presents brand lists to a view. On construction it registers itself with the view. It asks the
 * brand repository to load or filter brands and passes each result or error code back to the view.
 * It also sends a chosen brand name to the navigation controller to open a product list. A full
 * load wraps the asynchronous repository call in the view's loading indicator, but filtering does
 * not.
 */
package com.jd.vallario.ui.brands;

import android.content.Context;

import com.vallario.domain.repositories.CustomerRepository;

import messages.ErrorMessages;

import app.navigation.NavigationController;

import org.json.JSONException;
import org.json.JSONObject;

import com.vallario.data.di.BrandListRepository;

import com.vallario.data.common.DefaultAppNetworkStatus;

import logging.ErrorLogger;

import callbacks.Callback;

import com.vallario.domain.entities.brands.BrandList;

public class BrandListFragmentPresenter implements BrandListFragmentContract$Presenter {

    private final BrandListFragmentContract$View view;
    private CustomerRepository customerRepositoryClean;
    private final BrandListRepository brandListRepository;
    private final NavigationController navigationController;

    public BrandListFragmentPresenter(BrandListFragmentContract$View view, BrandListRepository brandListRepository, CustomerRepository customerRepositoryClean, NavigationController navigationController) {
        this.view = view;
        this.brandListRepository = brandListRepository;
        this.customerRepositoryClean = customerRepositoryClean;
        this.navigationController = navigationController;

        // Registering here gives the view its presenter as soon as the presenter exists, so
        // callers do not have to wire the two together separately.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Nothing
    }

    @Override
    public void getBrandList(String pageId, String searchQuery, Context context) {
        // Turned on before the request starts, and both callback branches turn it off again, so it
        // stays visible only while the load is pending.
        view.showLoadingIndicator(true);
        // A new network-status object is built from the given context on every call.
        brandListRepository.loadBrands(new DefaultAppNetworkStatus(context), new Callback<BrandList>() {
            @Override
            public void onSuccess(BrandList brandList) {
                view.showBrandList(brandList);
                view.showLoadingIndicator(false);
            }

            @Override
            public void onError(int errorCode) {
                // Error code 1 signals a network failure
                if (errorCode == 1) {
                    view.showNetworkErrorLayout(true);
                } else {
                    // Any code other than 1 is mapped to a string resource id through
                    // ErrorMessages, so code 2, for example, reaches showError rather than the
                    // network error layout.
                    view.showError(ErrorMessages.toResId(errorCode));
                }
                view.showLoadingIndicator(false);
            }
        });
    }

    @Override
    public void showSelectedBrand(String brandName, Context context) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("brandname", brandName);
        } catch (JSONException e) {
            ErrorLogger.logException(e, true);
        }

        // Only the brand name is passed on, and every other argument is null or a fixed boolean.
        navigationController.openProductList(null, brandName, null, null, false, null, false, true, null);
    }

    @Override
    public void getBrandListFilter(String query) {
        // Results replace the shown list directly, and an error leaves the view showing whatever
        // list it last received.
        brandListRepository.filterBrands(query, new Callback<BrandList>() {
            @Override
            public void onSuccess(BrandList brandList) {
                view.showBrandList(brandList);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

}
