/*
 * Hosts the brand list screen: a toolbar with a basket item and a search field, a content frame
 * holding BrandListFragment, and a network error layout with a retry button. onCreate sets up the
 * toolbar, finds the views, then creates the fragment and its presenter and starts listening for
 * back stack changes. Typed search text is kept in searchText and forwarded to the fragment to
 * filter the list, while a static flag makes the first query-text callback after a resume be
 * skipped. Back navigation pops the fragment back stack before leaving the activity and clears the
 * search text.
 */
package com.jd.vallario.ui.brands;

import android.app.SearchManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jd.vallario.R;
import com.jd.vallario.ui.MainActivity;
import com.jd.vallario.ui.productListing.ProductListFragment;
import com.jd.vallario.util.CustomButton;
import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.util.CartUtil;
import com.vallario.data.di.BrandListRepository;
import app.navigation.NavigationController;

import javax.inject.Inject;

import errors.AppUtils;

import navigation.Navigator;

import androidx.appcompat.app.ActionBar;

public class BrandListActivity extends Hilt_BrandListActivity implements FragmentManager.OnBackStackChangedListener {

    @Inject
    public FirebaseLogger firebaseLogger;

    @Inject
    public CartRepository cartRepositoryClean;

    @Inject
    public CustomerRepository customerRepositoryClean;

    @Inject
    public BrandListRepository brandListRepository;

    @Inject
    public NavigationController navigationController;

    /**
     * Static, so it is shared by every instance of this activity. It is set on each resume and
     * cleared either by the first onQueryTextChange or by menu setup when no search text is
     * pending.
     */
    private static boolean isActivityResume;

    private SearchView searchView;

    /**
     * Survives menu rebuilds: a non-empty value makes initializeMenuFunctionality reopen the
     * search field with it. Back press clears it.
     */
    private String searchText = "";

    private BrandListFragment brandListFragment;

    private FrameLayout frameLayoutContent;

    private ProductListFragment productListFragment;

    private RelativeLayout networkErrorLayout;

    /**
     * Set by expandSearchBar; once true, each menu rebuild reopens the search field even when
     * searchText is empty.
     */
    private boolean isBrandListLoaded;

