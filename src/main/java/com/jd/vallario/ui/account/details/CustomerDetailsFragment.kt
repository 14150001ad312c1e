/*
 * Shows a customer's details in editable fields and sends the edited values back through
 * CustomerDetailsViewModel. Data flows one way: onViewCreated registers LiveData observers, starts
 * loadData, and the observers fill the fields, show snackbars and toggle the spinner. Each field
 * is checked again on every text change. Errors shown in a snackbar are tracked for analytics only
 * when their class is in the companion map. A parent AccountFragmentUpdateListener has its app bar
 * scrolling and shadow changed while this fragment is created, and onDestroy changes them back.
 */
package com.jd.vallario.ui.account.details

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsScreen
import app.databinding.CustomerDetailsBinding
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.R.id as ViewIds
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.util.CustomEditText
import com.vallario.domain.exception.validation.FirstNameContainsNumbersException
import com.vallario.domain.exception.validation.FirstNameEmptyException
import com.vallario.domain.exception.validation.FirstNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.FirstNameInvalidException
import com.vallario.domain.exception.validation.LastNameContainsNumbersException
import com.vallario.domain.exception.validation.LastNameEmptyException
import com.vallario.domain.exception.validation.LastNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.LastNameInvalidException
import com.vallario.domain.exception.validation.TelephoneEmptyException
import com.vallario.domain.exception.validation.TelephoneInvalidException
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import errors.ErrorMapper
import kotlin.reflect.KClass

/**
 * Implements ActionBarProperties so the host can ask for the bar type, the title and the logo
 * visibility.
 */
