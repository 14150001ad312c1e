/*
 * Shows a product's returns text inside an AlertDialog-based dialog, or as a plain embedded view
 * when the fragment isn't shown as a dialog. newInstance stores the text in the arguments under
 * "return_content". Whichever of onCreateDialog or onCreateView inflates the binding then calls
 * showReturnContent, which reads that key and chooses which views are visible. mBinding is shared
 * between these methods, so showReturnContent may only run after one of those two inflations has
 * set it.
 */
package com.jd.vallario.ui.presentation.productdetail.returns

import android.app.Dialog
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
import app.databinding.ContentLoaderBinding

@AndroidEntryPoint
class ProductDetailReturnsFragment : DialogFragment() {
    private lateinit var mBinding: ContentLoaderBinding

    init {
        setHasOptionsMenu(false)
    }

    /**
     * Inflates the layout with no parent and hands its root to the builder. It then adds a custom
     * title view and a Close button that dismisses the fragment, and fills in the content before
     * the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)

        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_product_detail_returns, null, false)

        builder.setView(mBinding.root)

        val titleGroup = layoutInflater.inflate(R.layout.view_info_dialog_title, null)
        val titleText: CustomTextView = titleGroup.findViewById(R.id.product_info_title)
        titleText.setText(R.string.product_detail_returns_header_text)
        builder.setCustomTitle(titleGroup)

        builder.setNegativeButton(R.string.dialog_close_button_text) { dialog, which ->
            dismiss()
        }

        showReturnContent()

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // In dialog mode the content already lives in the dialog built by onCreateDialog, so the
        // base implementation is used and no second binding is inflated.
        return if (showsDialog) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail_returns, container, false)
            showReturnContent()

            mBinding.root
        }
    }

    /**
     * With no arguments nothing is toggled. A null string, such as one from newInstance(null),
     * hides the content container and shows titleText instead of the subtitle.
     */
    private fun showReturnContent() {
        val args = arguments
        if (args != null) {
            val returnContent = args.getString("return_content")
            if (returnContent != null) {
                mBinding.subtitleText.setText(returnContent)
                mBinding.titleText.visibility = View.GONE
                mBinding.contentContainer.visibility = View.VISIBLE
            } else {
                mBinding.contentContainer.visibility = View.GONE
                mBinding.titleText.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun newInstance(returnsContent: String?): ProductDetailReturnsFragment =
            ProductDetailReturnsFragment().apply {
                arguments = Bundle().apply {
                    putString("return_content", returnsContent)
                }
            }
    }
}
