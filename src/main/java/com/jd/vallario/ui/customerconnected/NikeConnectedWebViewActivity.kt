/*
 * Hosts the web view fragment for the authorization page and hands its result back to the caller.
 * The intent extras become the fragment's arguments, and when the fragment reports a code, the
 * activity returns it as the "AuthCode" extra with RESULT_OK and finishes. Leaving by back or Up
 * finishes without setting a result, so the caller receives the default cancelled result.
 */
package com.jd.vallario.ui.customerconnected

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityNikeConnectedWebViewBinding

@AndroidEntryPoint
class NikeConnectedWebViewActivity: Hilt_NikeConnectedWebViewActivity() {

    private lateinit var binding: ActivityNikeConnectedWebViewBinding

    private fun loadFragment() {
        val fragment = NikeConnectedWebViewFragment.newInstance().apply {
            setCallBackListener {
                // The activity's own launch intent is reused as the result data, so the caller
                // also gets back the extras it sent.
                val intent = intent
                intent?.putExtra("AuthCode", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        val transition = supportFragmentManager.beginTransaction()

        // Starting without extras throws here; the fragment reads the authorization URL from these
        // arguments.
        fragment.arguments = intent.extras!!

        transition.replace(R.id.fragment_content_nike_connected_web_view, fragment)
            .commit()
    }

    private fun setUpUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNikeConnectedWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpUi()
        loadFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                // Up is sent through the back dispatcher so it acts the same as system back.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object
}
