/*
 * Shows an info page's HTML in a WebView inside a host activity that must implement
 * JDXActivityListener, and drives that host's progress bar from InfoPageViewModel. The page to
 * fetch comes from the "target" argument when the view is created. The view model's infoPage
 * LiveData then hands the result to handleInfoPageSuccess, which loads it. The "name" argument is
 * sent for tracking on each resume.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.viewModels

import app.databinding.InfoPageFragmentBinding

import com.jd.vallario.R
import com.jd.vallario.ui.infopage.InfoPageViewModel
import com.jd.vallario.ui.jdxunlimited.activity.JDXActivityListener
import com.vallario.domain.navigation.InfoPage

import dagger.hilt.android.AndroidEntryPoint

import logging.ErrorLogger

import snackbar.SnippetSnackbarManager
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.NavigationRepository
import javax.inject.Inject

@AndroidEntryPoint
class JDXUnlimitedInfoPageFragment : Hilt_JDXUnlimitedInfoPageFragment() {

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    @Inject
    lateinit var navigationRepositoryClean: NavigationRepository

    companion object

    private val viewModel by viewModels<InfoPageViewModel>()

    private lateinit var _binding: InfoPageFragmentBinding
    private var listener: JDXActivityListener? = null
    private var snackbarProvider: SnippetSnackbarManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // For a host that does not implement the interface, the cast fails; the error is
            // logged and rethrown, so the fragment never stays attached to such a host.
            listener = context as JDXActivityListener
        } catch (e: ClassCastException) {
            ErrorLogger.log(e, true)
            throw ClassCastException("$context must implement ActionBarUpdateListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress bar follows the page request, so it goes off when the request fails too.
        viewModel.showLoader.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                listener?.setProgressBar(viewModel.showLoader.get() == true)
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_page, container, false)
        // Follows the view model's page request: on only while a "target" argument's page is
        // fetched, switched off once the request ends.
        listener?.setProgressBar(viewModel.showLoader.get() == true)

        val webView = _binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.webViewClient = WebViewClient()

        snackbarProvider = SnippetSnackbarManager(activity)

        if (isAdded) {
            if (arguments != null) {
                val str = arguments?.getString("target")
                if (str != null) {
                    // Without a "target" argument no page is requested, and the progress bar stays
                    // as the view model last set it.
                    viewModel.getPage(false, str)
                }
            }
        }

        // Bound to the view lifecycle, so the observer goes away with the view. A recreated view
        // gets the last loaded page at once, alongside the new request above. Null pages are
        // ignored.
        viewModel.infoPage.observe(viewLifecycleOwner, { page -> page?.let { handleInfoPageSuccess(it) } })

        return _binding.root
    }

    private fun handleInfoPageSuccess(page: InfoPage) {
        page.content?.let {
            viewModel.showTextInfo.set(false)
            _binding.webView.loadDataWithBaseURL(
                null,
                it.replace("\\'", "'"),
                "text/html",
                "UTF-8",
                null
            )
        }
        // Runs even when content is null, so the bar is cleared while the WebView keeps what it
        // showed before.
        listener?.setProgressBar(false)
    }

    override fun onResume() {
        super.onResume()
        // Tracking repeats on every resume, such as when returning from another screen; with no
        // "name" argument nothing is tracked.
        arguments?.getString("name")?.let {
            viewModel.trackAppTracker(
                it,
                JDXUnlimitedInfoPageFragment::class.java.simpleName
            )
        }
    }
}
