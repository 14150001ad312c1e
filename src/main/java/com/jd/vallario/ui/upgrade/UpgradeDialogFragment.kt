/*
 * Shows an upgrade prompt with a fixed title, taking its message and forced flag from the
 * arguments that newInstance stores. The upgrade button opens the app-store page through the
 * injected navigation controller. When forced, the dialog cannot be cancelled and has no cancel
 * button. Otherwise cancel runs the host's callback and then dismisses. Hilt injects the fields
 * before onCreateDialog runs.
 */
package com.jd.vallario.ui.upgrade

import app.analytics.AppTracker
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.jd.vallario.R
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.NavigationController

@AndroidEntryPoint
class UpgradeDialogFragment(private val callback: () -> Unit) : Hilt_UpgradeDialogFragment() {

    /**
     * The system rebuilds a shown dialog (after a rotation or a restore) through this constructor.
     * The host's callback is not kept, so the rebuilt dialog's cancel only dismisses.
     */
    constructor() : this({})

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository
    @Inject
    lateinit var navigationController: NavigationController
    @Inject
    lateinit var appTracker: AppTracker
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val forced = requireArguments().getBoolean("forced")
        val message = requireArguments().getString("message")
        builder.setTitle(getString(R.string.api_version_title))
        builder.setMessage(message)
        builder.setPositiveButton(R.string.api_version_upgrade) { _, _ ->
            navigationController.openAppStoreRate(null)
        }
        // When forced, this blocks dismissal by back press or outside touch, leaving only the
        // upgrade button.
        isCancelable = !forced
        if (!forced) {
            builder.setNegativeButton(R.string.api_version_cancel) { _, _ ->
                callback()
                dismiss()
            }
        }
        return builder.create()
    }

    companion object {
        fun newInstance(
            forced: Boolean,
            message: String?,
            callback: () -> Unit
        ) =
            UpgradeDialogFragment(callback).apply {
                arguments = Bundle().apply {
                    putBoolean("forced", forced)
                    putString("message", message)
                }
            }
    }

    /**
     * This runs on every resume, so returning from the store logs the screen again.
     */
    override fun onResume() {
        super.onResume()
        appTracker.trackScreen(
            "Upgrade screen",
            UpgradeDialogFragment::class.java.simpleName
        )
    }
}
