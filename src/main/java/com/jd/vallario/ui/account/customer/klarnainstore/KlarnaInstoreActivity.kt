/*
 * Runs the Klarna in-store sign-up flow, one step at a time, in a single container. On a fresh
 * start it shows the welcome step if the customer is logged in. Otherwise it opens the account
 * screen for login, then resumes or closes depending on the result. The welcome step calls back
 * through KlarnaInstoreUpdateListener to swap in the sign-up step with the Klarna client token and
 * session id. When sign-up completes, a toast is shown and the activity closes. Each step fragment
 * gets this activity as its listener, both when it is created and after a restore.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.jd.vallario.R
import app.databinding.ActivityKlarnaInstoreBinding
import com.jd.vallario.ui.account.MyAccountActivity
import com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpFragment
import com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeFragment
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KlarnaInstoreActivity : Hilt_KlarnaInstoreActivity(), KlarnaInstoreUpdateListener
{
    companion object

    private lateinit var binding: ActivityKlarnaInstoreBinding

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    private val viewModel: KlarnaInstoreActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKlarnaInstoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Only a fresh start loads the first step. After a restore, the fragment manager already
        // holds the current step, and loading again would send the user back to the start.
        if (savedInstanceState == null) {
            loadKlarnaWelcomeFragment()
        } else {
            // The restored step keeps its place; it gets this activity as its listener again.
            when (val step = supportFragmentManager.findFragmentById(R.id.klarna_instore_container_layout)) {
                is KlarnaInstoreWelcomeFragment -> step.setKlarnaUpdateListener(this)
                is KlarnaInstoreSignUpFragment -> step.setAccountFragmentUpdateListener(this)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up in the toolbar finishes the activity directly instead of navigating to a parent
            // screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun loadKlarnaWelcomeFragment() {
        // After a successful login, onActivityResult calls this method again, so the logged-in
        // check then runs a second time and should pass.
        if (viewModel.isLoggedIn()) {
            val fragment = KlarnaInstoreWelcomeFragment().apply {
                setKlarnaUpdateListener(this@KlarnaInstoreActivity)
            }
            supportFragmentManager.beginTransaction().replace(R.id.klarna_instore_container_layout, fragment).commit()
        } else {
            val intent = Intent(this, MyAccountActivity::class.java).apply {
                putIntegerArrayListExtra(
                    "KEY_FEATURE_LIST", arrayListOf(1, 2, 3)
                )
                action = "ACTION_REQUEST_CUSTOMER_LOGIN"
            }

            // Request code 100 must match the check in onActivityResult, which either reloads this
            // step or closes the activity.
            startActivityForResult(intent, 100)
        }
    }

    /**
     * loadKlarnaSignupFragment in callbacks from KlarnaWelcomeFragment
     */
    override fun loadKlarnaSignupFragment(klarnaClientToken: String?, klarnaSessionId: String?) {
        val signupFragment = KlarnaInstoreSignUpFragment().apply {
            // The token and session id go into the bundle even when null; the sign-up fragment
            // reads them under these keys.
            arguments = bundleOf(
                "KEY_CLIENT_TOKEN" to klarnaClientToken,
                "KEY_SESSION_ID" to klarnaSessionId
            )
            setAccountFragmentUpdateListener(this@KlarnaInstoreActivity)
        }
        // No back stack entry is added, so Back from sign-up leaves the activity rather than
        // returning to the welcome step.
        supportFragmentManager.beginTransaction().replace(R.id.klarna_instore_container_layout, signupFragment).commit()
    }

    override fun loadKlarnaPaymentFragment(klarnaClientToken: String?) {
    }

    // Registration completion ends the whole flow with a long toast, and the activity closes.
    override fun navigateToRegistrationCompleteFragment() {
        Toast.makeText(
            this,
            getString(R.string.klarna_instore_registration_completed_text), Toast.LENGTH_LONG
        )
            .show()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored. For 100, a result code other than OK or
        // canceled leaves the screen unchanged.
        if (requestCode == 100) {
            when (resultCode) {
                RESULT_OK -> {
                    loadKlarnaWelcomeFragment()
                }

                RESULT_CANCELED -> {
                    finish()
                }
            }
        }
    }
}
