/*
 * Shows an info page's HTML in a WebView. onCreateView reads the page id from arguments, wires the
 * views in initUI (which starts the fetch), and observes the view model's infoPage. Each page
 * delivered has its escaped single quotes undone and is loaded into the WebView.
 */
package com.jd.vallario.ui.modal.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels

import com.jd.vallario.R
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.modal.ModalViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ModalPageBinding

@AndroidEntryPoint
class ModalFragment : Hilt_ModalFragment() {

    private var infoPageID: String? = null
    private var rootView: View? = null
    private var webView: WebView? = null
    private var progressBar: LoadingProgressView? = null

    private val modalViewModel by viewModels<ModalViewModel>()

    private lateinit var binding: ModalPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_modal_page, container, false)
        binding = ModalPageBinding.inflate(inflater, container, false)
        binding.viewModel = modalViewModel

        // This must run before initUI, which fetches only when an id was found, so a missing
        // argument leaves the page blank.
        arguments?.let {
            infoPageID = it.getString("infoPageURL")
        }

        initUI()

        // Tied to viewLifecycleOwner, so the observer goes away with the view; a page with null
        // content loads nothing.
        modalViewModel.infoPage.observe(viewLifecycleOwner) { info ->
            info.content?.let {
                // Unescape single quotes before rendering the HTML
                (it.replace("\\'", "'")).also { text -> loadWebView(text) }
            }
        }

        return binding.root
    }


    private fun initUI() {
        progressBar = binding.loadingView
        webView = binding.webView
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView?.webViewClient = WebViewClient()
        infoPageID?.let {
            modalViewModel.getPage(false, it)
        }
    }

    private fun loadWebView(html: String?) {
        // Skips loading when the fragment is no longer attached.
        if (isAdded) {
            webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    companion object
}
