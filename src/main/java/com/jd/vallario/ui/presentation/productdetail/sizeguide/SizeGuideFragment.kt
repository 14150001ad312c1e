/*
 * Shows the size guide page as HTML in a WebView, either inside an AlertDialog or as an embedded
 * view. The layout binding is created in onCreateDialog or onCreateView. Every onResume then calls
 * setUI, which asks the fragment-scoped SizeGuideViewModel for the page and observes its
 * infoPageResponse LiveData. When a page with content arrives it is loaded into the WebView, so
 * the binding must exist before the first resume.
 */
package com.jd.vallario.ui.presentation.productdetail.sizeguide

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.navigation.InfoPage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SizeGuideFragmentBinding

@AndroidEntryPoint
class SizeGuideFragment : DialogFragment() {
    private lateinit var mBinding: SizeGuideFragmentBinding
    private val viewModel: SizeGuideViewModel by viewModels()

    init {
        setHasOptionsMenu(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)

        // Inflated with the activity's inflater and no parent, because the dialog hosts the root
        // rather than a container.
        mBinding = DataBindingUtil.inflate<SizeGuideFragmentBinding>(
            activity!!.layoutInflater,
            R.layout.fragment_product_detail_tab_3_sizeguide,
            null,
            false
        )

        builder.setView(mBinding.root)

        val titleGroup = layoutInflater.inflate(R.layout.view_info_dialog_title, null)
        val titleText: CustomTextView = titleGroup.findViewById(R.id.product_info_title)
        titleText.setText(R.string.product_size_guide_button_text)
        builder.setCustomTitle(titleGroup)

        builder.setNegativeButton(R.string.dialog_close_button_text) { _, _ ->
            dismiss()
        }

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (showsDialog) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_product_detail_tab_3_sizeguide,
                container,
                false
            )
            mBinding.root
        }
    }

    override fun onResume() {
        super.onResume()
        setUI()
    }

    /**
     * The page ID is looked up by the "SIZEGUIDE" type. When none is found, no request is made and
     * the WebView is left unconfigured, though the observer is still attached.
     */
    private fun setUI() {
        val sizeGuideID = viewModel.navRepository.getInfoPageIdByType("SIZEGUIDE")

        if (sizeGuideID != null) {
            mBinding.webView.settings.javaScriptEnabled = true
            mBinding.webView.webViewClient = WebViewClient()

            viewModel.getInfoPage(sizeGuideID)
        }

        viewModel.infoPageResponse.observe(this) { response: InfoPage ->
            val content = response.content
            // A page whose content is null is ignored and leaves the WebView as it was.
            if (content != null) {
                // Unescape apostrophes before rendering the HTML
                val replacedContent = content.replace("\\'", "'")
                // A body such as it\'s becomes it's. The HTML is loaded with no base URL, as a
                // text/html string in UTF-8.
                mBinding.webView.loadDataWithBaseURL(null, replacedContent, "text/html", "UTF-8", null)
            }
        }
    }
}
