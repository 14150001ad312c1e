/*
 * Shows an info page, looked up by a target string, either as HTML in a WebView or as tag-stripped
 * text in a scrolling title view. newInstance packs the options into arguments. onCreateView
 * unpacks them, inflates the binding and calls initUI, which configures the WebView and requests
 * the page. onResume requests the page again and records a screen view. Each page the view model
 * emits through infoPage is rendered by handleInfoPageSuccess, and link taps in the WebView become
 * intents for other apps.
 */
package com.jd.vallario.ui.infopage

import actionbar.ActionBarUpdateListener
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.navigation.InfoPage
import app.databinding.InfoPageFragmentBinding
import errors.AppUtils
import java.util.regex.Pattern
import logging.ErrorLogger
import snackbar.SnippetSnackbarManager

class InfoPageFragment : Hilt_InfoPageFragment(), ActionBarProperties {
    /**
     * Set in onAttach by casting the host activity. It stays null if the host does not implement
     * the listener, and action-bar updates are then skipped.
     */
    private var callback: ActionBarUpdateListener? = null
    private val infoPageViewModel: InfoPageViewModel by viewModels()
    private lateinit var binding: InfoPageFragmentBinding

    /**
     * Assigned in onCreateView from the arguments before initUI reads it.
     */
    private lateinit var target: String
    private var isSlugPage = false
    private var name: String? = null
    private var showAsText = false
    private var snackBarProvider: SnippetSnackbarManager? = null

    companion object {
        fun newInstance(
            target: String,
            isSlug: Boolean,
            hideMenuOptions: Boolean = false,
            name: String? = null,
            showAsText: Boolean = false
        ): InfoPageFragment {
            return InfoPageFragment().apply {
                // These keys must match the ones read back in onCreateView.
                arguments = bundleOf(
                    "target" to target,
                    "isSlug" to isSlug,
                    "HIDE_MENU_OPTIONS" to hideMenuOptions,
                    "Name" to name,
                    "SHOW_AS_TEXT" to showAsText
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException, a RuntimeException, when the host lacks the
            // interface. It is logged, and callback stays null.
            callback = context as ActionBarUpdateListener
        } catch (e: RuntimeException) {
            ErrorLogger.logError(e, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        snackBarProvider = SnippetSnackbarManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            target = it.getString("target")!!
            isSlugPage = it.getBoolean("isSlug", false)
            name = it.getString("Name", null)
            showAsText = it.getBoolean("SHOW_AS_TEXT", false)

            // A missing key reads as false, so the action bar switches to WEBVIEW unless the
            // caller explicitly asked to hide menu options.
            if (!it.getBoolean("HIDE_MENU_OPTIONS"))
                callback?.updateActionBar(
                    MainActivity.ActionBarType.WEBVIEW
                )
        }

        binding = InfoPageFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = infoPageViewModel

        // Must run after binding is inflated and target is set, because initUI uses both.
        initUI()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On tablets the WebView is made visible again on every resume.
        if (AppUtils.isTablet(activity)) {
            binding.webView.visibility = View.VISIBLE
        }

        name?.let {
            infoPageViewModel.trackAppTracker(it, InfoPageFragment::class.java.simpleName)
        }

        // Requests the page on every resume, so returning to the screen fetches it again.
        infoPageViewModel.getPage(isSlugPage, target)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so emissions after the view is destroyed are not delivered.
        infoPageViewModel.infoPage.observe(viewLifecycleOwner) { infoPage ->
            handleInfoPageSuccess(infoPage!!)
        }
    }

    private fun handleInfoPageSuccess(infoPage: InfoPage) {
        infoPage.content?.let { html ->
            infoPageViewModel.showTextInfo.set(showAsText)
            if (showAsText) {
                // Strip HTML tags and show the content as plain text
                val pattern = Pattern.compile("<[^>]+>")
                val matcher = pattern.matcher(html)
                binding.title.text = matcher.replaceAll("")
            } else {
                // Turns each backslash-apostrophe pair into a plain apostrophe, so "it\'s" becomes
                // "it's".
                val replaceAll = html.replace("\\'", "'")
                binding.webView.loadDataWithBaseURL(
                    null, replaceAll, "text/html", "UTF-8", null
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initUI() {
        // Lets scripts embedded in the page content run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MyWebViewClient()
        infoPageViewModel.getPage(isSlugPage, target)
        binding.title.movementMethod = ScrollingMovementMethod()
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        // Slug pages get the EMPTY action bar; all other pages get WEBVIEW.
        return if (isSlugPage) {
            MainActivity.ActionBarType.EMPTY
        } else {
            MainActivity.ActionBarType.WEBVIEW
        }
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    override fun getTitle(): String? {
        return null
    }

    /**
     * Inner, so it can reach the fragment's view model and startActivity.
     */
    inner class MyWebViewClient : WebViewClient() {
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            uri: String
        ): Boolean {
            val action = infoPageViewModel.getIntentAction(uri)
            val intent = Intent(action, Uri.parse(uri))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorLogger.logError(e, true)
            }
            // Returning true stops the WebView from loading the URL itself, so every link leaves
            // the page, even when no app can handle it.
            return true
        }
    }
}
