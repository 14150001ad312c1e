/*
 * Runs a paged in-store tutorial and then hands over to the store selector. onViewCreated finds
 * the views and sets the toolbar title. It then builds five screens, binds them to a ViewPager2
 * with a TabLayout page indicator, and wires the Next/Done and Skip buttons. A page-change
 * callback keeps the Next button label in step with the current page, and the viewed flag is
 * written to shared preferences each time the view is created. Finishing replaces this fragment in
 * the activity's content frame with StoreSelectorFragment, passing on the same arguments.
 */
package com.jd.vallario.ui.instoremode.tutorial

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AppTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorFragment
import com.jd.vallario.util.CustomButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import errors.InstoreSession
import toolbar.ToolbarListener

@AndroidEntryPoint
class InstoreTutorialContainerFragment : Hilt_InstoreTutorialContainerFragment() {

    @Inject
    lateinit var appTracker: AppTracker

    /**
     * These lateinit views are assigned only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2
    lateinit var titles : List<TutorialScreenData>
    lateinit var tabLayout: TabLayout
    lateinit var nextButton: CustomButton
    lateinit var skipButton: CustomButton

    /**
     * Must be set through setToolbarListener before onViewCreated runs, because setToolbarText
     * reads it there.
     */
    internal lateinit var toolbarListener: ToolbarListener

    /**
     * Fires for swipes as well as button taps, so the Next/Done label follows every page change.
     */
    private val onTutorialPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateNextButton(position)
        }
    }

    /**
     * Parcelable so each page can carry its data in its arguments bundle; imageName holds a
     * drawable resource id, and extra is null where a page shows no hint.
     */
    @Parcelize
    data class TutorialScreenData(
        val title: String,
        val description: String,
        val imageName: Int,
        val extra: String?
    ) : Parcelable

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_instore_tutorial_container, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initViewPager so the pager no longer calls into this
        // fragment.
        viewPager.unregisterOnPageChangeCallback(onTutorialPageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, including returns from the background.
        appTracker.trackScreen("Instore mode tutorials", this::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.container)
        tabLayout = view.findViewById(R.id.instore_tutorial_circle_indicator)
        nextButton = view.findViewById(R.id.instore_tutorial_next_button)
        skipButton = view.findViewById(R.id.instore_tutorial_skip_button)

        setToolbarText()
        initViewPager()
        initButtons()
        savedTutorialsViewedFlag()
    }

    /**
     * Builds the screens in display order; only the first has an extra swipe hint, and getString
     * needs the fragment to be attached.
     */
    fun buildData() {
        titles =
            listOf(
                TutorialScreenData(
                    title = getString(R.string.instore_tutorial_welcome_title),
                    description = getString(R.string.instore_tutorial_welcome_text),
                    imageName = R.drawable.ic_icon_instore_store,
                    extra = getString(R.string.instore_tutorial_welcome_swipe_hint)
                ),
                TutorialScreenData(
                    title = getString(R.string.instore_tutorial_nearest_title),
                    description = getString(R.string.instore_tutorial_nearest_text),
                    imageName = R.drawable.ic_icon_instore_location,
                    extra = null
                ),
                TutorialScreenData(
                    title = getString(R.string.instore_tutorial_request_title),
                    description = getString(R.string.instore_tutorial_request_text),
                    imageName = R.drawable.ic_icon_instore_footwear,
                    extra = null
                ),
                TutorialScreenData(
                    title = getString(R.string.instore_tutorial_wishlist_title),
                    description = getString(R.string.instore_tutorial_wishlist_text),
                    imageName = R.drawable.ic_icon_instore_heart,
                    extra = null
                ),
                TutorialScreenData(
                    title = getString(R.string.instore_tutorial_exclusives_title),
                    description = getString(R.string.instore_tutorial_exclusives_text),
                    imageName = R.drawable.ic_icon_instore_calendar,
                    extra = null
                ),
            )
    }

    fun initViewPager() {
        buildData()
        // The adapter is tied to this fragment, so the page fragments follow its lifecycle.
        val adapter = InstoreModeTutorialAdapter(this, titles)
        viewPager.adapter = adapter
        // The TabLayout only serves as a page indicator, so its tabs need no setup.
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { _: TabLayout.Tab, _: Int -> }
            .attach()
        // Registered after the adapter is set, so callbacks report positions within titles.
        viewPager.registerOnPageChangeCallback(onTutorialPageChangeCallback)
    }

    /**
     * With five pages, position 4 is the last, so it shows Done, and positions 0 to 3 show Next;
     * if there is no adapter, the label stays Next.
     */
    private fun updateNextButton(position: Int) {
        val itemCount = viewPager.adapter?.itemCount
        if (itemCount != null && position == (itemCount - 1)) {
            nextButton.text = getString(R.string.instore_tutorial_done_button)
        } else {
            nextButton.text = getString(R.string.instore_tutorial_next_button)
        }
    }

    fun initButtons() {
        nextButton.setOnClickListener {
            val adapter = viewPager.adapter
            // Uses the same last-page test as updateNextButton: on the final page it finishes,
            // otherwise it moves forward one page.
            if (adapter != null && viewPager.currentItem == adapter.itemCount - 1) {
                finishTutorials()
            } else {
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }
        // Skip finishes the tutorial from any page without visiting the rest.
        skipButton.setOnClickListener { finishTutorials() }
    }

    fun finishTutorials() {
        val storeSelectorFragment = StoreSelectorFragment()
        // The same arguments bundle is forwarded, so the store selector gets whatever this
        // fragment was given; if there is no activity, nothing is replaced.
        storeSelectorFragment.arguments = arguments
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.instore_mode_content_frame, storeSelectorFragment)?.commit()
    }

    /**
     * Uses the InstoreSession key as both the preferences file name and the boolean key, so
     * readers must use it for both. It runs on every view creation, so the flag is set once the
     * tutorial is shown, not when it is finished, and it is skipped when there is no context.
     */
    fun savedTutorialsViewedFlag() {
        val sharedPreferences = context?.getSharedPreferences(
            InstoreSession.instance.tutorialsViewedKey,
            Context.MODE_PRIVATE
        )
        sharedPreferences?.edit {
            putBoolean(
                InstoreSession.instance.tutorialsViewedKey,
                true
            )
        }
    }

    /**
     * Gives one page per screen, each created through InstoreTutorialFragment.getInstance with the
     * data at that position.
     */
    class InstoreModeTutorialAdapter(fragment: Fragment, private val titles: List<TutorialScreenData>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount() = titles.size
        override fun createFragment(position: Int) = InstoreTutorialFragment.getInstance(titles[position])
    }

    fun setToolbarListener(callback: ToolbarListener) {
        toolbarListener = callback
    }

    fun setToolbarText() {
        // Throws if setToolbarListener has not been called before the view is created.
        toolbarListener.setToolbarText(getString(R.string.instore_tutorial_main_title))
    }
}
