package com.jd.vallario.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView

class InfoDialogFragment(
    message: String,
    private val onDoneButton: () -> Unit,
    private val dismissOnDone: Boolean,
    cancellable: Boolean,
) : DialogFragment() {

    init {
        // The system rebuilds a shown dialog (after a rotation or a restore) through the
        // no-argument constructor and hands it these arguments back; the callback can't be kept
        // in them, so a rebuilt dialog's Done only dismisses.
        arguments = bundleOf("message.extra" to message, "cancellable.extra" to cancellable)
    }

    /**
     * Single-message form: Done only dismisses, and back press or outside taps cannot close the
     * dialog.
     */
    constructor(message: String) : this(message, {}, true, false)

    constructor() : this("", {}, true, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When cancellable is false, back press and outside taps are ignored, so Done is the only
        // way out.
        isCancelable = requireArguments().getBoolean("cancellable.extra")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.info_dialog_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView: CustomTextView = view.findViewById(R.id.textview_message)
        textView.text = requireArguments().getString("message.extra")
        val doneButton: CustomButton = view.findViewById(R.id.done_button)
        doneButton.setOnClickListener {
            // The callback runs before dismiss. With dismissOnDone false, the dialog stays open
            // afterwards.
            onDoneButton()
            if (dismissOnDone) dismiss()
        }
    }
}
