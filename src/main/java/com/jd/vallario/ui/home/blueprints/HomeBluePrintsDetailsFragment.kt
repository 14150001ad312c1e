/*
 * Shows one blueprint slide. The fragment reads a slide and tab position from its arguments and
 * gets the matching Spots from HomeBluePrintsViewModel. It loads the mobile background image into
 * the hero view and hands up to six items to fixed spot views, sized from the screen height minus
 * the status bar and action bar. getSpotData must run before the bottom-right height is chosen,
 * because that call sets the flag the loop reads.
 */
package com.jd.vallario.ui.home.blueprints

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.HomeBluePrintsBinding
import com.bumptech.glide.Glide
import com.jd.vallario.R
import com.vallario.domain.entities.home.Spots
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger
import kotlin.math.ceil

@AndroidEntryPoint
class HomeBluePrintsDetailsFragment : Hilt_HomeBluePrintsDetailsFragment() {

    private lateinit var mBinding : HomeBluePrintsBinding

    private  val homeBluePrintsViewModel: HomeBluePrintsViewModel by viewModels()
    private var spotsData: Spots? = null

    /**
     * Uses the platform status_bar_height dimension when it exists, otherwise 24dp rounded up
     * (66px at density 2.75). Any failure is logged and yields 0, which only makes the computed
     * container taller.
     */
    private fun getStatusBarHeight(): Int {
        return try {
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else ceil((24 * resources.displayMetrics.density).toDouble()).toInt()
        } catch (e: Exception) {
            ErrorLogger.log(e, true)
            0
        }
    }

    companion object

    /**
     * Stores both positions under the same keys that onViewCreated reads back; a missing key there
     * falls back to 0.
     */
    fun newInstance(slidePosition: Int, tabPosition: Int): HomeBluePrintsDetailsFragment {
        val bundle = Bundle()
        bundle.putInt("slide_position", slidePosition)
        bundle.putInt("tabPosition", tabPosition)
        return HomeBluePrintsDetailsFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding  = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_blueprint_view, container, false
        )
        mBinding.viewModel = homeBluePrintsViewModel
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        homeBluePrintsViewModel.trackScreenViewed( "Home Blueprints", HomeBluePrintsDetailsFragment::class.java.simpleName)
    }

    private fun isLandscape(): Boolean {
        return  resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val height = Resources.getSystem().displayMetrics.heightPixels
        val width = Resources.getSystem().displayMetrics.widthPixels
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        val toolBarHeight = TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            resources.displayMetrics
        )

        // Both dimensions lose the status bar and the toolbar: a 1080x2400 portrait screen with a
        // 63px status bar and a 147px toolbar gives containerHeight 2190.
        var containerHeight = height - (getStatusBarHeight() + toolBarHeight)
        val containerWidth = width - (toolBarHeight + getStatusBarHeight())
        val activity = activity as HomeBluePrintsDetailsActivity?
        activity?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeButtonEnabled(true)
        }

        val argument = arguments
        argument?.let {
            spotsData = homeBluePrintsViewModel.getSpotData(
                it.getInt("slide_position", 0),
                it.getInt("tabPosition", 0)
            )
            spotsData?.let {

                if (isLandscape())
                    // The integer division truncates the ratio first: on 2400x1080 the width is
                    // 2190 and the height is 870, and 2190/870 is 2, so the height becomes
                    // 2190*2*0.65 = 2847.
                    containerHeight = (containerWidth * (containerWidth / containerHeight) * 0.65).toInt()

                // containerHeight / 3 is integer division before scaling, so 2190 gives 730*0.65 =
                // 474.5. The medium size is about 98.5% of the container, so 2190 gives about
                // 2156.8.
                val smallSpotsHeight = containerHeight / 3 * 0.65
                val mediumSpotsHeight = containerHeight / 0.66 * 0.65
                // The layoutParams are changed in place, so requestLayout is needed for the new
                // height to apply.
                mBinding.spotContainer.layoutParams?.height = containerHeight
                mBinding.spotContainer.requestLayout()
                mBinding.heroImage.scaleType = ImageView.ScaleType.FIT_START

                val image = it.backgroundImage.mobile
                val context = mBinding.heroImage.context
                Glide.with(context).load(image).into(mBinding.heroImage)
                // Items map by position to the spot views five, six, three, four, one and two; any
                // item past the sixth is not shown.
                for (indexed in it.items.withIndex()) {
                    when (indexed.index) {
                        0 -> mBinding.spotFive.setUpContent(indexed.value, smallSpotsHeight)
                        1 -> mBinding.spotSix.setUpContent(indexed.value, smallSpotsHeight)
                        2 -> mBinding.spotThree.setUpContent(indexed.value, smallSpotsHeight)
                        3 -> {

                            // showBottomRightSpot is true only when this Spots has a sixth item,
                            // so spot four shrinks to the small height when spot two is also
                            // filled.
                            val bottomRightSpotHeight =
                                if (homeBluePrintsViewModel.showBottomRightSpot.get() == true)
                                    smallSpotsHeight
                                else
                                    mediumSpotsHeight

                            mBinding.spotFour.setUpContent(indexed.value, bottomRightSpotHeight)
                        }

                        4 -> {
                            mBinding.spotOne.setUpContent(indexed.value, smallSpotsHeight)
                            mBinding.rowSix?.gravity = Gravity.CENTER_VERTICAL
                        }
                        5 -> {
                            mBinding.spotTwo.setUpContent(indexed.value, smallSpotsHeight)
                            mBinding.rowSeven?.gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                }

            }
        }
    }
}
