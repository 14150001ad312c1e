/*
 * Shows a scrollable list of brands from BrandsListViewModel and opens a product list when an
 * entry is chosen. onCreateView inflates the binding, creates an empty adapter, asks the view
 * model to fetch brands, then feeds each list emitted by brandList into the adapter and shows each
 * error resource as a snackbar. The adapter gets performAction as its callback, which passes every
 * argument unchanged to NavigationController.openProductList. A custom layout manager shows or
 * hides the fast scroller after each layout pass, and onResume reports a screen view each time it
 * runs.
 */
package com.jd.vallario.ui.presentation.brands

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.ui.presentation.brands.adapter.BrandsListAdapter
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BrandsListBinding
import errors.AppUtils
import javax.inject.Inject
import app.navigation.NavigationController
import snackbar.SnippetSnackbarManager

@AndroidEntryPoint
class BrandsListFragment : Hilt_BrandsListFragment(), ActionBarProperties {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var mBinding: BrandsListBinding

    @Inject
    lateinit var navigationController: NavigationController

    private val viewModel: BrandsListViewModel by viewModels()

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    /**
     * Null until initializeViews runs; the brandList collector calls it with a safe call, but the
     * layout check uses !! and so relies on it being set first.
     */
    private var brandsListAdapter: BrandsListAdapter? = null

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.PRODUCTLIST
    }

    override fun getTitle(): String {
        return getString(R.string.menu_brands)
    }

    override fun getLogoVisibility() = View.GONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_brands, container, false)

        mBinding.viewModel = viewModel

        initializeViews()

        getBrandsList()

        // The collector pauses while the view is below STARTED and is cancelled with the view
        // lifecycle, so it never refreshes an adapter for a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.brandList.collect { list ->
                brandsListAdapter?.refreshList(list)
            }
        }

        // The !! throws if a null resource id is ever posted.
        viewModel.errorMessageResId.observe(viewLifecycleOwner) {
            showSnackBarMessage(
                AppUtils.getStringOrEmpty(requireContext(), it!!)
            )
        }


        return mBinding.root
    }

    private fun initializeViews() {
        // The adapter starts with an empty ArrayList; rows appear only after refreshList receives
        // data.
        val brandsList = arrayListOf<Brand>()

        brandsListAdapter =
            BrandsListAdapter(brandsList, requireActivity(), customerRepositoryClean,
                ::performAction)
        mBinding.recViewBrandsList.adapter = brandsListAdapter
        setFastScrollerToRecyclerView()
        mBinding.indexLayoutManager.attach(mBinding.recViewBrandsList)
    }

    private fun performAction(title: String?,
                               link: String?,
                               productFilter: List<ProductFilter>?,
                               brandId: String?,
                               selectCategory: Boolean,
                               featureBannerTitle: String?,
                               stopWatchDealsLandingPage: Boolean,
                               stopWatchSportsSelectedList: Boolean,
                               stopStoreSelectShoesList: String?) {
        // Passes all nine arguments through in the same order without checking them.
        navigationController.openProductList(title,
            link,
            productFilter,
            brandId,
            selectCategory,
            featureBannerTitle,
            stopWatchDealsLandingPage,
            stopWatchSportsSelectedList,
            stopStoreSelectShoesList)
    }

    private fun setFastScrollerToRecyclerView() {
        mBinding.recViewBrandsList.layoutManager =
            object : LinearLayoutManager(activity?.applicationContext,
                LinearLayoutManager.VERTICAL,
                false) {
                // Show the fast scroller only when the list does not fit on screen
                @SuppressLint("SwitchIntDef")
                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                    super.onLayoutChildren(recycler, state)
                    // Only positions 0 and NO_POSITION change visibility; when the list is
                    // scrolled past the top, the scroller keeps its last state.
                    val firstItem = findFirstVisibleItemPosition()
                    when (firstItem) {
                        0 -> {
                            mBinding.fastScroller.visibility =
                                if (brandsListAdapter?.itemCount!! > findLastVisibleItemPosition() - firstItem + 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }
                        // NO_POSITION means no row is laid out, as happens with an empty list.
                        RecyclerView.NO_POSITION -> {
                            mBinding.fastScroller.visibility = View.GONE
                        }
                    }
                }
            }
        mBinding.fastScroller.setRecyclerView(mBinding.recViewBrandsList)
        // Sets the layout and view ids the scroller inflates for its bubble and line.
        mBinding.fastScroller.setViewsToUse(R.layout.recycler_view_fast_scroller,
            R.id.tvFastScrollerBubble,
            R.id.ivFastScrollerLine)
    }

    private fun showSnackBarMessage(errorMessage: String) {
        // A new manager is built for each message, using the current context.
        val snippetSnackbarManager = SnippetSnackbarManager(context)
        snippetSnackbarManager.showSnackbarWithCloseAction(errorMessage,
            mBinding.container,
            false,
            0)
    }

    fun getBrandsList() {
        viewModel.fetchBrandsList()
    }

    /**
     * Only forwards the keyword; the adapter changes only through the brandList collector.
     */
    fun filterListBySearchItem(searchKeyword: String) {
        viewModel.searchBrandsList(searchKeyword)
    }

    override fun onResume() {
        super.onResume()
        val screenName = BrandsListFragment::class.java.simpleName
        // The screen name comes from the class's simple name.
        viewModel.trackScreenViewed("Brand List", screenName)
    }
}