@AndroidEntryPoint
class CustomerDetailsFragment :
    Hilt_CustomerDetailsFragment(),
    ActionBarProperties {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomerDetailsBinding
    /**
     * Set from the parent fragment in onAttach or through setAccountFragmentUpdateListener; while
     * it is null, every listener call here does nothing.
     */
    private var accountFragmentUpdateListener: AccountFragmentUpdateListener? = null
    private val viewModel: CustomerDetailsViewModel by viewModels()

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements the interface is picked up; the host activity is
        // not checked.
        if (parentFragment is AccountFragmentUpdateListener) {
            accountFragmentUpdateListener = parentFragment as AccountFragmentUpdateListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the menu_save item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tablets turn off app bar scrolling and phones hide the shadow; onDestroy reverses both.
        if (AppUtils.isTablet(requireActivity())) {
            accountFragmentUpdateListener?.enableAppBarScrolling(false)
        } else {
            // Hide the shadow for mobile devices
            accountFragmentUpdateListener?.showShadow(false)
        }

        binding = CustomerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Scrolling is turned back on for every device, phones included.
        accountFragmentUpdateListener?.enableAppBarScrolling(true)
        if (!AppUtils.isTablet(requireActivity())) {
            // Restore the shadow for mobile devices
            accountFragmentUpdateListener?.showShadow(true)
        }
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.MYACCOUNTDETAILS
    }

    override fun getTitle(): String {
        return getString(R.string.customer_account_my_details_text)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The three fields are read at the moment of the tap; the outcome comes back later through
        // getCustomerUpdated or getErrorState.
        if (item.itemId == ViewIds.menu_save) {
            hideKeyboard()
            viewModel.saveUserDetails(
                binding.customerDetailsDetailsFirstname.text.toString(),
                binding.customerDetailsDetailsSurname.text.toString(),
                binding.customerDetailsDetailsTelephone.text.toString()
            )
            // Returning true marks the item as handled, so it is not passed to the superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // On tablets the heading is set with an empty second title.
        if (AppUtils.isTablet(activity)) {
            accountFragmentUpdateListener?.updateActionBarTitles(
                resources.getString(R.string.customer_details_heading_my_details_text),
                ""
            )
        }
        // Runs on every resume, so returning to this screen reports another view.
        viewModel.screenViewed(
            "Customer details",
            CustomerDetailsFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are dispatched once the view lifecycle is started, after the text watchers
        // below are added, so filling the fields also runs their validation; a null customer
        // leaves the fields empty.
        viewModel.getCustomer().observe(viewLifecycleOwner) { customer ->
          binding.customerDetailsDetailsFirstname.setText(customer?.firstName)
          binding.customerDetailsDetailsSurname.setText(customer?.lastName)
          binding.firstNameInput.setText(customer?.email)
          binding.customerDetailsDetailsTelephone.setText(customer?.phone)
        }


        viewModel.getCustomerUpdated().observe(viewLifecycleOwner) {
            showMessage(getString(R.string.dialog_customer_details_save_success_message))
        }

        viewModel.getPasswordResetLinkSent().observe(viewLifecycleOwner) {
            showMessage(getString(R.string.dialog_customer_reset_password_success_message))
        }

        // A null error is ignored, so no snackbar is shown for it.
        viewModel.getErrorState().observe(viewLifecycleOwner) { error ->
            val throwable = error ?: return@observe

            val message = getString(ErrorMapper.getMessageId(throwable))

            // The lookup matches the exact class only. For example, TelephoneInvalidException
            // gives the key "telephone", is tracked and gets the error background; any other
            // throwable gets the standard background and is not tracked.
            val isError: Boolean = validationErrorToTrackingKeyMap.containsKey(throwable::class)

            validationErrorToTrackingKeyMap[throwable::class]?.let { trackingKey ->
                trackCustomerValidation(trackingKey, message)
            }

            showMessage(message, isError)
        }

        // The spinner is shown while loading and removed from the layout otherwise.
        viewModel.getLoadingState().observe(viewLifecycleOwner) { isLoading ->
            binding.loginSpinner.visibility = if (isLoading) View.VISIBLE else View.GONE
        }


        addAfterTextChangedListener(binding.customerDetailsDetailsFirstname) {
            binding.lastNameLayout.error = viewModel.validateFirstname(it)
                ?.run { getString(this) }
        }

        addAfterTextChangedListener(binding.customerDetailsDetailsSurname) {
            binding.emailLayout.error = viewModel.validateSurname(it)
                ?.run { getString(this) }
        }
        binding.firstNameInput.isEnabled = false

        // Runs after each edit; a null resource id from the view model clears the shown error.
        addAfterTextChangedListener(binding.customerDetailsDetailsTelephone) {
            binding.phoneLayout.error = viewModel.validateTelephone(it)
                ?.run { getString(this) }
        }

        binding.continueButton.setOnClickListener {
            viewModel.resetPassword()
        }

        binding.saveButton.setOnClickListener {
            accountFragmentUpdateListener?.replaceFragment("AccountDelete", viewModel.customerId)
        }

        // Called after every observer is registered, so the loaded data and any error reach them.
        viewModel.loadData()
    }

    /**
     * Wraps a TextWatcher so callers only supply a callback for the final text.
     */
    private fun addAfterTextChangedListener(
        editText: CustomEditText,
        onTextChanged: (String) -> Unit
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is skipped, so the callback always gets a non-null string.
                s?.let { onTextChanged(it.toString()) }
            }
        })
    }

    private fun hideKeyboard() {
        // The guard avoids requireActivity throwing when the fragment is not attached.
        if (isAdded) {
            val inputMethodManager = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            // The hide request is sent with each field's window token in turn.
            listOf(
                binding.customerDetailsDetailsFirstname,
                binding.customerDetailsDetailsSurname,
                binding.customerDetailsDetailsTelephone
            ).forEach { editText ->
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }
    }

    /**
     * The default isError is false, which gives the standard background.
     */
    private fun showMessage(message: String, isError: Boolean = false) {
        val backgroundId = if (isError) {
            R.color.snackbar_error_background_colour
        } else {
            R.color.snackbar_background_standard
        }

        val backgroundColor = ResourcesCompat.getColor(resources, backgroundId, null)

        // LENGTH_INDEFINITE keeps the snackbar open until its dismiss action is tapped or a newer
        // snackbar replaces it; the empty action lambda still dismisses it.
        val snackbar = Snackbar.make(requireContext(), binding.root, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.checkout_snackbar_dismiss_button_text)) {}
            .setActionTextColor(Color.WHITE)

        snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.show()
    }

    private fun trackCustomerValidation(key: String, message: String) {
        // Tracking is skipped when the fragment is detached.
        if (!isAdded) return

        viewModel.trackCustomerValidationError(
            AnalyticsScreen.ACCOUNT_UPDATE_DETAILS,
            message,
            key,
        )
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    fun setAccountFragmentUpdateListener(listener: AccountFragmentUpdateListener) {
        this.accountFragmentUpdateListener = listener
    }

    companion object {
        /**
         * Maps exact validation exception classes to the analytics field key: "first_name",
         * "last_name" or "telephone".
         */
        private val validationErrorToTrackingKeyMap: Map<KClass<*>, String> = mapOf(
            FirstNameContainsNumbersException::class to "first_name",
            FirstNameEmptyException::class to "first_name",
            FirstNameInvalidException::class to "first_name",
            FirstNameExceedsMaxLengthException::class to "first_name",
            LastNameContainsNumbersException::class to "last_name",
            LastNameEmptyException::class to "last_name",
            LastNameInvalidException::class to "last_name",
            LastNameExceedsMaxLengthException::class to "last_name",
            TelephoneEmptyException::class to "telephone",
            TelephoneInvalidException::class to "telephone",
        )
    }
}
