/*
 * Hosts the gift card customisation screen. It sets up a toolbar with an up button and keeps
 * tablets in landscape. It passes the "sku" and "size" intent extras to a
 * GiftCardCustomisationFragment under the same keys. That fragment reports messages through
 * GiftCardListener.showDialog, shown here as a snackbar that stays until it is closed. The cart
 * and customer repositories are lateinit fields, so reading either one before injection throws.
 */
package com.jd.vallario.ui.giftcards.activity

import actionbar.ActionBarUpdateListener
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.giftcards.fragments.GiftCardCustomisationFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GiftcardCustomisationBinding
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject
import snackbar.SnippetSnackbarManager
import errors.AppUtils

@AndroidEntryPoint
class GiftCardCustomisationActivity : Hilt_GiftCardCustomisationActivity(), GiftCardListener, ActionBarUpdateListener {
    private lateinit var binding: GiftcardCustomisationBinding

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiftcardCustomisationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = resources.getString(R.string.gift_card_activity_tool_bar_title)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
        }

        if (AppUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        // Either extra may be missing. In that case a null value is stored under its key, and the
        // fragment must handle it.
        val productId = intent.extras?.getString("sku")
        val cartProductId = intent.extras?.getString("size")

        val fragment = GiftCardCustomisationFragment().apply {
            arguments = bundleOf("sku" to productId, "size" to cartProductId)
        }
        // On recreation the fragment manager restores the earlier fragment together with its
        // arguments. So a new fragment is committed only on first creation, and the instance built
        // above is then discarded.
        if (savedInstanceState == null) {
            val supportFragmentManager = supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.gift_card_customisation_content_frame, fragment)
            beginTransaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like the back button. It goes through the dispatcher, so any
        // registered back callbacks run first.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
    }

    override fun showDialog(message: String?, isSuccess: Boolean) {
        // The snackbar has a CLOSE action and indefinite duration, so it stays until it is closed
        // or replaced. The isSuccess flag does not change how it looks.
        SnippetSnackbarManager(this@GiftCardCustomisationActivity).showSnackbarWithAction(message, binding.coordinatorLayout, true,
                "CLOSE", duration = Snackbar.LENGTH_INDEFINITE)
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
