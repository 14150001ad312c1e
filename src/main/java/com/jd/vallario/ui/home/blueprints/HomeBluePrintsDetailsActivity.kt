/*
 * A screen that hosts the blueprint detail fragment under a toolbar, passing it the slide and tab
 * positions from its intent, and shows a basket count in the action bar. It reuses the product
 * detail menu with the share and wishlist items hidden, and the basket item hands off to the view
 * model's checkout screen. The count is refreshed when the menu is built and on every resume, and
 * each resume also records a screen view.
 */
package com.jd.vallario.ui.home.blueprints

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarCoordinatorBinding
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeBluePrintsDetailsActivity : Hilt_HomeBluePrintsDetailsActivity() {

    private lateinit var mBinding: ToolbarCoordinatorBinding
    private val homeBluePrintsViewModel: HomeBluePrintsViewModel by viewModels()
    private var menu: Menu? = null

    companion object {
        const val EXTRA_SLIDE_POSITION = "slide_position"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_blueprint_view)
        setSupportActionBar(mBinding.toolbar)
        showBluePrintFragment()
    }

    /**
     * Missing extras default to 0, so without them the fragment opens at slide position 0 and tab
     * position 0.
     */
    private fun showBluePrintFragment() {
        if (intent != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val homeBluePrintsDetailsFragment =
                HomeBluePrintsDetailsFragment().newInstance(
                    intent.getIntExtra(
                        EXTRA_SLIDE_POSITION, 0
                    ),
                    intent.getIntExtra(
                        "tabPosition", 0
                    )
                )
            // Replacing rather than adding keeps a single fragment in the container, tagged with
            // the fragment's class name.
            fragmentTransaction.replace(
                R.id.container,
                homeBluePrintsDetailsFragment,
                HomeBluePrintsDetailsFragment::class.java.name
            )
            fragmentTransaction.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.product_detail, menu)
        this.menu = menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == R.id.menu_share) {
                menu.getItem(i).isVisible = false
            }
            if (menu.getItem(i).itemId == R.id.menu_wishlist) {
                menu.getItem(i).isVisible = false
            }
        }
        updateBasketCount()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button behaves the same as the back button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.menu_basket -> {
                homeBluePrintsViewModel.showCheckoutScreen()
                true
            }


            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * menu stays null until onCreateOptionsMenu has run, and a missing cached cart is shown as a
     * count of 0.
     */
    private fun updateBasketCount() {
        homeBluePrintsViewModel.actionBarManager.setBasketCount(
            menu,
            homeBluePrintsViewModel.getCacheCart()?.count ?: 0
        )
    }

    override fun onResume() {
        super.onResume()
        updateBasketCount()
        homeBluePrintsViewModel.trackScreenViewed(
            "Home Blueprints",
            HomeBluePrintsDetailsActivity::class.java.simpleName
        )
    }

}
