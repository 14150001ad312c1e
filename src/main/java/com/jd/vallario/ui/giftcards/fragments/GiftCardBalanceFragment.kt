/*
 * Lets a user check a gift card balance. Each card number emitted by the view model is classified
 * by its length, and a recognised length opens a PIN dialog. The PIN that dialog returns through
 * the parent fragment manager starts the gift card lookup. Failures from the view model's error
 * state become text shown through the host's GiftCardListener, which onAttach requires. Each UI
 * action checks isAdded first.
 */
package com.jd.vallario.ui.giftcards.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jd.vallario.R
import com.jd.vallario.ui.giftcards.activity.GiftCardListener
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.giftcard.FailedToGetGiftCard
import com.vallario.domain.exception.giftcard.NoGiftCards
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GiftCardBalanceBinding
import errors.ErrorMapper

@AndroidEntryPoint
class GiftCardBalanceFragment : Hilt_GiftCardBalanceFragment() {

    private val viewModel: GiftCardBalanceViewModel by viewModels()
    private lateinit var binding: GiftCardBalanceBinding
    private var listener: GiftCardListener? = null

    companion object {}

    /**
     * The host context must implement GiftCardListener, or attachment fails with a
     * ClassCastException naming the package.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = try {
            context as GiftCardListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.packageName + " must implement GiftCardListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = GiftCardBalanceBinding.inflate(inflater, container, false).apply {
            // The layout receives the view model so its views can bind to it.
            setViewModel(this@GiftCardBalanceFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The PIN result listener is tied to this fragment's lifecycle, and a result without
        // "pin.extra" throws instead of starting a lookup.
        super.onViewCreated(view, savedInstanceState)

        // Handle PIN result
        parentFragmentManager.setFragmentResultListener("pin.dialog.extra", this) { _, bundle ->
            val pin = bundle.getString("pin.extra") ?: throw IllegalArgumentException(
                "No pin extra"
            )
            // The expiry date passed with the PIN is a resource string.
            val rawExpiryDate = getString(R.string.gift_card_check_balance_expiry_date)
            viewModel.getGiftCard(pin, rawExpiryDate)
        }

        viewModel.card.observe(viewLifecycleOwner) { card ->
            checkBalance(card)
        }

        viewModel.errorState.observe(viewLifecycleOwner) { thrown ->
            val message = when (thrown) {
                is NoGiftCards -> {
                    // NoGiftCards and FailedToGetGiftCard both show the same "not recognised"
                    // text.
                    getString(R.string.giftcard_not_recognised)
                }
                is FailedToGetGiftCard -> {
                    getString(R.string.giftcard_not_recognised)
                }
                is NoNetworkException -> {
                    getString(R.string.check_internet)
                }
                else -> {
                    // Any other error is mapped to a message resource by ErrorMapper.
                    getString(ErrorMapper.getMessageId(thrown as BaseException))
                }
            }
            giftCardRequestError(message)
        }
    }

    private fun checkBalance(card: String) {
        val cardLength = card.length
        // A 19-character number opens the dialog as a physical card, and 16 characters opens it as
        // an online card. 9 or 20 characters shows the not-found message with the number formatted
        // in.
        if (cardLength == 19) {
            launchGiftPinDialog(getString(R.string.physical_card))
        } else if (cardLength in 10..18) {
            launchGiftPinDialog(getString(R.string.online_card))
        } else {
            val message = String.format(getString(R.string.giftcard_not_found), card)
            giftCardRequestError(message)
        }
        // The keyboard is hidden after every branch, including the error branch.
        collapseSoftKeyboard()
    }

    private fun collapseSoftKeyboard() {
        // requireContext throws when the fragment is detached, so this guard skips that case.
        if (isAdded) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.cardNumberInput.windowToken, 0)
        }
    }

    private fun launchGiftPinDialog(cardType: String) {
        // parentFragmentManager throws when the fragment is not associated with a manager.
        if (isAdded) {
            val dialog = GiftCardPinDialog()
            dialog.arguments = bundleOf("card.type.extra" to cardType)
            dialog.show(parentFragmentManager, "GiftCardPin")
        }
    }

    private fun giftCardRequestError(message: String) {
        if (!isAdded) {
            return
        }
        listener!!.showDialog(message, false)
    }
}
