/*
 * Hosts the wishlist screen. onCreate inflates the layout, makes the wishlist toolbar the support
 * action bar and places a WishListFragmentHolder in content_frame, and that holder's child
 * fragment manager keeps the pages. The options menu shows search and basket items, and the basket
 * count comes from the view model's cached cart quantity. Up navigation steps back through the
 * holder's child back stack before finishing, and the basket item opens checkout.
 */
package com.jd.vallario.ui.wishlist

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.navigationcontainers.WishListFragmentHolder
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import actionbar.ActionBarUpdateListener

/**
 * Wishlist Activity
 */
@AndroidEntryPoint
class WishListActivity : Hilt_WishListActivity(), ActionBarUpdateListener {

    private val viewModel: WishListActivityViewModel by viewModels()

    /**
     * Set in loadFragmentHolder during onCreate, and the up handler relies on it being non-null
     * from then on.
     */
    private var wishListFragmentContainer: WishListFragmentHolder? = null
    private var createWishlistPopupFlag: Boolean = false
    private var menu: Menu? = null
    private var actionBar: ActionBar? = null
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wishlist_new)
        setUpToolbar()
        createWishlistPopupFlag = intent.getBooleanExtra("createWishlistPopupFlag", false)
        loadFragmentHolder()
    }

    private fun loadFragmentHolder() {
        //get fragment manager and create fragment container
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        wishListFragmentContainer = WishListFragmentHolder()
        // Replace removes any fragment already in content_frame, and the holder is tagged with its
        // class name.
        transaction.replace(R.id.content_frame, wishListFragmentContainer!!, wishListFragmentContainer!!.javaClass.name)
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_search_and_cart, menu)
        this.menu = menu
        viewModel.actionBarManager.setBasketCount(menu, viewModel.getCachedCartQuantity())
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up first returns one page inside the wishlist, e.g. a child back stack of 2
                // entries drops to 1, and only an empty stack finishes the activity.
                val childFragmentManager = wishListFragmentContainer!!.childFragmentManager
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    finish()
                }
                true
            }
            R.id.menu_basket -> {
                viewModel.showCheckout()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The shared action bar callbacks do nothing here, because setUpToolbar sets the title, logo
     * and home button once.
     */
    override fun updateActionBar(actionBarType: MainActivity.ActionBarType?) { /* nothing */ }

    override fun setTitle(title: String?) { /* nothing */ }

    override fun setTitleLogoVisibilty(visiblilty: Int) { /* nothing */ }

    override fun showHomeButton(show: Boolean) { /* nothing */ }

    /**
     * menu stays null until onCreateOptionsMenu has run.
     */
    fun updateBasketCount(items: Int) {
        viewModel.actionBarManager.setBasketCount(menu, items)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the basket and search items are made visible again.
        showHideActionBarMenuItems(true)
    }

    /**
     * Acts only after onCreateOptionsMenu has stored the menu, and while menu is null it changes
     * nothing.
     */
    private fun showHideActionBarMenuItems(visible: Boolean) {
        menu?.let {
            it.findItem(R.id.menu_basket).isVisible = visible
            it.findItem(R.id.menu_search).isVisible = visible
        }
    }

    private fun setUpToolbar() {
        // The layout must contain wishlist_toolbar, or casting the missing view fails at once.
        toolbar = findViewById<View>(R.id.wishlist_toolbar) as Toolbar

        // Sets the Toolbar to act as the ActionBar for this Activity window.
        toolbar?.let {
            it.setLogo(R.drawable.ic_action_launcher)
        }
        setSupportActionBar(toolbar)

        actionBar = supportActionBar

        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        actionBar?.let {
            it.setTitle("")
        }
        // Tapping the first toolbar child opens the home screen
        toolbar?.let { toolbar ->
            toolbar.getChildAt(0)?.let {
                it.setOnClickListener { showHomeScreen() }
            }
        }

        if (AppUtils.isTablet(this)) {
            val inflater = layoutInflater
            @SuppressLint("InflateParams") val titleLayout = inflater.inflate(R.layout.actionbar_custom, LinearLayout(this), false)
            // Tablets are locked to landscape, and the sensor picks which of the two landscape
            // directions is used.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        showHideActionBarMenuItems(true)
    }

    private fun showHomeScreen() {
        viewModel.showHomeScreen()
    }
}
