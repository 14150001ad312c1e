/*
 * Presenter for the tag screen. It registers itself with the view on construction, loads
 * inspirations through GetTheLookRepository and adds products through BasketRepository. Both
 * requests show the loading indicator first and hide it in each callback before reporting success
 * or an error string ID. Product details go straight back to the view.
 */
package com.jd.vallario.ui.getthelook.tag;

import android.content.Context;

import getthelook.GetTheLookRepository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.vallario.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.reflect.Type;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.customisation.CustomisationSet;
import com.vallario.domain.entities.getthelook.Inspiration;

import callbacks.Callback;

import basket.BasketRepository;

@Instrumented
public class GetTheLookTagPresenter implements GetTheLookTagContract$Presenter {
    private GetTheLookTagContract$view view;
    private GetTheLookRepository repository;
    private BasketRepository cartRepository;

    /**
     * setPresenter is called on the view from the constructor, so the fragment has its presenter
     * once this returns.
     */
    public GetTheLookTagPresenter(GetTheLookTagContract$view view, GetTheLookRepository repository, BasketRepository cartRepository) {
        this.view = view;
        this.repository = repository;
        this.cartRepository = cartRepository;
        view.setPresenter(this);
    }

    @Override
    public void showProductDetails(String productSKU) {
        view.showProductDetails(productSKU);
    }

    @Override
    public void getInspiration(NetworkStatus headerModel, String currentLocale, String storeId, boolean isInspiration, String typeOfStore) {
        view.showLoadingIndicator(true);
        // Only headerModel, storeId and the isInspiration flag are sent; the repository returns
        // both the list and the position to open at.
        repository.loadInspirations(headerModel, storeId, isInspiration, new GetTheLookRepository.InspirationsCallback() {
            @Override
            public void onSuccess(List<Inspiration> pagerItems, int posItem) {
                view.showLoadingIndicator(false);
                view.displayInspiration(pagerItems, posItem);
            }

            @Override
            public void onError(int stringId) {
                view.showLoadingIndicator(false);
                view.showError(stringId);
            }
        });
    }

    @Override
    public void addProductSKUToBasket(Context context, NetworkStatus headerModel, String mSKU, int quantity, JSONArray associatedSKUs, boolean isLoggedIn, String storeCode) {
        List<CustomisationSet> recommendedPrdsList;
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds a
        // List of CustomisationSet rather than a list of maps.
        Type listType = new TypeToken<List<CustomisationSet>>() {}.getType();

        // Null associatedSKUs skip parsing, and null is passed on to the basket request.
        if (associatedSKUs != null) {
            // associatedSKUs is serialised to JSON text and parsed into CustomisationSet objects;
            // the New Relic wrappers route the Gson and JSONArray calls through its
            // instrumentation.
            recommendedPrdsList = GsonInstrumentation.fromJson(new Gson(), JSONArrayInstrumentation.toString(associatedSKUs), listType);
        } else {
            recommendedPrdsList = null;
        }

        view.showLoadingIndicator(true);
        // The quantity is sent to the basket as a string; for example 1 becomes "1".
        cartRepository.addItem(context, headerModel, mSKU, String.valueOf(quantity), recommendedPrdsList, null, storeCode,  new Callback<Cart>() {
            @Override
            public void onSuccess(Cart addToBasket) {
                view.showLoadingIndicator(false);
                // A 500 ms vibration, passed through the fragment to its host, confirms the add.
                view.vibrateDevice(500);
            }

            @Override
            public void onError(int stringId) {
                view.showLoadingIndicator(false);
                // An error ID equal to the 409 conflict code is shown as the out-of-stock message;
                // any other ID is shown as given.
                if (stringId == HttpsURLConnection.HTTP_CONFLICT) {
                    view.showError(R.string.dialog_out_of_stock_message);
                } else {
                    view.showError(stringId);
                }
            }
        });
    }
}
