package com.jd.vallario.ui.getthelook.tag;

import android.content.Context;

import bp.c_2;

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

import vo.a_2;

import xr.b_2;
import xr.j_2;

import zq.e_2;

@Instrumented
public class GetTheLookTagPresenter implements GetTheLookTagContract$Presenter {
    private GetTheLookTagContract$view view;
    private c_2 repository;
    private a_2 cartRepository;

    public GetTheLookTagPresenter(GetTheLookTagContract$view view, c_2 repository, a_2 cartRepository) {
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
    public void getInspiration(j_2 headerModel, String currentLocale, String storeId, boolean isInspiration, String typeOfStore) {
        view.showLoadingIndicator(true);
        // Both paths turn the indicator off before handing the result to the view.
        repository.a(headerModel, storeId, isInspiration, new bp.a_2.a_3() {
            @Override
            public void onSuccess(List<e_2> pagerItems, int posItem) {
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
    public void addProductSKUToBasket(Context context, j_2 headerModel, String mSKU, int quantity, JSONArray associatedSKUs, boolean isLoggedIn, String storeCode) {
        List<or.c_2> recommendedPrdsList;
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds a
        // List of or.c_2 rather than a list of maps.
        Type listType = new TypeToken<List<or.c_2>>() {}.getType();

        // Null associatedSKUs skip parsing, and null is passed on to b_2.x().h.
        if (associatedSKUs != null) {
            recommendedPrdsList = GsonInstrumentation.fromJson(new Gson(), JSONArrayInstrumentation.toString(associatedSKUs), listType);
        } else {
            recommendedPrdsList = null;
        }

        view.showLoadingIndicator(true);
        // The quantity is converted to text, e.g. 1 becomes "1".
        cartRepository.k(context, headerModel, mSKU, String.valueOf(quantity), b_2.x().h(recommendedPrdsList), null, storeCode,  new po.b_2<qq.b_2>() {
            @Override
            public void onSuccess(qq.b_2 addToBasket) {
                view.showLoadingIndicator(false);
                // Success shows no message; the 500 ms vibration is the only feedback.
                view.vibrateDevice(500);
            }

            @Override
            public void onError(int stringId) {
                view.showLoadingIndicator(false);
                // A code equal to HTTP 409 (Conflict) is shown as out of stock. Any other value is
                // passed to the view as a string resource id.
                if (stringId == HttpsURLConnection.HTTP_CONFLICT) {
                    view.showError(R.string.dialog_out_of_stock_message);
                } else {
                    view.showError(stringId);
                }
            }
        });
    }
}
