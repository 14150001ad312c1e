/*
 * Runs a newsletter signup screen. onCreate fills the name and email fields from the customer
 * session and sets up the done button, which trims and validates the email. A valid email goes to
 * doSignupRequest, and the button is disabled while that request runs. doSignupRequest shows the
 * loader and sends the signup through a customer session. Success shows a toast and closes the
 * screen. Failure shows a toast, hides the loader and enables the button again.
 */
package com.jd.vallario.ui.newsletter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jd.vallario.R
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomEditText
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import messages.ButtonUtils
import com.vallario.domain.common.validation.validators.email.EmailValidator
import com.vallario.domain.common.validation.validators.email.EmailValidationCallback
import callbacks.Callback
import app.analytics.AppTracker as AnalyticsManager
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody as NewsletterSignupRequest
import account.ActivityHelper
import account.customerSession

@AndroidEntryPoint
class NewsletterActivity : Hilt_NewsletterActivity() {
    /**
     * Assigned in onCreate; doSignupRequest dereferences it with !!, so it must not run before
     * onCreate.
     */
    private var loader: LoadingProgressView? = null

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newsletter)

        val firstName: CustomEditText = findViewById(R.id.first_name)
        val lastName: CustomEditText = findViewById(R.id.last_name)
        val emailAddress: CustomEditText = findViewById(R.id.newsletter_email_input)
        val doneButton: CustomButton = findViewById(R.id.newsletter_done_button)
        loader = findViewById(R.id.newsletter_loader)
        doneButton.setOnClickListener {
            val email = emailAddress.text.toString().trim { it <= ' ' }
            EmailValidator(object  : EmailValidationCallback {
                override fun isValid() {
                    doSignupRequest(email)
                    // Disabled once the request starts, so repeated taps don't send duplicate
                    // signups. A failed request enables it again.
                    ButtonUtils.disable(doneButton)
                }

                // An empty email moves focus to the field so its error is seen.
                override fun isEmpty() {
                    emailAddress.requestFocus()
                    emailAddress.setError(resources.getString(R.string.dialog_customer_login_no_email_provided_message))
                }

                // Unlike the empty case, focus is left where it is.
                override fun invalidEmailAddress() {
                    emailAddress.setError(resources.getString(R.string.dialog_customer_details_invalid_email_message))
                }
            }).validate(email)
        }

        // This session is used only to prefill the fields; the signup creates its own.
        var session = customerSession(customerRepositoryClean)

        // Each field is checked on its own, so a missing first name still lets the last name and
        // email fill in.
        if (session.details!=null && session.details!!.firstName != null) {
            firstName.setText(session.details!!.firstName)
        }
        if (session.details!=null && session.details!!.lastName != null) {
            lastName.setText(session.details!!.lastName)
        }
        if (session.details!=null && session.details!!.email != null) {
            emailAddress.setText(session.details!!.email)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs it again.
        AnalyticsManager.getInstance().trackScreen("Newsletter", null)
    }

    internal fun doSignupRequest(subscribeText: String) {
        loader!!.visibility = View.VISIBLE
        //noinspection UnnecessaryLocalVariable
        val emailAddress = subscribeText

        // Sends only the email; the prefilled names are not included in the request.
        customerSession(customerRepositoryClean)
                .execute(this, ActivityHelper(this), NewsletterSignupRequest(emailAddress), object : Callback<Boolean> {

                    override fun onSuccess(response: Boolean) {
                        Toast.makeText(this@NewsletterActivity, resources.getString(R.string.newsletter_success_text), Toast.LENGTH_LONG).show()
                        // On success the button stays disabled, because the screen is closing.
                        finish()
                    }

                    override fun onError(errorCode: Int) {
                        // 409 gets the "already subscribed" style message; any other code gets the
                        // generic failure text.
                        if (errorCode == 409) Toast.makeText(this@NewsletterActivity, resources.getString(R.string.newsletter_existing_text), Toast.LENGTH_LONG).show()
                        else Toast.makeText(this@NewsletterActivity, resources.getString(R.string.newsletter_fail_text), Toast.LENGTH_LONG).show()
                        loader?.visibility = View.GONE
                        // Looked up by id again because the doneButton local belongs to onCreate.
                        findViewById<CustomButton>(R.id.newsletter_done_button).isEnabled = true

                    }
                })

    }
}
