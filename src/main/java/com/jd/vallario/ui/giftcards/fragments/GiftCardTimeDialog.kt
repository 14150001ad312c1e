/*
 * Shows a time picker dialog that cannot be cancelled and reports the chosen hour and minute to
 * its target fragment. The stored time starts at the current clock and is overwritten each time
 * the 24-hour picker changes. Tapping the done button passes the stored values to the listener.
 */
package com.jd.vallario.ui.giftcards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TimePickerDialogBinding
import com.jd.vallario.R
import java.util.Calendar

class GiftCardTimeDialog : DialogFragment() {

    private lateinit var binding: TimePickerDialogBinding

    private var minute = 0
    private var hourOfDay = 0
    private var listener: GiftCardTimeFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so in this code the done button
        // is the only way to dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<TimePickerDialogBinding>(
            inflater,
            R.layout.gift_card_delivery_time_dailog,
            container,
            false
        )

        val timePicker1 = binding.giftCardTime
        timePicker1.setIs24HourView(true)
        val confirmButton = binding.timeDoneButton
        val c = Calendar.getInstance()

        // Seeded from the current time, so tapping done without touching the picker reports the
        // current hour and minute.
        hourOfDay = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)

        // A null target gives a null listener, and then done only dismisses. A target that does
        // not implement the interface throws ClassCastException here.
        listener = this.targetFragment as GiftCardTimeFragmentListener?

        timePicker1.setOnTimeChangedListener { view, hourOfDay, minute ->
            this.hourOfDay = hourOfDay
            // The lambda parameters shadow the fields, so this. is needed to store the values into
            // them.
            this.minute = minute
        }

        confirmButton.setOnClickListener {
            // Sends either the seeded time or the last value the picker reported.
            listener?.eGiftCardDeliveryTimeCallback(hourOfDay, minute)
            dismiss()
        }

        return binding.root
    }

    /**
     * The target fragment implements this interface to receive the picked delivery time.
     */
    interface GiftCardTimeFragmentListener {
        fun eGiftCardDeliveryTimeCallback(hourOfDay: Int, minute: Int)
    }


}
