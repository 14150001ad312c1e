/*
 * Shows the account step of onboarding in the shared onboarding layout and reports the user's
 * choice through a callback supplied by the host. The host passes a (Boolean) -> Unit via
 * setAccountCreationExecutor. The primary button calls it with true and the guest button calls it
 * with false. The click listeners read the field at click time, so the callback can be set before
 * or after the view exists, and taps do nothing while it is null.
 */
package com.jd.vallario.ui.onboarding.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentOnboardingBinding

@AndroidEntryPoint
class AccountRequestFragment : Hilt_AccountRequestFragment() {

    private lateinit var binding: FragmentOnboardingBinding

    /**
     * Null until the host sets it, and passing null again makes both buttons inert.
     */
    private var accountCreationExecutor: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOnboardingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            imageView.setImageResource(R.drawable.image_onboarding_account)
            subtitleText.setText(R.string.onboarding_account_header)
            titleText.setText(R.string.onboarding_account_description)
            nextButton.setText(R.string.instore_tutorial_next_button)
            nextButton.setOnClickListener {
                accountCreationExecutor?.invoke(true)
            }
            onboardingSecondaryButton.isVisible = true
            onboardingSecondaryButton.setText(R.string.onboarding_account_guest_button)
            onboardingSecondaryButton.setOnClickListener {
                accountCreationExecutor?.invoke(false)
            }
        }
    }

    fun setAccountCreationExecutor(executor: ((Boolean) -> Unit)?) {
        accountCreationExecutor = executor
    }
}
