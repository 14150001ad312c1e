/*
 * Hosts a CustomisationFragment in R.id.fragment_container, passing the launch intent's extras to
 * it as its arguments. onCreate inflates the layout first, and only then adds the fragment, so the
 * container already exists. The toolbar's home button is routed to back navigation.
 */
package com.jd.vallario.ui.customisation

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCustomisationNewBinding
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CustomerRepository

@AndroidEntryPoint
class CustomisationActivity : Hilt_CustomisationActivity() {

    companion object

    private lateinit var binding: ActivityCustomisationNewBinding

    // Set only by CustomisationActivity_MembersInjector; the component injects nothing here.
    lateinit var customerRepositoryClean: CustomerRepository

    lateinit var firebaseLogger: FirebaseLogger

    private fun loadCustomisationFragment() {
        // With no extras the block is skipped, no fragment is added and the container stays empty.
        intent.extras?.apply {
            val customisationFragment: Fragment = CustomisationFragment()
            customisationFragment.arguments = this
            supportFragmentManager.commit {
                add(R.id.fragment_container, customisationFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomisationNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            loadCustomisationFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true consumes the up-arrow tap so the superclass does not handle it as
                // well.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
