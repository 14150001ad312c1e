/*
 * Shows the FAQ home screen as one RecyclerView driven by HomeAdapter. User actions in the adapter
 * (see all, search, closing search, votes, support buttons) come back through lambdas that call
 * the view model or the host. LiveData results from the view model are pushed back into the
 * adapter. onAttach must run first so the host listeners are set. onViewCreated builds the adapter
 * before it registers the observers, so emitted data always finds an adapter to update.
 */
package com.jd.vallario.ui.faq.faqhome

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import errors.AppUtils
import app.databinding.FragmentFaqHomeBinding
import com.jd.vallario.ui.faq.FAQActivityListener
import com.jd.vallario.ui.faq.faqhome.adapter.HomeAdapter
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.FAQ
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQHomeFragment : Hilt_FAQHomeFragment() {

    private lateinit var binding: FragmentFaqHomeBinding

    private var faqActivityListener: FAQActivityListener? = null
    private var fragmentInteractionListener: FAQHomeFragmentInteractionListener? = null
    private var homeAdapter: HomeAdapter? = null

    private val viewModel: FAQHomeViewModel by viewModels()

    /**
     * Forwards a "see all" tap to the host, always with the constant 6 as the type and the three
     * adapter values unchanged.
     */
    private val onSeeAllClickListener: (String?, String?, String?) -> Unit = { categoryCode, section, title ->
        fragmentInteractionListener?.showDetailsFragment(
            6,
            categoryCode,
            section,
            title
        )
    }

    private val onSearchQuery: (String) -> Unit = { query ->
        if (isAdded) {
            viewModel.getKeySearch(query)
        }
    }

    private val searchClosed: () -> Unit = {
        if (isAdded) {
            viewModel.resetSearch()
        }
    }

    private val postFeedback: (String, String) -> Unit = { articleId, vote ->
        if (isAdded) {
            // If the adapter is not yet created, the vote is sent as a non-search vote.
            viewModel.postVote(articleId, vote, homeAdapter?.isSearchEnabled() ?: false)
        }
    }

    private val onTwitterSupport: () -> Unit = {
        if (isAdded) {
            navigateToTwitterSupport()
        }
    }

    private val onMessageSupport: () -> Unit = {
        if (isAdded) {
            composeEmail()
        }
    }

    private fun composeEmail() {
        if (isAdded) {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@store.example"))
            }

            // resolveActivity returns null when no installed app handles mailto, and then nothing
            // is started.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    // Opens the profile in the Twitter app when it is installed, otherwise in the browser.
    private fun navigateToTwitterSupport() {
        // getPackageInfo throws when the Twitter app is not installed, which selects the web URL
        // in the catch branch.
        val intent = try {
            requireContext().packageManager.getPackageInfo("com.twitter.android", PackageManager.PackageInfoFlags.of(0))
            Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplestore")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } catch (e: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestore"))
        }
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe casts leave a listener null when the host does not implement it, which turns
        // later calls on it into no-ops.
        faqActivityListener = context as? FAQActivityListener
        fragmentInteractionListener = context as? FAQHomeFragmentInteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isAdded) {
            // Vote statuses are requested before the adapter exists, but their result is only
            // delivered through the observers registered below.
            viewModel.loadVoteStatusList()
            homeAdapter = HomeAdapter(
                onSeeAllClickListener,
                onSearchQuery,
                searchClosed,
                postFeedback,
                onTwitterSupport,
                onMessageSupport
            )

            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = homeAdapter
            homeAdapter!!.notifyDataSetChanged()

            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // adapter is not touched after that.
            viewModel.showLoadingIndicatorLiveData.observe(viewLifecycleOwner, ::showLoadingIndicator)
            viewModel.updateCategoryListLiveData.observe(viewLifecycleOwner, ::updateCategoryList)
            viewModel.showErrorMessageLiveData.observe(viewLifecycleOwner, ::showMessage)
            viewModel.updateSearchFAQLiveData.observe(viewLifecycleOwner, ::updateSearchFAQ)
            // The non-null assertion throws if the view model ever emits null here.
            viewModel.resetSearchLiveData.observe(viewLifecycleOwner) { list -> resetSearch(list!!) }
            viewModel.voteResponseLiveData.observe(viewLifecycleOwner, ::voteResponse)
        }
    }

    private fun resetSearch(list: List<FAQ>) {
        if (isAdded) {
            homeAdapter?.let {
                it.setSearchEnable(false)
                // Leaves search mode and shows the first FAQ's articles again; an empty list makes
                // first() throw.
                it.updateArticleList(list.first().articles, false)
            }
        }
    }

    fun showLoadingIndicator(show: Boolean) {
        if (isAdded) {
            faqActivityListener?.showActivityLoadingIndicator(show)
        }
    }

    fun updateCategoryList(categoryList: List<FAQ>) {
        if (isAdded) {
            homeAdapter?.let {
                it.setData(categoryList)
                // The adapter keeps the whole category list, but the article section is filled
                // from the first category only.
                it.updateArticleList(categoryList.first().articles, false)
            }
        }
    }

    fun updateSearchFAQ(list: List<Article>) {
        if (isAdded) {
            homeAdapter?.let {
                it.setDisplaySearchResult(true)
                // The results are marked as displayed, and the adapter's current search flag is
                // passed along with them.
                it.updateArticleList(list, it.isSearchEnabled())
            }
        }
    }

    fun showMessage(errorMessageId: Int) {
        if (isAdded) {
            // The message id is resolved with the possibly null context before it is handed to the
            // host.
            val message = AppUtils.getStringOrEmpty(context, errorMessageId)
            faqActivityListener?.showMessage(message)
        }
    }

    fun voteResponse(list: List<Article>) {
        if (isAdded) {
            homeAdapter?.updateVoteStatus(list)
        }
    }

    companion object

    /**
     * The host activity implements this to open the details screen; the three values are passed
     * through from the adapter as given.
     */
    interface FAQHomeFragmentInteractionListener {
        fun showDetailsFragment(type: Int, value1: String?, value2: String?, value3: String?)
    }
}
