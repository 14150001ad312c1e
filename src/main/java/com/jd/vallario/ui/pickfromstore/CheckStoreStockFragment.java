/*
 * The fragment is the passive view of a presenter pair: every button and spinner event goes to the
 * presenter, and the presenter's results come back through the contract callbacks below.
 * setPresenter must run before onCreateView, since the click listeners and onViewCreated call the
 * presenter. Searches by text and by location both carry the PLU and STORE_LIMIT. Choosing a size,
 * or a successful response, asks for the stores' stock of the selected size. Location goes through
 * a permission request, and a grant calls onRequestUserLocation again.
 */
package com.jd.vallario.ui.pickfromstore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The store stock check of one product (its PLU in the arguments): the shopper searches stores by
 * town or postcode or by the device's location, then picks a size to see the stores' stock of it.
 */
public class CheckStoreStockFragment extends Fragment implements CheckStoreStockContract$View {
    private static final String KEY_PLU = "KEY_PLU";
    /**
     * Matched in onRequestPermissionsResult to pick out the location request's answer.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    /** The number of stores each search asks for. */
    private static final int STORE_LIMIT = 10;

    private CheckStoreStockContract$Presenter presenter;
    /**
     * Taken from the arguments in onCreateView and passed on every presenter call; null when the
     * fragment was made without newInstance's bundle.
     */
    private String plu;
    private Spinner sizes;
    private CustomEditText postcodeInput;
    private ProgressBar progress;
    private CustomTextView errorText;
    private RecyclerView results;

    /**
     * The PLU travels in the arguments, so it is there again when the framework recreates the
     * fragment.
     */
    public static CheckStoreStockFragment newInstance(String plu) {
        CheckStoreStockFragment fragment = new CheckStoreStockFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PLU, plu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(CheckStoreStockContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_store_stock, container, false);
        plu = getArguments() != null ? getArguments().getString(KEY_PLU) : null;
        sizes = view.findViewById(R.id.check_store_stock_sizes);
        postcodeInput = view.findViewById(R.id.check_store_stock_postcode);
        progress = view.findViewById(R.id.check_store_stock_progress);
        errorText = view.findViewById(R.id.check_store_stock_error);
        results = view.findViewById(R.id.check_store_stock_results);
        results.setLayoutManager(new LinearLayoutManager(getContext()));
        // The field's text is read at click time and sent as typed; any checking of it is the
        // presenter's.
        view.findViewById(R.id.check_store_stock_search).setOnClickListener(v ->
                presenter.getResultsByTownOrPostcode(postcodeInput.getText().toString(), plu, STORE_LIMIT));
        view.findViewById(R.id.check_store_stock_location).setOnClickListener(v -> presenter.onRequestUserLocation());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after every view field is bound, so any callback from start() finds them set.
        presenter.start();
    }

    @Override
    public void initUI() {
        presenter.checkAndShowSizesForProduct(plu);
        // The Spinner also reports its initial selection once an adapter is set, so results for
        // the first size can be requested without a tap.
        sizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.checkAndShowResultsForSize(plu, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void renderSizes(String[] sizeNames, String[] skus, boolean[] inStock) {
        // Only the names are shown; the row index chosen in the spinner is what goes back to the
        // presenter as the size.
        sizes.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, sizeNames));
    }

    @Override
    public void onSuccessfullResponse() {
        errorText.setVisibility(View.GONE);
        // Repeats the size lookup for whatever is selected now; getSelectedItemPosition gives -1
        // (AdapterView.INVALID_POSITION) when the spinner has no items.
        presenter.checkAndShowResultsForSize(plu, sizes.getSelectedItemPosition());
    }

    @Override
    public void renderResults(List<StoresWithStocks> stores) {
        errorText.setVisibility(View.GONE);
        results.setAdapter(new StoresAdapter(requireContext(), stores, null));
    }

    @Override
    public void resetResults(boolean reset) {
        // An adapter over an empty list clears the shown stores.
        results.setAdapter(new StoresAdapter(requireContext(), new ArrayList<>(), null));
    }

    @Override
    public void showError(CheckStoreStockPresenter.PickFromStoreErrorEnum error) {
        showErrorMessage(getString(error.getStringResource()));
    }

    @Override
    public void showErrorMessage(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public String getErrorMessage(int errorResourceId) {
        return getString(errorResourceId);
    }

    @Override
    public void showLoaderIndicator() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoaderIndicator() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is interrupted; a denial or an empty answer does
        // nothing and shows no message.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.onRequestUserLocation();
        }
    }

    /**
     * Searches around the device's last known location, the most recent of its providers'.
     */
    @Override
    @SuppressLint({"MissingPermission"})
    public void requestUserLocation() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // getProviders(true) lists only enabled providers, and the loop keeps the cached fix with
        // the newest time: a GPS fix at time 1000 loses to a network fix at 2000. No new fix is
        // requested.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // Null when no enabled provider has a cached fix.
        if (location != null) {
            presenter.getResultsByLocation(location.getLatitude(), location.getLongitude(), plu, STORE_LIMIT);
        } else {
            showErrorMessage(getString(R.string.pfs_location_unavailable));
        }
    }
}
