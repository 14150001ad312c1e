/*
 * Screen for subscribing to the newsletter. The submit button passes the trimmed email text to the
 * view model. The activity then reacts to the view model's uiState: empty or invalid input is
 * shown as an error on the input field, and server outcomes are shown as toasts. The screen closes
 * only on a successful subscription.
 */
package com.jd.vallario.ui.presentation.newsletter

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.NewsLetterBinding
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils

@AndroidEntryPoint
class NewsletterActivity : Hilt_NewsletterActivity() {

    private val newsLetterViewModel: NewsLetterViewModel by viewModels()
    private lateinit var binding: NewsLetterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached and the listeners are wired up
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newsletter)
        binding.viewModel = newsLetterViewModel
        // submitButton is a nullable binding field, so the listener is attached only when the
        // inflated layout contains that view.
        binding.submitButton?.setOnClickListener {
            newsLetterViewModel.subscribeToNewsLetter(binding.confirmInput.text.toString().trim { it <= ' ' })
        }
        newsLetterViewModel.initUI()
        // LiveData observation is tied to this activity's lifecycle, so states arrive only while
        // it is started and the observer is removed on destroy.
        newsLetterViewModel.uiState.observe(this) {
            when (it) {
                // Validation errors stay on the input field and leave the keyboard open so the
                // user can correct the address.
                NewsLetterViewModel.UiState.ERROR_EMAIL_INVALID -> {
                    binding.confirmInput.error = getString(R.string.invalid_email)
                }
                NewsLetterViewModel.UiState.ERROR_EMAIL_EMPTY -> {
                    binding.confirmInput.error = getString(R.string.dialog_customer_login_no_email_provided_message) // No email message
                }
                // Result states use a toast and hide the keyboard, because there is nothing left
                // to type.
                NewsLetterViewModel.UiState.ERROR_ALREADY_SUBSCRIBED -> {
                    Toast.makeText(this, resources.getString(R.string.newsletter_existing_text), Toast.LENGTH_LONG).show()
                    AppUtils.postHideKeyboard(binding.confirmInput)
                }
                NewsLetterViewModel.UiState.ERROR_FAILED_TO_SUBSCRIBE -> {
                    Toast.makeText(this, resources.getString(R.string.newsletter_fail_text), Toast.LENGTH_LONG).show()
                    AppUtils.postHideKeyboard(binding.confirmInput)
                }
                NewsLetterViewModel.UiState.SUCCESSFULLY_SUBSCRIBED -> {
                    Toast.makeText(this, resources.getString(R.string.newsletter_success_text), Toast.LENGTH_LONG).show()
                    AppUtils.postHideKeyboard(binding.confirmInput)
                    // Only success closes the screen; failures leave it open so the user can try
                    // again.
                    finish()
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so every return to the foreground counts as a new screen view.
        newsLetterViewModel.trackScreenViewed("Newsletter", null)
    }

    companion object {
    }
}
