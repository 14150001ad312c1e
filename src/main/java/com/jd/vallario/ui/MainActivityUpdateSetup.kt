/*
 * When invoked, sets up in-app updates. It asks the activity's update manager for update info and
 * lets the view model decide on a flexible update, passing the activity's gap check. It then
 * stores a listener on the activity that reacts to install status changes and registers it with
 * the same manager.
 */
package com.jd.vallario.ui

import com.google.android.play.core.install.InstallStateUpdatedListener

internal class MainActivityUpdateSetup(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = setupAppUpdates()

    fun setupAppUpdates() {
        // A null update manager skips the info request, and the registration at the end is skipped
        // too, but the listener is still stored on the activity.
        val appUpdateManager = activity.appUpdateManager
        appUpdateManager?.let { appUpdateMan ->
            val appUpdateInfoTask = appUpdateMan.appUpdateInfo

            appUpdateInfoTask?.addOnSuccessListener(activity) { appUpdateInfo ->
                activity.viewModel.verifyFlexiUpdate(appUpdateInfo, activity.checkGapBetweenFlexiUpdates())
            }
        }

        activity.installStateUpdatedListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                // Statuses other than the two handled here are ignored.
                11 -> {
                    // After the update is downloaded, show a notification
                    // and request user confirmation to restart the app.
                    activity.popupSnackBarForCompleteUpdate()
                }

                // update installed
                4 -> {
                    activity.clearInAppSharedPrefs()
                }
            }
        }
        // The listener assigned just above is the one registered, so it is non-null at this point.
        activity.appUpdateManager?.registerListener(activity.installStateUpdatedListener!!)
    }
}
