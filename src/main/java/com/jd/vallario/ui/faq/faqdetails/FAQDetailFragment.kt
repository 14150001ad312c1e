/*
 * Shows the articles of one FAQ category and sends article feedback. onCreate reads the category,
 * article and title from the arguments the activity builds. onViewCreated then starts the load
 * when a category exists and observes three LiveData streams from FAQDetailViewModel. Loading and
 * error events go to the host through FAQActivityListener, and article lists go to the custom
 * article view together with a feedback callback. Each handler checks isAdded, so events that
 * arrive while detached do nothing.
 */
package com.jd.vallario.ui.faq.faqdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import app.databinding.CustomArticleBinding
import com.jd.vallario.ui.faq.FAQActivityListener
import com.vallario.domain.entities.faq.Article
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils

@AndroidEntryPoint
class FAQDetailFragment() : Hilt_FAQDetailFragment() {
    companion object {}

    private var articleID: String? = null
    private lateinit var binding: CustomArticleBinding
    private var categoryID: String? = null
    /**
     * Null when the host does not implement FAQActivityListener. The safe calls then drop loading
     * and message events.
     */
    private var listener: FAQActivityListener? = null
    private var title: String? = null
    private val viewModel: FAQDetailViewModel by viewModels()
    /**
     * Called back by the article view. Feedback is posted only while the fragment is attached and
     * both values are non-null, and the fragment's current categoryID is sent with it.
     */
    private val postFeedbackListener = { articleID: String?, feedback: String? ->
        if (isAdded && articleID != null && feedback != null) {
            viewModel.postFeedback(articleID, feedback, categoryID)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.listener = context as? FAQActivityListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match the bundle built in FAQActivity.showDetailsFragment. Missing arguments
        // leave all three fields null.
        arguments?.let {
            categoryID = it.getString("categoryID")
            articleID = it.getString("articleID")
            title = it.getString("title")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = CustomArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without a category, no load is started from here.
        if (this.categoryID != null) {
            binding.customArticleView.setArticleID(this.articleID)
            viewModel.getAllArticleByCategoryID(this.categoryID)
        }
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.showLoadingIndicatorLiveData.observe(viewLifecycleOwner) { show ->
            showLoadingIndicator(show)
        }
        viewModel.showErrorMessageLiveData.observe(viewLifecycleOwner) { messageID ->
            showErrorMessage(messageID)
        }
        viewModel.updateArticlesLiveData.observe(viewLifecycleOwner) { articles ->
            articles?.let { updateArticles(it) }
        }
    }

    private fun showErrorMessage(@StringRes stringResID: Int) {
        if (isAdded) {
            // The resource ID is resolved with the fragment's context, which is non-null while
            // isAdded holds.
            val message = AppUtils.getStringOrEmpty(context, stringResID)
            listener?.showMessage(message)
        }
    }

    private fun showLoadingIndicator(show: Boolean) {
        if (isAdded) {
            listener?.showActivityLoadingIndicator(show)

        }
    }

    private fun updateArticles(articles: List<Article>) {
        if (isAdded) {
            binding.customArticleView.updateArticles(this.title, articles, postFeedbackListener)
        }
    }

}
