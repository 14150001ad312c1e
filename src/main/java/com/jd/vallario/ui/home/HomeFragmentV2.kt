/*
 * Builds the home screen: it inflates the binding, asks the view model to fetch home content when
 * arguments exist, and shows the first content entry as a banner above a tabbed pager.
 * onCreateView starts the fetch and then calls initializeView, which registers the observers. Each
 * emission of homeContentList stores foundPage, and the tab-title callback reads that field later.
 * A configuration change removes the observers, registers them again, and collapses the app bar in
 * landscape.
 */
package com.jd.vallario.ui.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.entities.config.ReleaseType
import app.databinding.HomeBinding
import errors.ImageLoader
import com.vallario.domain.entities.home.FoundPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragmentV2 : Hilt_HomeFragmentV2(), ActionBarProperties {

    private val homeViewModel: HomeViewModel by viewModels()
    private var homePagerAdapter: HomePagerAdapter? = null
    private lateinit var mBinding: HomeBinding
    private var foundPage: FoundPage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        mBinding.viewModel = homeViewModel
        // The fetch runs only when arguments were supplied. With null arguments the observers are
        // still registered, but nothing here requests content.
        arguments?.let {
            val releaseType = homeViewModel.getReleaseType()
            // STORE and any unmatched type map to "live", so a STORE build fetches the same
            // content label as LIVE.
            val releaseTypeAsString = when(releaseType) {
                ReleaseType.LIVE -> "live"
                ReleaseType.UAT -> "uat"
                ReleaseType.STORE -> "live"
                ReleaseType.DEV -> "dev"
                else -> "live"
            }
                // The target falls back to "home" when the bundle has no "target" key.
                val target = requireArguments().getString("target", "home")
                homeViewModel.fetchHomeContent(target, releaseTypeAsString)
                homeViewModel.getSnippet()
        }
        initializeView()
        return mBinding.root
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.HOME
    }

    override fun getLogoVisibility(): Int {
        return View.VISIBLE
    }

    override fun getTitle(): String {
        return ""
    }

    private fun initializeView() {
        val binding: HomeBinding = mBinding
        homeViewModel.homeContentList.observe(viewLifecycleOwner) { content ->
            foundPage = content.foundPage

            // getOrNull keeps an empty content list from throwing. A null component makes the
            // case-insensitive equals below false, so the banner is skipped.
            var component = foundPage?.content?.getOrNull(0)?.component
            if(component.equals("TabbedPage", ignoreCase = true)){
                // get(0) cannot fail here, because the component check passed only if entry 0
                // exists.
                val source = foundPage?.content?.get(0)?.content?.banner?.source
                val aspectRatio = foundPage?.content?.get(0)?.content?.banner?.aspectRatio
                // The banner loads only when both source and aspectRatio are present.
                if (source != null && aspectRatio != null) {
                ImageLoader.loadWithAspectRatio(
                    binding.bannerImage,
                    source,
                    aspectRatio,
                    1
                    )
                }
            }

            homeViewModel.setBluePrintTitleVisibility()

            //For Tab Titles and viewpager settings
            val tabs = foundPage?.content?.getOrNull(0)?.content?.tabs
            // With no tabs the adapter becomes null, which clears the pager's adapter below.
            homePagerAdapter =
                tabs?.let {
                    HomePagerAdapter(
                        it.size,
                        childFragmentManager,
                        lifecycle,
                        foundPage?.content?.get(0)?.component
                    )
                }
            // Setting the limit to the tab count keeps every tab page alive. For example, 3 tabs
            // give a limit of 3.
            tabs?.let { binding.viewPager.offscreenPageLimit = it.size }
            binding.viewPager.adapter =
                homePagerAdapter
            if (tabs != null && tabs.size > 1) {
                // The callback reads foundPage when each tab is configured. OutfitBlueprints tabs
                // take their text field, and every other component takes header.name.
                TabLayoutMediator(binding.tabLayout, mBinding.viewPager) { tab, position ->
                    component = foundPage?.content?.get(0)?.component
                    tab.text = if(component.equals("OutfitBlueprints", ignoreCase = true)) {
                        foundPage?.content?.get(0)?.content?.tabs?.get(position)?.text
                    } else {
                        foundPage?.content?.get(0)?.content?.tabs?.get(position)?.header?.name
                    }
                }.attach()
            } else {
                // With one tab or none, the tab strip is hidden.
                binding.tabLayout.visibility = View.GONE
            }
        }

        homeViewModel.errorCode.observe(viewLifecycleOwner) {
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Observers are removed first because initializeView adds new lambdas on the same owner.
        // Without this, each update would be handled once per earlier registration.
        homeViewModel.homeContentList.removeObservers(viewLifecycleOwner)
        homeViewModel.errorCode.removeObservers(viewLifecycleOwner)
        initializeView()
        val orientation = newConfig.orientation
        // The app bar stays expanded in portrait and collapses in landscape.
        mBinding.appBarLayout.setExpanded(orientation != Configuration.ORIENTATION_LANDSCAPE)
    }
}
