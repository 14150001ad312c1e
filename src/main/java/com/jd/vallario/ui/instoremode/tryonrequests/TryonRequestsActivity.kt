/*
 * Hosts the try-on requests fragment under a toolbar with an up arrow. On create it puts the
 * fragment in the content frame and sets up the toolbar. When the fragment attaches, the activity
 * registers itself as that fragment's toolbar listener, so the fragment can set the title.
 * Successful barcode scan results with request code 5 are handed on to the fragment.
 */
package com.jd.vallario.ui.instoremode.tryonrequests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.databinding.TryonRequestsActivityBinding
import com.jd.vallario.R
import toolbar.ToolbarListener
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject

class TryonRequestsActivity : Hilt_TryonRequestsActivity(), ToolbarListener {

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    private lateinit var binding: TryonRequestsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TryonRequestsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFragment()
        initToolbar()
    }

    private fun initFragment() {
        val fragment = TryonRequestsFragment()
        supportFragmentManager.run {
            beginTransaction().also {
                // The fragment replaces whatever is in the content frame, and commit is called on
                // the transaction that also returns.
                it.replace(R.id.instore_mode_tryon_content_frame, fragment)
            }
        }.commit()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                // The action bar title is blanked; the visible title comes from titleText through
                // setToolbarText.
                setTitle("")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the barcode scan request
        if (requestCode == 5) {
            // Handling is posted to the main looper, so it runs after this callback returns; the
            // result code is checked inside the posted block.
            Handler(Looper.getMainLooper()).post {
                if (resultCode == Activity.RESULT_OK) {
                    sendBarCodeData(data)
                }
            }
        }
    }

    private fun sendBarCodeData(data: Intent?) {
        // Only the first fragment is checked. The scan reaches it only if it is a
        // TryonRequestsFragment and the intent is non-null; otherwise it is dropped.
        val fragment = supportFragmentManager.fragments[0]
        if (fragment is TryonRequestsFragment) {
            data?.let {
                fragment.handleBarcode(data)
            }
        }
    }

    override fun setToolbarText(text: String) {
        // runOnUiThread lets the fragment set the title from any thread.
        runOnUiThread {
            binding.titleText.text = text
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is TryonRequestsFragment) {
            // The listener is registered at attach time, so the fragment can call setToolbarText
            // on this activity.
            fragment.setToolbarListener(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back. Other items return false, so they go unhandled here.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }
}
