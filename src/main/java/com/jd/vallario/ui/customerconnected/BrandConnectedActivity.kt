/*
 * Hosts a BrandConnectedFragment in main_container and wires its callbacks so that cart changes
 * refresh the toolbar basket and policy or benefit links push further pages on top of it. onCreate
 * inflates the binding, sets up the toolbar, then loads the fragment. The menu is kept from
 * onCreateOptionsMenu so the cart callback can rebuild it, and onResume invalidates it so the cart
 * quantity is read again. Both system back and the toolbar Up button go through popToBackStack, so
 * pushed pages close before the activity does.
 */
package com.jd.vallario.ui.customerconnected

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.infopage.InfoPageFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityBrandConnectedBinding
import errors.AppUtils
import javax.inject.Inject
import actionbar.ActionBarUpdateListener
import app.navigation.NavigationController

@AndroidEntryPoint
class BrandConnectedActivity() : Hilt_BrandConnectedActivity(), ActionBarUpdateListener {

    @Inject
    lateinit var navigationController: NavigationController
    /**
     * Stays null until onCreateOptionsMenu runs, so a cart update that arrives earlier passes null
     * to setupMenu.
     */
    private var menu: Menu? = null

    private val viewModel: BrandConnectedViewModel by viewModels()
    private lateinit var binding: ActivityBrandConnectedBinding

    private fun loadFragment() {
        // The fragment receives the activity's launch extras unchanged as its arguments.
        val fragment = BrandConnectedFragment().apply {
            arguments = intent.extras
            // Inside apply, this is the fragment, so the activity's menu and view model are
            // reached through the qualified this@BrandConnectedActivity.
            setEventCallBacks(
                onUpdateCart = {
                    this@BrandConnectedActivity.viewModel.actionBarManager.setupMenu(
                        this@BrandConnectedActivity.menu,
                        this@BrandConnectedActivity.viewModel.getCartQuantity()
                    )
                },
                onPrivacyPolicyClicked = {
                    launchPrivacyPolicyPage("privacy-nike", 11)
                },
                onBenefitsClicked = {
                    launchPrivacyPolicyPage("nike_hub", 11)
                },
                onMemberPrivacyPolicyClicked = {
                    launchInfoFragment("privacy", true)
                }
            )
        }
        // The base fragment uses replace without a back stack entry, so back never pops it; once
        // no pushed pages remain, back falls through to the default behaviour.
        with(supportFragmentManager.beginTransaction()) {
            replace(R.id.main_container, fragment)
            commit()
        }
    }

    /**
     * Uses add rather than replace, so the brand fragment stays underneath; the back stack entry
     * lets back remove only this page.
     */
    private fun launchInfoFragment(tag: String, runBgPoll: Boolean) {
        val infoFragment = InfoPageFragment.newInstance(tag, runBgPoll)
        supportFragmentManager.beginTransaction().apply {
            add(R.id.main_container, infoFragment, tag)
            addToBackStack(infoFragment.javaClass.name)
            commit()
        }
    }

    /**
     * The target string is both an argument and the fragment tag; the type is passed through as
     * given.
     */
    private fun launchPrivacyPolicyPage(target: String, type: Int) {
        val fragment = HomePageFragment()
        val bundle = bundleOf(
            "target" to target
            ,"type" to type
        )
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().apply {
            add(R.id.main_container, fragment, target)
            addToBackStack(fragment.javaClass.name)
            commit()
        }
    }

    /**
     * With one pushed page, the count is 1 and that page is popped; with a count of 0, the default
     * back handling runs.
     */
    private fun popToBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {

        popToBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBrandConnectedBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setUpUi()
        loadFragment()
    }

    private fun setUpUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Tablets are held in landscape, following the sensor between the two landscape
        // directions.
        if (AppUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * Title, logo and action bar state requests from the listener are ignored here, so the toolbar
     * keeps the setup from setUpUi.
     */
    override fun setTitle(pageTitle: String?) {

    }

    override fun setTitleLogoVisibilty(enabled: Int) {
    }

    override fun updateActionBar(state: MainActivity.ActionBarType?) {
    }

    /**
     * The menu is inflated and the cart quantity applied before the reference is reused by the
     * fragment's cart callback; returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.brand_connected_intro, menu)
        this.menu = menu
        viewModel.actionBarManager.setupMenu(menu, viewModel.getCartQuantity())
        return true
    }

    override fun onResume() {
        super.onResume()
        // Forces onCreateOptionsMenu to run again, so a basket changed on another screen shows its
        // current quantity.
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_basket -> {
                navigationController.openBasket(null)
                true
            }
            // Up behaves exactly like back, closing a pushed page before leaving the activity.
            android.R.id.home -> {
                popToBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showHomeButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    companion object
}
