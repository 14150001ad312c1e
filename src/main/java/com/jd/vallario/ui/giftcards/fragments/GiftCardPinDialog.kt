/*
 * Collects a gift card PIN and returns it to the parent fragment manager as a fragment result.
 * onCreate reads the card type argument, and onViewCreated uses it to choose a text or numeric
 * keyboard, so the dialog must be created with "card.type.extra" set. The negative button submits
 * the PIN under "pin.extra" with request key "pin.dialog.extra". The positive button only closes
 * the dialog.
 */
package com.jd.vallario.ui.giftcards.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.databinding.GiftCardPinDialogBinding
import com.jd.vallario.R

class GiftCardPinDialog : DialogFragment() {

    private lateinit var binding: GiftCardPinDialogBinding

    private lateinit var cardType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws here, so the dialog fails at creation instead of later when
        // the keyboard type is chosen.
        cardType = arguments?.getString("card.type.extra")
            ?: throw IllegalArgumentException("No card type argument")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GiftCardPinDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pinInput.editText.inputType =
            if (cardType == resources.getString(R.string.online_card)) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_NUMBER
            }

        binding.negativeButton.setOnClickListener {
            val pin = binding.pinInput.editText.text.toString()
            // The keyboard is hidden on every tap, even when the entered PIN is rejected.
            collapseSoftKeyboard()

            // Only a four-character PIN is passed back
            if (binding.pinInput.editText.length() == 4) {
                // Any other length keeps the dialog open and sends no result.
                val bundle = Bundle()
                bundle.putString("pin.extra", pin)

                val parentFragmentManager = parentFragmentManager
                // Only a listener registered on the parent fragment manager under this request key
                // receives the bundle.
                parentFragmentManager.setFragmentResult("pin.dialog.extra", bundle)

                dismiss()
            }
        }

        binding.positiveButton.setOnClickListener {
            dismiss()
        }
    }

    private fun collapseSoftKeyboard() {
        val systemService =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests no extra hide conditions.
        systemService.hideSoftInputFromWindow(binding.pinInput.editText.windowToken, 0)
    }

    companion object

}
