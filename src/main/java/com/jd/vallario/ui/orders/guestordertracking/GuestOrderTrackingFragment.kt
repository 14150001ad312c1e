/*
 * Lets a guest look up an order by typing an order id, email and postcode, then hands navigation
 * to the host activity. Button taps send the space-stripped input to GuestOrderTrackingViewModel,
 * which validates it and posts to one of three LiveData streams. The fragment observes these on
 * its view lifecycle and turns each into an OnOrdersInteractionListener call or an error snackbar.
 * The host must implement that listener, and the fragment holds it only between attach and detach.
 */
package com.jd.vallario.ui.orders.guestordertracking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.GuestOrderTrackingFragmentBinding
import com.jd.vallario.R
import com.jd.vallario.ui.orders.OnOrdersInteractionListener
import com.vallario.domain.exception.order.EmailOrPostcodeRequired
import com.vallario.domain.exception.order.OrderNumberRequired
import errors.AppUtils
import snackbar.SnippetSnackbarManager

class GuestOrderTrackingFragment : Fragment() {

    /**
     * Optional order id from the arguments; when present it prefills passwordInput.
     */
    private var orderId: String? = null
    private var mListener: OnOrdersInteractionListener? = null
    private val viewModel: GuestOrderTrackingViewModel by viewModels()

    private lateinit var binding: GuestOrderTrackingFragmentBinding
    private lateinit var snackBarProvider: SnippetSnackbarManager

    companion object {
        private const val GUEST_ORDER_ID = "GUEST_ORDER_ID"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnOrdersInteractionListener) {
            mListener = context
        } else {
            // Fails at attach rather than later, since both navigation paths from this screen go
            // through mListener.
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there is no arguments bundle or no value under the key, and then the field is
        // left empty.
        orderId = arguments?.getString(GUEST_ORDER_ID, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before onViewCreated registers the error observer, because showError reads
        // this lateinit field.
        snackBarProvider = SnippetSnackbarManager(requireContext())
        binding = GuestOrderTrackingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the host is not held after it; later navigation calls then do
        // nothing through the safe call.
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            // Field order matters: passwordInput text becomes the order id, emailInput the email
            // and referenceInput the postcode. Spaces are stripped first, so " AB 12 " is checked
            // as "AB12".
            primaryButton.setOnClickListener {
                viewModel.getGuestOrderDetails(
                    removeWhitespaces(passwordInput.text.toString()),
                    removeWhitespaces(emailInput.text.toString()),
                    removeWhitespaces(referenceInput.text.toString())
                )
            }

            secondaryButton.setOnClickListener {
                viewModel.showLogin()
            }

            if (!orderId.isNullOrEmpty()) {
                passwordInput.setText(orderId)
            }

            with(viewModel) {
                // Observers are tied to viewLifecycleOwner so they go away with the view. LiveData
                // hands its latest value to a new observer, so a recreated view gets the last
                // navigation or error again.
                showOrderDetailsScreenLiveData.observe(
                    viewLifecycleOwner,
                    this@GuestOrderTrackingFragment::showOrderDetailsScreen
                )
                showErrorLiveData.observe(viewLifecycleOwner, ::showError)
                showLoginScreenLiveData.observe(viewLifecycleOwner) {
                    showLoginScreen()
                }
            }
        }
    }

    private fun removeWhitespaces(s : String) : String {
        // Removes only the space character; tabs and newlines stay in the text.
        return s.replace(" ", "")
    }

    internal fun showOrderDetailsScreen(data: OrderDetailsData) {
        // isAdded stops navigation when the callback arrives after the fragment has left its host.
        if (isAdded) {
            mListener?.displayOrderDetailsFragmentForGuest(
                data.orderId,
                false,
                data.emailAddress,
                data.postcode
            )
        }
    }

    internal fun showError(throwable: Throwable) {
        if (isAdded) {
            // Maps the two validation exceptions from the view model to their own messages. Any
            // other throwable gets the text from AppUtils.
            val errorMessage = when (throwable) {
                is EmailOrPostcodeRequired -> getString(R.string.email_or_postcode_require)
                is OrderNumberRequired -> getString(R.string.order_number_require)
                else -> AppUtils.getApiVersionErrorMessage(requireContext())
            }
            snackBarProvider.showSnackbarWithDismissAction(
                errorMessage,
                binding.root,
                true,
                0,
                false
            )
        }
    }

    private fun showLoginScreen() {
        if (isAdded) {
            mListener?.displayLoginScreen()
        }
    }
}
