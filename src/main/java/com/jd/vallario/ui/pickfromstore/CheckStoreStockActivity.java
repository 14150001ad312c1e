/*
 * Hosts the store stock check screen. It reads an optional product code from the launching intent
 * and sets up the toolbar as an up-enabled action bar. It then places CheckStoreStockFragment in
 * its container and builds the presenter that links that fragment to the stock and product
 * repositories. On tablets the screen is fixed to sensor landscape.
 */
package com.jd.vallario.ui.pickfromstore;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jd.vallario.R;
import com.vallario.domain.common.FirebaseLogger;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.repositories.StockCheckerRepository;

import stockcheck.CheckStoreStockRepository;
import androidx.appcompat.app.ActionBar;

import errors.AppUtils;

public class CheckStoreStockActivity extends Hilt_CheckStoreStockActivity {
    private ActionBar actionBar;
    private CheckStoreStockFragment checkStoreStockFragment;
    public CustomerRepository customerRepositoryClean;
    public FirebaseLogger firebaseLogger;
    public ProductRepository productRepository;
    public StockCheckerRepository stockCheckerRepository;
    private Toolbar toolbar;

    /**
     * Pops the fragment transaction added in onCreate before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        getSupportFragmentManager().popBackStack();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String plu;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_store_stock);
        // With no intent or no extras, the fragment is created with a null product code.
        if (getIntent() != null && getIntent().getExtras() != null) {
            plu = getIntent().getExtras().getString("KEY_PLU");
        } else {
            plu = null;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        toolbar.setLogo(R.drawable.ic_action_launcher);
        setSupportActionBar(this.toolbar);
        ActionBar actionBarA = getSupportActionBar();
        this.actionBar = actionBarA;
        if (actionBarA != null) {
            actionBarA.setHomeButtonEnabled(true);
            this.actionBar.setDisplayHomeAsUpEnabled(true);
            this.actionBar.setDisplayShowHomeEnabled(false);
            this.actionBar.setDisplayShowCustomEnabled(true);
        }
        this.toolbar.getChildAt(0);
        // Tablets only; on phones the orientation is left unchanged.
        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        this.checkStoreStockFragment = CheckStoreStockFragment.newInstance(plu);
        // The transaction is added to the back stack so that onBackPressed has an entry to pop.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.check_store_stock_container, this.checkStoreStockFragment).addToBackStack(null).commitAllowingStateLoss();
        // The presenter is not stored here. Its constructor calls setPresenter on the fragment,
        // which keeps it reachable. stockCheckerRepository and productRepository must already be
        // injected at this point.
        new CheckStoreStockPresenter(this.checkStoreStockFragment, new CheckStoreStockRepository(this.stockCheckerRepository), this.productRepository, new DefaultAppNetworkStatus(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
