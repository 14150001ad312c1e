/*
 * Hosts a brand list screen with a search field and a basket icon in the toolbar. onCreate
 * inflates the layout, sets up the toolbar and retry button, and places a BrandsListFragment as
 * the root content, with product list fragments later added on top through the back stack. Resume
 * and back-stack changes both invalidate the options menu, so initializeMenuFunctionality reruns
 * each time, redrawing the basket count and restoring the search bar from searchText. Typed text
 * filters the brand fragment, while a submitted search is passed to the current product list
 * fragment as its "search" argument. The flags searchText, isActivityResume and isBrandListLoaded
 * carry search state across these menu rebuilds.
 */
package com.jd.vallario.ui.presentation.brands

import android.app.SearchManager
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SearchView.OnCloseListener
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.productListing.ProductListFragment
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject
import errors.AppUtils
import navigation.Navigator
import com.vallario.domain.util.CartUtil
import app.databinding.ActivityNewBrandListBinding

class BrandsListActivity: Hilt_BrandsListActivity(), FragmentManager.OnBackStackChangedListener {

    private lateinit var binding: ActivityNewBrandListBinding

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    private val brandsActivityViewModel by viewModels<BrandsActivityViewModel>()

    /**
     * Set in loadFragment; the retry button and the query listener both call into it.
     */
    private var brandListFragment: BrandsListFragment? = null
    /**
     * Written only by expandSearchBar; once true, every later menu rebuild reopens the search bar,
     * even with empty text.
     */
    private var isBrandListLoaded: Boolean = false
    private var productListFragment: ProductListFragment? = null
    /**
     * Set on resume so that the first onQueryTextChange after a menu rebuild, such as the one
     * fired by setQuery in expandSearchBar, is swallowed instead of overwriting searchText or
     * refiltering the list.
     */
    private var isActivityResume = false
    private var searchItem: android.view.MenuItem? = null
    private var searchView: SearchView? = null
    /**
     * Last typed query, kept across menu rebuilds; written by onQueryTextChange and setSearchText,
     * and read on submit.
     */
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before setToolbar, because setToolbar looks up the toolbar
        // with findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_brand_list)
        setToolbar()
        initializeUI()
        loadFragment()
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        isActivityResume = true
        // Rebuilds the menu so the basket count and the search bar state match the current cart
        // and searchText.
        invalidateOptionsMenu()
    }

    /**
     * The argument must be a ProductListFragment or the cast fails. It is added over the brand
     * list, not replacing it, with a back stack entry so that home or back returns to the brands.
     */
    fun loadProductsListFragment(fragment: Fragment) {
        productListFragment = fragment as ProductListFragment?
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val added = transaction.add(R.id.brandListContentFrame, fragment, "ProductListHomeFragment")
        added.addToBackStack("ProductListHomeFragment")
        transaction.commit()
    }

    private fun initializeUI() {
        binding.setViewModel(brandsActivityViewModel)

        // Hides the error layout through the view model, then asks the brand fragment to reload;
        // this relies on loadFragment having already run.
        binding.networkErrorLayout.button.setOnClickListener(View.OnClickListener {
            brandsActivityViewModel.showNetworkLayout(false)
            brandListFragment!!.getBrandsList()
        })

    }

    private fun loadFragment() {
        val manager = supportFragmentManager
        brandListFragment = BrandsListFragment()
        val transaction = manager.beginTransaction()
        // Uses replace without addToBackStack, so the brand list is the root and
        // backStackEntryCount stays 0 while it shows.
        transaction.replace(
            R.id.brandListContentFrame,
            brandListFragment!!,
            "BrandListHomeFragment"
        )
        transaction.commit()
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.brandListToolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle("")
        }

        /** Lock the brand list page in landscape mode when AppUtils.isTablet allows it */
        if (AppUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val mInflater = menuInflater
        mInflater.inflate(R.menu.menu_search, menu)
        initializeMenuFunctionality(menu)
        return true
    }

    fun updateActionBar(actionBarType: MainActivity.ActionBarType?) {
        // Posted to the UI thread so callers off the main thread can trigger a menu rebuild.
        runOnUiThread { invalidateOptionsMenu() }
    }

    private fun initializeMenuFunctionality(menu: Menu?) {
        val basketMenu = menu!!.findItem(R.id.menu_basket)
        basketMenu.isVisible = true
        val cartBO = cartRepositoryClean
        // The quantity picks the layout and the label: for example, 3 items gives basket_full with
        // the text "3", while 0 gives basket_empty with a blank label.
        if (CartUtil.getInstance().quantity(cartBO.peekCart) > 0) {
            basketMenu.setActionView(R.layout.basket_full)
        } else {
            basketMenu.setActionView(R.layout.basket_empty)
        }
        val mActionView = basketMenu.actionView as RelativeLayout?
        val mTextView = mActionView!!.findViewById<View>(R.id.basket_menu) as TextView
        mTextView.text =
            if (CartUtil.getInstance().quantity(cartBO.peekCart) != 0) "" + CartUtil.getInstance().quantity(cartBO.peekCart) else ""
        mTextView.setOnClickListener(View.OnClickListener {
            Navigator.getInstance().openBasket(
                baseContext,
                false,
                null
            )
        })
        searchItem = menu.findItem(R.id.action_search)
        val searchManager =
            getSystemService(SEARCH_SERVICE) as SearchManager
        searchView = searchItem?.let {
            MenuItemCompat.getActionView(
                it
            )
        } as SearchView
        searchView?.queryHint = resources.getString(R.string.search_brands)
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.isFocusable = false
        // Making the view non-iconified and then collapsing it leaves it closed and unfocused; it
        // is opened only through expandSearchBar or the menu item.
        searchView?.isIconified = false
        searchView?.clearFocus()
        searchView?.onActionViewCollapsed()
        searchItem?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)

        // Gaining focus hides the basket to give the field room. Losing focus shows it again, and
        // with empty text also collapses and clears the field.
        searchView?.setOnQueryTextFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                basketMenu.isVisible = false
                searchView?.setIconifiedByDefault(false)
            } else {
                basketMenu.isVisible = true
                if (searchText.length == 0) {
                    searchItem?.collapseActionView()
                    searchView?.onActionViewCollapsed()
                    searchView?.setQuery("", false)
                }
            }
        })

        searchView?.setOnCloseListener(OnCloseListener {
            basketMenu.isVisible = true
            true
        })

        searchView?.setOnQueryTextListener(object : OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                val args = Bundle()
                // Sends the stored searchText, which onQueryTextChange keeps in step with the
                // field, rather than the query argument. The call does nothing when no product
                // list fragment has been added.
                args.putString("search", searchText)
                productListFragment?.arguments = args
                productListFragment?.initContent()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // For example, with searchText "ab" on resume, expandSearchBar calls
                // setQuery("ab"); that change lands here, clears the flag, and leaves the filter
                // untouched.
                if (isActivityResume) {
                    isActivityResume = false
                } else {
                    searchText = newText
                    brandListFragment?.filterListBySearchItem(newText)
                }
                return true
            }
        })

        // Reopens the search bar when text is pending or the list was already shown. The flag is
        // cleared first in the last two cases, because setQuery there would only send the empty or
        // unchanged text.
        if (searchText.length != 0) {
            expandSearchBar(true)
        } else if (isBrandListLoaded) {
            isActivityResume = false
            expandSearchBar(true)
        } else {
            isActivityResume = false
        }

    }

    private fun expandSearchBar(isDataLoaded: Boolean) {
        // The argument is stored as the loaded flag. setQuery with submit false restores the text
        // without firing onQueryTextSubmit.
        this.isBrandListLoaded = isDataLoaded
        if (searchItem != null && searchView != null) {
            searchItem?.expandActionView()
            searchView?.onActionViewExpanded()
            searchView?.requestFocus()
            searchView!!.setQuery(searchText, false)
        }
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            R.id.menu_basket -> Navigator.getInstance().openBasket(
                applicationContext,
                true,
                null
            )
            R.id.action_search -> {
                searchView?.requestFocus()
                result = super.onOptionsItemSelected(item)
            }
            // Pops one product list off the stack when any are present; otherwise it falls back to
            // the normal back behaviour, which leaves the screen.
            android.R.id.home -> {
                val manager = supportFragmentManager
                // Only handle back action if there are fragments on the backstack
                if (manager.backStackEntryCount > 0) {
                    // Pop the backstack
                    manager.popBackStackImmediate()
                } else {
                    // Let activity handle back press as normal
                    onBackPressed()
                }
            }
            else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    fun setSearchText(searchText: String?) {
        // A null argument throws here, so callers must pass a non-null string.
        this.searchText = searchText!!
    }

    override fun onBackStackChanged() {
        // Both branches end in invalidateOptionsMenu, so every back-stack change redraws the menu.
        if (supportFragmentManager.backStackEntryCount > 0) {
            updateActionBar(MainActivity.ActionBarType.DEFAULT)
        } else {
            updateActionBar(null)
        }
    }

    fun showNetworkErrorLayout(show: Boolean) {
        // The binding observes this view model through setViewModel, so toggling it shows or hides
        // the network error layout.
        brandsActivityViewModel.showNetworkLayout(show)
    }
}
