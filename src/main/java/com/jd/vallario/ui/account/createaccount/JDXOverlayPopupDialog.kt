/*
 * Shows a two-image popup dialog over a transparent window. The right image is loaded from the
 * loyalty configuration when every link of that config chain is non-null. Tapping the right image
 * navigates and then dismisses, while tapping the left image only dismisses. Hilt fills both
 * injected fields before onCreateView reads them, and the binding is created only in onCreateView.
 */
package com.jd.vallario.ui.account.createaccount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.banner.ui.ImageLoader
import app.databinding.ImagePairBinding
import app.navigation.NavigationController

import androidx.databinding.DataBindingUtil

import com.jd.vallario.R
import com.vallario.domain.repositories.AppConfigRepository

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog fragment showing the JDX upgrade popup.
 */
@AndroidEntryPoint
class JDXOverlayPopupDialog : Hilt_JDXOverlayPopupDialog() {

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    private lateinit var mBinding: ImagePairBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Clears the default dialog window background, so only the inflated layout's own drawing
        // shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.jdx_upgrade_popup,
            container,
            false
        )

        // If any link here is null, no image is loaded, but the right image's click listener below
        // is still attached.
        appConfigRepository.loyaltyConfiguration?.configuration?.loyalty2Popup?.let {
            ImageLoader.load(
                this,
                it,
                mBinding.rightImage
            )
        }

        mBinding.rightImage.setOnClickListener {
            // Navigation runs before dismiss, while the fragment is still attached.
            navigationController.navigate(null)
            dismiss()
        }

        mBinding.leftImage.setOnClickListener {
            dismiss()
        }

        return mBinding.root
    }

    companion object {
        fun newInstance(): JDXOverlayPopupDialog {
            return JDXOverlayPopupDialog()
        }
    }
}
