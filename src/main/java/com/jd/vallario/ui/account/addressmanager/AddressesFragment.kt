/*
 * Shows the customer's saved addresses in a list and lets the user add one, delete one after a
 * confirmation dialog, or mark one as primary. User actions go to AddressesViewModel, and the
 * fragment observes its loading, address list, primary-update and error LiveData, reporting
 * outcomes in a snackbar. A listener, taken from the hosting activity on attach or passed to the
 * setter, receives app bar scrolling changes, loading state, tablet titles and navigation
 * requests.
 */
package com.jd.vallario.ui.account.addressmanager

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.entities.customer.Address
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddressManagerBinding
import errors.AppUtils
import errors.ErrorMapper

@AndroidEntryPoint
class AddressesFragment : Hilt_AddressesFragment(), ActionBarProperties {

    override fun getActionBarType(): MainActivity.ActionBarType = MainActivity.ActionBarType.EMPTY

    override fun getTitle() = getString(R.string.customer_account_address_book_button_text)

    override fun getLogoVisibility() = View.GONE

    private var accountFragmentUpdateListener: AccountFragmentUpdateListener? = null

    private lateinit var binding: AddressManagerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is assigned only when the activity implements the interface; otherwise it
        // stays null and every listener call below is skipped through safe calls.
        if (this.activity is AccountFragmentUpdateListener)
            this.accountFragmentUpdateListener = this.activity as AccountFragmentUpdateListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressManagerBinding.inflate(inflater, container, false)
        // Scrolling is turned off when the view is created and turned back on in onDestroy.
        accountFragmentUpdateListener?.enableAppBarScrolling(false)
        return binding.root
    }

    private val viewModel: AddressesViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        accountFragmentUpdateListener?.enableAppBarScrolling(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenViewed("Address Manager", AddressesFragment::class.java.simpleName)
        // On tablets the account screen shows the heading in the action bar
        if (AppUtils.isTablet(requireContext())) {
            accountFragmentUpdateListener?.updateActionBarTitles(
                resources.getString(R.string.address_manager_heading_address_options_text), ""
            )
        }
        // Reloading on every resume means changes made on another screen show up when this
        // fragment comes back to the front.
        viewModel.reloadAddresses()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.addButton.setOnClickListener {
            // Navigation uses a string key and the view model's customer id, both handed to the
            // listener.
            accountFragmentUpdateListener?.replaceFragment("AddressEditBasket", viewModel.customerId)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            accountFragmentUpdateListener?.showLoadingIndicator(isLoading)
        }

        // Each emission replaces the adapter with a new one instead of updating the existing one,
        // and a null list is shown as empty.
        viewModel.addresses.observe(viewLifecycleOwner) { addressList ->
            binding.addressList.adapter = AddressesAdapter(addressList.orEmpty(), object :
                Callback {
                override fun deleteAddress(address: Address) {
                    // The address is deleted only from the positive button; the negative button
                    // has no listener, so it just closes the dialog.
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.address_manager_delete_address_text))
                        .setMessage(getString(R.string.address_manager_delete_address_confirm_text))
                        .setPositiveButton(getString(R.string.address_manager_delete_yes_button_text)) { _, _  ->
                            viewModel.deleteAddress(address)
                        }
                        .setNegativeButton(getString(R.string.address_manager_delete_no_button_text), null)
                        .show()
                }

                override fun setAddressAsPrimary(address: Address) {
                    viewModel.setAddressAsPrimary(address)
                }
            })
        }

        // The emitted value is ignored, so every emission shows the same confirmation message.
        viewModel.primaryAddressUpdated.observe(viewLifecycleOwner) {
            showMessage(R.string.address_edit_details_updated_text)
        }

        // The error is turned into a string resource id, so the message shown depends on
        // ErrorMapper.
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            showMessage(ErrorMapper.getMessageId(error))
        }
    }

    private fun showMessage(resId: Int) {
        // The dismiss action has a null listener, so tapping it only closes the snackbar; the
        // action text colour and background are set explicitly.
        Snackbar.make(binding.root, getString(resId), Snackbar.LENGTH_SHORT)
            .setAction(getString(R.string.checkout_snackbar_dismiss_button_text), null)
            .apply {
                setActionTextColor(Color.WHITE)
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.snackbar_background_standard))
            }
            .show()
    }

    /**
     * If this is called before attach and the activity implements the interface, onAttach replaces
     * this listener with the activity.
     */
    fun setAccountFragmentUpdateListener(listener: AccountFragmentUpdateListener) {
        accountFragmentUpdateListener = listener
    }

    /**
     * Lets the adapter's rows send delete and set-primary taps back to this fragment.
     */
    interface Callback {
        fun deleteAddress(address: Address)
        fun setAddressAsPrimary(address: Address)
    }
}
