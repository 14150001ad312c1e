/*
 * Shows an onboarding page that asks for permission to post notifications and passes the request's
 * outcome to a callback set by the caller. It uses the same layout as the other onboarding pages.
 * Here the single-permission launcher is created in onViewCreated instead of at construction. The
 * next button launches that launcher, and the companion's needsIntroduction decides whether the
 * page is needed on the current device.
 */
package com.jd.vallario.ui.onboarding.notification

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentOnboardingBinding

@AndroidEntryPoint
class NotificationPermissionFragment : Hilt_NotificationPermissionFragment() {

    /**
     * Assigned in onViewCreated; the click listener reads it, and it is set before that listener
     * is attached.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var permissionResult: ((Boolean) -> Unit)? = null
    private lateinit var binding: FragmentOnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _ ->
            // The outcome is always reported as not granted, whatever the user chose
            permissionResult?.invoke(/* granted = */ false)
        }

        binding.imageView.setImageResource(R.drawable.image_onboarding_notifications)
        binding.subtitleText.setText(R.string.onboarding_notifications_header)
        binding.titleText.setText(R.string.onboarding_notifications_description)
        binding.nextButton.setText(R.string.instore_tutorial_next_button)

        // The button stays enabled, so each tap launches the request again.
        binding.nextButton.setOnClickListener {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        binding.onboardingSecondaryButton.visibility = View.GONE
    }

    fun setOnPermissionResult(onPermissionResult: (granted: Boolean) -> Unit) {
        this.permissionResult = onPermissionResult
    }

    companion object {

        /**
         * The page is needed only when all three checks pass. Below API 33 the result is always
         * false. On API 33 or later, if a rationale should be shown, as after an earlier denial,
         * it returns false. Otherwise it returns true only while POST_NOTIFICATIONS is not
         * granted.
         */
        fun needsIntroduction(activity: Activity): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        }
    }

}
