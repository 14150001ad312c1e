/*
 * Shows a bottom sheet that lists story-sharing targets for one share. onCreateView inflates the
 * binding, converts the "shareToStory" argument to a domain object and fills the list. An adapter
 * callback launches any intent it yields, and any result from the launched activity dismisses the
 * sheet. onViewCreated opens the sheet fully expanded.
 */
package com.jd.vallario.ui.banners.views.sharestory

import app.analytics.AppTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jd.vallario.R
import com.jd.vallario.ui.banners.views.sharestory.adapter.SharingOptionsAdapter
import converters.ShareToStoryConverter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShareToStoryBinding
import javax.inject.Inject

@AndroidEntryPoint
class ShareStoryBottomSheetDialog():
    Hilt_ShareStoryBottomSheetDialog() {

    @Inject lateinit var appTracker: AppTracker
    lateinit var mBinding: ShareToStoryBinding
    val viewModel: ShareToStoryViewModel by viewModels()


    /**
     * It is registered as a property so it exists before the fragment starts, as launcher
     * registration requires.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            dismiss()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.share_story_dialog, container, false)
        mBinding.viewModel = viewModel
        // This needs mBinding assigned first, since showSharingOptions writes to it; a missing
        // argument leaves the list without an adapter.
        arguments?.getParcelable<ShareToStoryParcelable>(
            "shareToStory"
        )?.let {
            showSharingOptions(ShareToStoryConverter().convert(it))
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {
            // This throws ClassCastException if the dialog is not a BottomSheetDialog.
            val bsd = it as BottomSheetDialog
            bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun showSharingOptions(shareTo: com.vallario.domain.navigation.ShareToStory) {
        val options = viewModel.getSharingOptions()
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.storyList.layoutManager = layoutManager
        // A null intent from the adapter launches nothing and leaves the sheet open.
        mBinding.storyList.adapter = SharingOptionsAdapter(requireContext(),
            options, shareTo){intent ->
            intent?.let { activityResult.launch(it) }
        }
        viewModel.updateShareStoryContent(shareTo)
        // Tapping the image closes the sheet without sharing.
        mBinding.storyImage.setOnClickListener {
            dismiss()
        }
    }

    companion object {
    }
}
