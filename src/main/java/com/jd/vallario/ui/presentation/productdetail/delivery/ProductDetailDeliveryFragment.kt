/*
 * Shows an optional delivery text, either as an alert dialog or as an embedded view. newInstance
 * stores the text in the arguments bundle. onCreateDialog and onCreateView each inflate the same
 * layout into mBinding and then call showReturnContent. That call reads mBinding, so the inflation
 * must come first. In dialog mode, onCreateView hands back the superclass result, so the layout is
 * not inflated a second time.
 */
package com.jd.vallario.ui.presentation.productdetail.delivery

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollableContentBinding

@AndroidEntryPoint
class ProductDetailDeliveryFragment : Hilt_ProductDetailDeliveryFragment() {

    /**
     * Set by whichever creation path runs. It must be assigned before showReturnContent is called.
     */
    private lateinit var mBinding: ScrollableContentBinding

    init {
        setHasOptionsMenu(false)
    }

    companion object {

        private const val PARAM_CONTENT = "delivery_content"

        /**
         * A null content is allowed. showReturnContent then hides the container and shows the
         * subtitle instead.
         */
        fun newInstance(content: String?): ProductDetailDeliveryFragment {
            return ProductDetailDeliveryFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_CONTENT, content)
                }
            }
        }
    }

    private fun showReturnContent() {
        // Without an arguments bundle, nothing is changed and the layout keeps its default
        // visibility.
        arguments?.let {

            val content = it.getString(PARAM_CONTENT)

            when {
                content != null -> {
                    mBinding.title.text = content
                    mBinding.subtitle.visibility = View.GONE
                    mBinding.container.visibility = View.VISIBLE
                }
                else -> {
                    mBinding.container.visibility = View.GONE
                    mBinding.subtitle.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)
        val inflater = LayoutInflater.from(context)
        // The parent is null because the dialog's view, not a view group, will host this root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail_delivery, null, false)

        builder.setView(mBinding.root)
        val title =
            layoutInflater.inflate(R.layout.view_info_dialog_title, null)
        title.findViewById<CustomTextView>(R.id.product_info_title)
            .setText(R.string.product_detail_delivery_header_text)
        builder.setCustomTitle(title)

        // Runs after inflation so the title and visibility are applied before the dialog is built.
        showReturnContent()

        builder.setNegativeButton(R.string.dialog_close_button_text) { _: DialogInterface, _: Int ->
            dismiss()
        }

        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In dialog mode, the content is already supplied through onCreateDialog.
        if (showsDialog) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail_delivery, container, false)

        showReturnContent()

        return mBinding.root
    }
}
