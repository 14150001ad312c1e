/*
 * Hosts one content frame that swaps among four membership fragments (registration, enrolled,
 * purchase and home) as the view model's launchJDXScreen value changes, and overlays a loading
 * view driven by showScreenLoader. onCreate asks the view model to choose a screen only when the
 * frame holds no fragment. Each observed screen value then replaces whatever fragment is there.
 * The toolbar carries a cart item whose badge is refreshed from the view model's cart quantity
 * each time the menu is created or updateActionBar runs.
 */
package com.jd.vallario.ui.jdxunlimited.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import actionbar.ActionBarUpdateListener
import app.navigation.NavigationController
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivityViewModel.JDXScreen
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister.JDXUnlimitedRegisterFragment
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
class JDXUnlimitedActivity : Hilt_JDXUnlimitedActivity(), ActionBarUpdateListener, JDXActivityListener {
    private var actionBar: ActionBar? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var loadingScreen: LoadingProgressView? = null
    /**
     * Null until onCreateOptionsMenu first runs; updateCartCount passes it to the badge update as
     * it is, including while still null.
     */
    private var menu: Menu? = null
    private var currentActionBar: MainActivity.ActionBarType? = null

    @Inject
    lateinit var navigationController: NavigationController

    val viewModel: JDXUnlimitedActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jdx_unlimited)
        coordinatorLayout = findViewById(R.id.main_container)
        loadingScreen = findViewById(R.id.jdx_loading_screen)
        setSupportActionBar(findViewById<Toolbar>(R.id.jdx_unlimited_toolbar))
        actionBar = supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayUseLogoEnabled(true)
        }
        // Tablets are locked to sensor landscape; other devices keep the default orientation.
        if (AppUtils.isTablet(this))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        val fm = supportFragmentManager
        //restore the fragment's instance
        val fragment = fm.findFragmentById(R.id.jdx_unlimited_content_frame)
        // Defaults to false when the launching intent has no such extra.
        val showRegistration = intent.getBooleanExtra("showRegistration", false)
        // After recreation the fragment manager has already restored a fragment here, so no new
        // screen is requested and the restored one stays in place.
        if (fragment == null)
            viewModel.loadScreen(showRegistration)
        // The observer follows this activity's lifecycle; screen values outside the four handled
        // ones, including null, leave the frame unchanged.
        viewModel.launchJDXScreen.observe(this) { screen ->
            when (screen) {
                JDXScreen.REGISTRATION -> loadJdxUnlimitedRegister()
                JDXScreen.ENROLLED -> loadJdxUnlimitedEnrolled()
                JDXScreen.PURCHASE -> loadJdxUnlimitedPurchase()
                JDXScreen.HOME -> loadJdxUnlimitedHome()
                else -> {}
            }
        }
        // The !! throws if a null value is ever posted.
        viewModel.showScreenLoader.observe(this) { show ->
            showLoadingIndicator(show!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart_only, menu)
        this.menu = menu
        viewModel.actionBarManager.updateCartBadge(menu, viewModel.getCartQuantity())
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_basket -> {
                navigationController.openBasket(null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * loadingScreen must have been set in onCreate. bringToFront raises the overlay above its
     * siblings so it covers the fragment content while visible.
     */
    override fun setProgressBar(visible: Boolean) {
        if (visible) {
            loadingScreen!!.visibility = View.VISIBLE

            loadingScreen!!.bringToFront()
        } else {
            loadingScreen!!.visibility = View.GONE

            loadingScreen!!.invalidate()
        }
    }


    /**
     * Left empty, so the title hidden in onCreate stays hidden when this callback is invoked.
     */
    override fun setTitle(title: String?) {

    }

    override fun setTitleLogoVisibilty(visibility: Int) {

    }

    override fun showHomeButton(show: Boolean) {

    }


    /**
     * Unlike setProgressBar, this only toggles visibility and does not change the view's drawing
     * order.
     */
    fun showLoadingIndicator(visible: Boolean) {
        loadingScreen!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * runOnUiThread runs the block at once on the main thread, otherwise posts it there.
     * Invalidating the menu makes onCreateOptionsMenu run again, which inflates the menu and
     * refreshes the badge a second time.
     */
    override fun updateActionBar(type: MainActivity.ActionBarType?) {
        currentActionBar = type
        runOnUiThread {
            updateCartCount()
            supportInvalidateOptionsMenu()
        }
    }


    fun updateCartCount() {
        viewModel.actionBarManager.updateCartBadge(menu, viewModel.getCartQuantity())
    }

    companion object

    /**
     * Once the activity is finishing, no transaction is started. commit schedules the replacement
     * asynchronously, so the fragment is not attached when this returns.
     */
    fun loadJdxUnlimitedEnrolled() {
        if (!isFinishing)
            supportFragmentManager.beginTransaction()
                .replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedEnrolledFragment())
                .commit()

    }

    fun loadJdxUnlimitedHome() {
        if (!isFinishing)
            supportFragmentManager.beginTransaction()
                .replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedHomeFragment())
                .commit()
    }

    fun loadJdxUnlimitedPurchase() {
        if (!isFinishing)
            supportFragmentManager.beginTransaction()
                .replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedPurchaseFragment())
                .commit()
    }

    /**
     * Copies the launching intent's showRegistration flag, defaulting to false, into the
     * fragment's arguments under the same key.
     */
    fun loadJdxUnlimitedRegister() {
        if (!isFinishing) {
            val fragment = JDXUnlimitedRegisterFragment()
            val bundle = Bundle()
            bundle.putBoolean("showRegistration", intent.getBooleanExtra("showRegistration", false))
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.jdx_unlimited_content_frame, fragment)
                .commit()
        }
    }
}
