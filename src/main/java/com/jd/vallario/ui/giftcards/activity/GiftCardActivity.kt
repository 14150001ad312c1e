/*
 * Hosts the gift card balance screen. onCreate inflates the toolbar layout through data binding,
 * sets up the action bar with an up button and a fixed title string, and puts a
 * GiftCardBalanceFragment into the content frame. That screen reports messages through
 * GiftCardListener.showDialog, which this activity shows as a snackbar. The menu shows a cart
 * badge worked out from the injected cart utilities and sends the basket item to the navigation
 * controller. The ActionBarUpdateListener callbacks have empty bodies.
 */
package com.jd.vallario.ui.giftcards.activity

import actionbar.ActionBarUpdateListener
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceFragment
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.util.ICartUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarActivityBinding
import javax.inject.Inject
import app.navigation.ActionBarManager
import app.navigation.NavigationController
import snackbar.SnippetSnackbarManager
import errors.AppUtils

@AndroidEntryPoint
class GiftCardActivity : Hilt_GiftCardActivity(), GiftCardListener, ActionBarUpdateListener {
    private lateinit var binding: ToolbarActivityBinding

    /**
     * The injected dependencies are nullable fields, so each use below goes through a null-checked
     * call and does nothing if the value is absent.
     */
    @Inject
    @JvmField
    var actionBarManager: ActionBarManager? = null

    @Inject
    @JvmField
    var navigationController: NavigationController? = null

    @Inject
    @JvmField
    var cartRepositoryClean: CartRepository? = null

    @Inject
    @JvmField
    var customerRepositoryClean: CustomerRepository? = null

    @Inject
    @JvmField
    var cartUtils: ICartUtil? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_giftcard)
        binding.title.text = resources.getString(R.string.balance_checker)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The title text goes into binding.title, so the action bar's own title is hidden to
            // avoid showing it twice.
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
        }

        // On tablets the screen stays in landscape and follows the sensor between the two
        // landscape directions.
        if (AppUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        // The fragment is added on every onCreate, including after recreation, and replaces
        // whatever the frame already held.
        val fragment = GiftCardBalanceFragment()
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.gift_card_content_frame, fragment)
        beginTransaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate menu to add items to action bar if it is present.
        menuInflater.inflate(R.menu.menu_cart_only, menu)

        // setting the cart item count
        navigationController?.let {
            // The badge is updated only when both navigationController and cartUtils are present.
            // The quantity comes from the cart the repository currently holds, which is null when
            // that repository is missing.
            cartUtils?.let { cartUtil ->
                val quantity = cartUtil.quantity(cartRepositoryClean?.peekCart)
                actionBarManager?.updateCartCount(menu, quantity)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.menu_basket -> {
                // Opens the basket through the navigation controller, and nothing happens if the
                // controller was not injected.
                navigationController?.navigate(null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showDialog(message: String?, isSuccess: Boolean) {
        // Shows the message as a long snackbar with a dismiss action, attached to the coordinator
        // layout.
        SnippetSnackbarManager(this@GiftCardActivity).showSnackbarWithDismissAction(message, binding.coordinator, false,
                duration = Snackbar.LENGTH_LONG, isError = false)
    }

    override fun setTitle(title: String?) {

    }

    override fun updateActionBar(type: MainActivity.ActionBarType?) {

    }

    override fun showHomeButton(show: Boolean) {

    }

    override fun setTitleLogoVisibilty(visibility: Int) {

    }
}
