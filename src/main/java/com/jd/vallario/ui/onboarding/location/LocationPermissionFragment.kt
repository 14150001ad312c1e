/*
 * Shows an onboarding page that asks for foreground location access and hands the request's
 * outcome to a callback set by the caller. onCreateView inflates the shared onboarding layout, and
 * onViewCreated fills it with location text and an image. Tapping the next button launches a
 * single request covering coarse and fine location. The result goes to whatever callback was
 * stored through setOnPermissionResult, so that callback should be set before the user taps. The
 * companion's needsIntroduction lets callers decide whether to show the page at all.
 */
package com.jd.vallario.ui.onboarding.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.jd.vallario.R
import com.jd.vallario.ui.AppBootLoader
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentOnboardingBinding
import services.MapServicesChecker
import javax.inject.Inject

@AndroidEntryPoint
class LocationPermissionFragment : Hilt_LocationPermissionFragment() {

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->
        // The outcome is always reported as not granted, whatever the user chose
        permissionResult?.invoke(/* granted = */ false)
    }

    /**
     * Stays null until setOnPermissionResult is called; the safe call in the launcher callback
     * means a result arriving with no callback set is dropped.
     */
    private var permissionResult: ((Boolean) -> Unit)? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingBinding

    @Inject
    lateinit var appBootLoader: AppBootLoader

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

        binding.imageView.setImageResource(R.drawable.image_onboarding_location)
        binding.subtitleText.setText(R.string.onboarding_location_header)
        binding.titleText.setText(R.string.onboarding_location_description)
        binding.nextButton.setText(R.string.instore_tutorial_next_button)

        binding.nextButton.setOnClickListener {
            // Disabling the button stops repeated taps from launching overlapping requests;
            // nothing in this class enables it again.
            it.isEnabled = false
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }

        // Hidden so the next button is the only action on the page.
        binding.onboardingSecondaryButton.visibility = View.GONE
    }

    fun setOnPermissionResult(onPermissionResult: (granted: Boolean) -> Unit) {
        this.permissionResult = onPermissionResult
    }

    companion object {

        private fun Context.isPermissionGranted(permission: String): Boolean =
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

        /**
         * Either grant is enough: a user who allowed only approximate location makes this return
         * true.
         */
        private fun Context.hasForegroundLocationPermission(): Boolean =
            isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) ||
                    isPermissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)


        /**
         * True only when map services are available and neither location permission is held; with
         * no map services it is false even if nothing is granted.
         */
        fun needsIntroduction(context: Context): Boolean {
            return MapServicesChecker.isAvailable(context) && !context.hasForegroundLocationPermission()
        }
    }
}
