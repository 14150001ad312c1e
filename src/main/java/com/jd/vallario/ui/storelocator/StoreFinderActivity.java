/*
 * Builds the store locator's tab pager and turns the tabs' callbacks (store taps, errors, the
 * loading view, focus) into activity-level UI. onCreate fills two parallel lists, one fragment and
 * one title per tab, and the pager adapter reads both by position. The map tab is added only when
 * Google or Huawei map services are found. A tab calls checkAndRequestLocationPermission, and the
 * outcome, whether immediate or from onRequestPermissionsResult, reaches the tabs through
 * updateLocationPermission.
 */
package com.jd.vallario.ui.storelocator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.storelocator.atozstorelist.AtoZStoresFragment;
import com.jd.vallario.ui.storelocator.map.HuaweiMapsFragment;
import com.jd.vallario.ui.storelocator.map.JDStoreMapsFragment;
import com.jd.vallario.ui.storelocator.map.StoreFinderMapFragment;
import com.jd.vallario.ui.storelocator.neareststorelist.NearestStoresFragment;
import com.jd.vallario.ui.storelocator.storedetails.StoreDetailsActivity;
import com.vallario.data.common.NetworkStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import errors.AppUtils;
import services.MapServicesChecker;

/**
 * The store locator: stores from A to Z, the nearest stores and a map, one tab each; a store
 * tapped in any of them opens its details. Location permission is asked here (request code 6)
 * and the answer is handed to every tab.
 */
@AndroidEntryPoint
public class StoreFinderActivity extends Hilt_StoreFinderActivity implements
        AtoZStoresFragment.OnFragmentInteractionListener,
        NearestStoresFragment.OnFragmentInteractionListener,
        JDStoreMapsFragment.OnFragmentInteractionListener {

    /**
     * onRequestPermissionsResult compares against this value to ignore answers to other requests,
     * so the request and the check must use the same constant.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 6;

    @Inject
    NetworkStatus networkStatus;

    /**
     * Runs parallel to titles: index i of both lists describes the same tab, so every add to one
     * must be paired with an add to the other.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_finder);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Without a connection only the retry view shows; its button tries again.
        View retry = findViewById(R.id.content_layout);
        // Offline makes the retry view VISIBLE and online makes it GONE. The tabs below are built
        // either way.
        retry.setVisibility(networkStatus.isOnline() ? View.GONE : View.VISIBLE);
        // recreate() rebuilds the activity, so onCreate runs again, reads the network state again
        // and fills fresh page lists.
        findViewById(R.id.button_retry).setOnClickListener(v -> recreate());

        pages.add(AtoZStoresFragment.Companion.newInstance());
        titles.add(getString(R.string.store_finder_tab_atoz));
        pages.add(NearestStoresFragment.Companion.newInstance());
        titles.add(getString(R.string.store_finder_tab_nearest));
        // The map tab needs Google's or Huawei's map services.
        if (MapServicesChecker.INSTANCE.isGoogleServicesAvailable(this)) {
            pages.add(StoreFinderMapFragment.Companion.newInstance());
            titles.add(getString(R.string.store_finder_tab_map));
        } else if (MapServicesChecker.INSTANCE.isHuaweiServicesAvailable(this)) {
            pages.add(new HuaweiMapsFragment());
            titles.add(getString(R.string.store_finder_tab_map));
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The A-Z list loads when the pager tells it that it is shown (setUserVisibleHint).
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in onCreate. The adapter asks for it only when it has
                // no fragment for that position yet.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Amazon's build reads the last known location and has no map services.
     */
    public boolean isAmazonBuild() {
        return AppUtils.INSTANCE.isAmazonBuild();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home. It closes this screen
        // rather than opening a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showStoreDetails(String storeId) {
        Intent intent = new Intent(this, StoreDetailsActivity.class);
        // The id travels under the exact key "storeID", which the details screen must read.
        intent.putExtra("storeID", storeId);
        startActivity(intent);
    }

    @Override
    public void showError(String message) {
        Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // A single progress view serves all tabs, so whichever tab calls last decides whether it
        // shows.
        findViewById(R.id.progress_layout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deactivateSearchBar() {
        // Clears focus from whatever view holds it, which need not be a search field. When no view
        // is focused, nothing happens.
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    @Override
    public void checkAndRequestLocationPermission() {
        // If the permission is already granted, the tabs hear true at once. Otherwise the system
        // dialog opens and nothing is sent until onRequestPermissionsResult.
        if (!PermissionsUtils.INSTANCE.isPermissionRequestRequired(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST)) {
            updateLocationPermission(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Only one permission is requested, so the first result decides. An empty array, as
            // from an interrupted request, counts as denied; for example, [PERMISSION_DENIED]
            // gives false.
            updateLocationPermission(grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void updateLocationPermission(boolean granted) {
        FragmentManager manager = getSupportFragmentManager();
        // Walks the fragments the manager holds now, so only tabs the pager has already attached
        // get the value. Fragments of any other type are skipped.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AtoZStoresFragment) {
                ((AtoZStoresFragment) fragment).updateLocationPermission(granted);
            } else if (fragment instanceof NearestStoresFragment) {
                ((NearestStoresFragment) fragment).updateLocationPermission(granted);
            } else if (fragment instanceof JDStoreMapsFragment) {
                ((JDStoreMapsFragment) fragment).updateLocationPermission(granted);
            } else if (fragment instanceof HuaweiMapsFragment) {
                ((HuaweiMapsFragment) fragment).updateLocationPermission(granted);
            }
        }
    }
}
