/*
 * Reacts to the install referrer service connection. On a successful setup it reads the referrer
 * details, hands the referrer string to the activity for tracking, records in private preferences
 * that the check was done, and then ends the connection.
 */
package com.jd.vallario.ui

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import errors.ErrorReporter

class MainActivityInstallReferrerListener(
    private val referrerClient: InstallReferrerClient,
    private val activity: MainActivity
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Only the OK response code is handled; any other code does nothing and leaves the
        // preference flag unset.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established.
                val response: ReferrerDetails? = try {
                    // A RemoteException is reported, the connection is ended and the method
                    // returns before the flag is stored.
                    referrerClient.installReferrer
                } catch (e: RemoteException) {
                    ErrorReporter.report(e, true)
                    referrerClient.endConnection()
                    return
                }

                // Null details or a null referrer string skip tracking, but the flag below is
                // still stored.
                response?.installReferrer?.let {
                    activity.trackInstallReferrer(it)
                }

                // The flag is written under the activity's INSTALL_REFERRER_CHECK key; apply saves
                // it asynchronously.
                activity.getSharedPreferences("INSTALL_REFERRER_PREFERENCES", Context.MODE_PRIVATE).edit()
                    .putBoolean(activity.INSTALL_REFERRER_CHECK, true).apply()

                // End connection after successful retrieval of Install Referrer Data:
                referrerClient.endConnection()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