    private MenuItem searchItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_brand_list);

        setToolbar();
        initializeUI();
        // loadFragment assigns brandListFragment, which the retry button from initializeUI and the
        // search listener both call into.
        loadFragment();

        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityResume = true;
        // Forces onCreateOptionsMenu to run again, so the basket count and search state are
        // rebuilt on each resume.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        initializeMenuFunctionality(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                FragmentManager mFragmentManager = getSupportFragmentManager();
                // Up pops one fragment when the back stack has entries; otherwise it behaves like
                // the back button.
                if (mFragmentManager.getBackStackEntryCount() > 0) {
                    mFragmentManager.popBackStackImmediate();
                } else
                    onBackPressed();

                return true;
            case R.id.menu_basket:
                Context mContext = getApplicationContext();
                Navigator.getInstance().openBasket(mContext, true, null);
                return true;
            case R.id.action_search:
                // Uses break instead of return, so this case still reaches the superclass call.
                searchView.requestFocus();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Clearing searchText first means the next menu rebuild will not refill the search field
        // with the old query.
        searchText = "";
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0)
            fm.popBackStackImmediate();
        else
            super.onBackPressed();
    }

    private void initializeUI() {
        frameLayoutContent = (FrameLayout) findViewById(R.id.brandListContentFrame);
        networkErrorLayout = (RelativeLayout) findViewById(R.id.network_error_layout);
        CustomButton button = (CustomButton) networkErrorLayout.findViewById(R.id.button_retry);
        // Retry hides the error layout and shows the content frame before asking the fragment to
        // fetch the brands again.
        button.setOnClickListener(v -> {
            showNetworkErrorLayout(false);
            brandListFragment.getBrandList();
        });
    }

    public void expandSearchBar(boolean isBrandListLoaded) {
        this.isBrandListLoaded = isBrandListLoaded;
        // Before the options menu is built, both are null, so the call only records the flag and
        // the later menu setup reopens the field.
        if (searchItem != null && searchView != null) {
            searchItem.expandActionView();
            searchView.onActionViewExpanded();
            searchView.requestFocus();
            searchView.setQuery(searchText, false);
        }
    }

    private void initializeMenuFunctionality(Menu menu) {

        MenuItem mItem;

        mItem = menu.findItem(R.id.menu_basket);
        mItem.setVisible(true);
        CartRepository customerBasket = cartRepositoryClean;
        // Counts basket items from the cached cart: a positive quantity picks the full-basket
        // layout, otherwise the empty one.
        if (CartUtil.Companion.getInstance().quantity(customerBasket.getPeekCart()) > 0)
            mItem.setActionView(R.layout.basket_full);
        else
            mItem.setActionView(R.layout.basket_empty);

        RelativeLayout layout = (RelativeLayout) mItem.getActionView();
        TextView itemsInCart = ((TextView) layout.findViewById(R.id.basket_menu));
        // Shows the count, or nothing when it is zero; for example, 3 items gives "3".
        itemsInCart.setText(CartUtil.Companion.getInstance().quantity(customerBasket.getPeekCart())
                != 0 ? CartUtil.Companion.getInstance().quantity(customerBasket.getPeekCart()) + "" : "");
        itemsInCart.setOnClickListener(view -> Navigator.getInstance().openBasket(getBaseContext(), true, null));

        searchItem = menu.findItem(R.id.action_search);
        View action = MenuItemCompat.getActionView(searchItem);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) action;
        searchView.setQueryHint(getResources().getString(R.string.search_brands));
        if (searchManager != null) {
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
        }
        // Lets the expanded field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Starts collapsed and unfocused; the block at the end of this method decides whether to
        // expand it again.
        searchView.setFocusable(false);
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.onActionViewCollapsed();
        searchItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_ALWAYS);
        // While the field has focus the basket item is hidden. When focus is lost, the basket item
        // returns, and the field collapses and clears only if no search text was typed.
        View.OnFocusChangeListener focusChangeListener = (view, isFocussed) -> {

            if (isFocussed) {
                mItem.setVisible(false);
                searchView.setIconifiedByDefault(false);

            } else {
                mItem.setVisible(true);
                if (searchText.isEmpty()) {
                    searchItem.collapseActionView();
                    searchView.onActionViewCollapsed();
                    searchView.setQuery("", false);
                }
            }
        };
        searchView.setOnQueryTextFocusChangeListener(focusChangeListener);

        searchView.setOnCloseListener(() -> {
            mItem.setVisible(true);
            return true;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The first change after a resume only clears the flag, so the setQuery call made
                // when the menu is rebuilt with pending text does not filter the list again. Every
                // later change is saved and forwarded to the fragment.
                if (isActivityResume) {
                    isActivityResume = false;
                } else {
                    searchText = newText;
                    brandListFragment.filterListBySearchItem(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                Bundle bundle = new Bundle();
                // Sends the saved searchText, not the query parameter, under the "search" key.
                bundle.putString("search", searchText);
                if (productListFragment != null) {
                    productListFragment.setArguments(bundle);
                    productListFragment.initContent();
                }
                return true;
            }
        });

        // Pending text reopens the field and leaves isActivityResume set, so the replayed query is
        // skipped. A loaded list with no text reopens the field empty; otherwise it stays
        // collapsed. Both of those branches clear the flag, so the next keystroke filters.
        if (!searchText.isEmpty()) {
            expandSearchBar(true);
        } else if (isBrandListLoaded) {
            isActivityResume = false;
            expandSearchBar(true);
        } else {
            isActivityResume = false;
        }
    }

    private void loadFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        brandListFragment = new BrandListFragment();
        FragmentTransaction transaction;
        transaction = fragmentManager.beginTransaction();
        // replace drops any fragment already in the frame, and this transaction is not added to
        // the back stack.
        transaction.replace(R.id.brandListContentFrame, brandListFragment, "BrandListHomeFragment");
        transaction.commit();

        // The activity does not keep a reference to this presenter.
        new BrandListFragmentPresenter(brandListFragment,
                brandListRepository, customerRepositoryClean, navigationController);
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.brandListToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
        // When AppUtils.isTablet(this) is true, the activity is locked to landscape. The inflated layout is
        // not attached to any parent.
        if (AppUtils.isTablet(this)) {
            LayoutInflater inflator = getLayoutInflater();
            inflator.inflate(R.layout.actionbar_custom, new LinearLayout(this), false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public void updateActionBar(MainActivity.ActionBarType actionBarType) {
        // Posts the menu rebuild to the UI thread, so it can be called from any thread.
        runOnUiThread(this::supportInvalidateOptionsMenu);
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fm = getSupportFragmentManager();
        // Every back stack change, push or pop, leads to a menu rebuild.
        if (fm.getBackStackEntryCount() > 0)
            updateActionBar(MainActivity.ActionBarType.DEFAULT);
        else
            updateActionBar(null);
    }

    public void showNetworkErrorLayout(boolean isVisible) {
        // The error layout and the content frame are always shown opposite each other.
        networkErrorLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        frameLayoutContent.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Lets other code seed the query that the next menu rebuild restores into the search field.
     */
    public void setSearchText(String text) {
        this.searchText = text;
    }
}
