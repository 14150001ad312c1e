/*
 * Shows one home-screen tab as a single RecyclerView whose adapter and layout depend on the
 * component name in the fragment arguments: a vertical list of rows for "TabbedPage" or a grid of
 * slides for "OutfitBlueprints". Tab content comes from the view model by tab position. Link
 * events from the list adapter are parsed into a navigation type, target and filters and handed to
 * the view model, while landing-page events open a new HomeFragmentV2 in the host activity. On
 * resume and pause, visible view holders implementing LifecycleDependent are told to start or
 * stop.
 */
package com.jd.vallario.ui.home.tab

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.home.HomeFragmentV2
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsAdapter
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsDetailsActivity
import com.jd.vallario.ui.home.tab.module.LifecycleDependent
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SingleRecyclerBaseBinding
import org.json.JSONObject
import java.net.URLDecoder
import javax.inject.Inject

@AndroidEntryPoint
class HomeTabFragment : Hilt_HomeTabFragment() {

    /**
     * Set in onCreateView; onResume and onPause read it, so they rely on the view having been
     * created first.
     */
    private lateinit var mBinding: SingleRecyclerBaseBinding
    /**
     * Only set for the "TabbedPage" component; the null-safe calls below skip both navigation
     * observers for any other component.
     */
    private var homeTabAdapter: HomeTabAdapter? = null
    /**
     * Only set for "OutfitBlueprints" and only when the tab has slides.
     */
    private var homeBluePrintsAdapter: HomeBluePrintsAdapter? = null

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    private val homeTabViewModel: HomeTabViewModel by viewModels()

    companion object {
        private const val KEY_COMPONENT = "component"
        private const val KEY_POSITION = "tabPosition"

        // Arguments go into a Bundle so they survive the system recreating the fragment; a null
        // component makes initializeViews build no adapter at all.
        fun getInstance(component: String?, tabPosition: Int): HomeTabFragment {
            val fragment = HomeTabFragment()

            val args = Bundle()
            args.putString(KEY_COMPONENT, component)
            args.putInt(KEY_POSITION, tabPosition)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_tab, container, false
        )
        initializeViews()
        return mBinding.root
    }

    private fun initializeViews() {
        arguments?.let {
            // A missing position falls back to tab 0, and the content is returned directly rather
            // than observed.
            val tabContent = homeTabViewModel.getTabContent(it.getInt(KEY_POSITION, 0))
            val component = it.getString(KEY_COMPONENT)
            component?.let { componentName ->
                if (componentName.equals("TabbedPage", true)) {
                    homeTabAdapter =
                        HomeTabAdapter(requireContext(), tabContent.body?.rows)
                    mBinding.recyclerView.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                    mBinding.recyclerView.adapter = homeTabAdapter
                } else if (componentName.equals("OutfitBlueprints", true)) {
                    // With no slides the let yields null and the grid gets a null adapter; inside
                    // the click lambda, it is still the arguments bundle, so the details activity
                    // gets both the tapped slide and this tab's position.
                    homeBluePrintsAdapter = tabContent.slides?.let { blueprints ->
                        HomeBluePrintsAdapter(blueprints,
                            onClickSlide = { pos ->
                                val intent = Intent(
                                    requireActivity(),
                                    HomeBluePrintsDetailsActivity::class.java
                                )
                                intent.putExtra("slide_position", pos)
                                intent.putExtra(KEY_POSITION,
                                    it.getInt(KEY_POSITION, 0))
                                startActivity(intent)
                            })
                    }
                    // Read once when the view is built; onConfigurationChanged below does not
                    // change the column count.
                    val spanCount = if (isLandscape()) {
                        5
                    } else {
                        3
                    }

                    mBinding.recyclerView.layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
                    mBinding.recyclerView.adapter = homeBluePrintsAdapter
                }
            }
        }
        // For example, a link whose filters parameter is the encoded JSON {"color":"red"} yields
        // one ProductFilter with key color and value red; type must be the exact name of a
        // Banner.NavigationType constant because valueOf is used.
        homeTabAdapter?.meshLinkNavigation?.observe(
            viewLifecycleOwner,
            { meshLink: String? ->
                meshLink?.let {uri->
                    if (uri.isNotEmpty()){
                        val url = Uri.parse(uri)

                        // All three query parameters are required, since the casts to non-null
                        // String accept no missing value.
                        val type = url.getQueryParameter("type") as String
                        val target = url.getQueryParameter("target") as String
                        val filters = url.getQueryParameter("filters") as String

                        val navigationType = Banner.NavigationType.valueOf(type)
                        // getQueryParameter already decodes once; URLDecoder decodes the filters
                        // value a second time before JSON parsing.
                        val filtersJson = JSONObject(URLDecoder.decode(filters, "UTF-8"))
                        // Every key/value pair of the decoded filters becomes a product filter
                        val keys = filtersJson.keys()
                        val productFilters = ArrayList<ProductFilter>()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Every filter value must be a JSON string; a number or nested object
                            // does not pass this cast.
                            val value = filtersJson.get(key) as String
                            productFilters.add(ProductFilter(null, key, null, value, false))
                        }

                        // Both the parsed JSON object and the filter list derived from it are
                        // passed on.
                        homeTabViewModel.performAction(
                            navigationType,
                            target,
                            "",
                            filtersJson,
                            productFilters,
                            null,
                            ""
                        )
                    }
                }
            }
        )

        // Null or empty targets are ignored; any other string becomes the "target" argument of a
        // new HomeFragmentV2.
        homeTabAdapter?.landingPageNavigation?.observe(viewLifecycleOwner, { landingPage: String? ->
            landingPage?.run {
                if (this.isNotEmpty()) addFragment(this)
            }
        })
    }

    private fun addFragment(target: String) {
        val fragment = HomeFragmentV2()
        val bundle = Bundle()
        bundle.putString("target", target)
        fragment.arguments = bundle
        // Only a MainActivity host can load the new fragment; with any other context nothing
        // happens.
        if (context is MainActivity) {
            (context as MainActivity).loadFragment(fragment)
        }
    }

    private fun isLandscape() : Boolean{
        val resources: Resources = requireContext().resources
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Rebinds the list rows for the new configuration; the blueprint grid is not refreshed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        homeTabAdapter?.notifyDataSetChanged()
    }

    /**
     * Only attached children are visited, so holders scrolled off screen are not notified.
     */
    override fun onResume() {
        var i = 0
        val n = mBinding.recyclerView.childCount
        while (i < n) {
            val itemView = mBinding.recyclerView.getChildAt(i)
            val holder = mBinding.recyclerView.findContainingViewHolder(itemView)

            if (holder is LifecycleDependent) {
                holder.onReady()
            }
            i++
        }
        // Holders are notified before the base onResume runs.
        super.onResume()
    }

    /**
     * Mirrors onResume: each attached LifecycleDependent holder is stopped before the base onPause
     * runs.
     */
    override fun onPause() {
        var i = 0
        val n = mBinding.recyclerView.childCount
        while (i < n) {
            val itemView = mBinding.recyclerView.getChildAt(i)
            val holder = mBinding.recyclerView.findContainingViewHolder(itemView)

            if (holder is LifecycleDependent) {
                holder.onStop()
            }
            i++
        }
        super.onPause()
    }
}
