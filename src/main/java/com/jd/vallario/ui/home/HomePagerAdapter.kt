/*
 * Supplies ViewPager2 pages for the home tabs. The page count is fixed when the adapter is built,
 * and each position gets a HomeTabFragment made from the shared component and that index.
 */
package com.jd.vallario.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jd.vallario.ui.home.tab.HomeTabFragment

class HomePagerAdapter(
    private val tabsCount: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val component: String?
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // The same component is passed for every position, so pages differ only by index.
        return HomeTabFragment.getInstance(component, position)
    }

    override fun getItemCount(): Int {
        return tabsCount
    }
}
