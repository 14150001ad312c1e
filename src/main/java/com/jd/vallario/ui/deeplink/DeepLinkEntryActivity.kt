/*
 * Entry activity for incoming deep links. It forwards the link's data to MainActivity with
 * new-task and clear-top flags, then finishes. On creation it also reports the launch to AppsFlyer
 * when the link's utm_medium query parameter equals "push".
 */
package com.jd.vallario.ui.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.jd.vallario.ui.MainActivity

class DeepLinkEntryActivity: AppCompatActivity() {

    private fun handleIntent(intent: Intent) {
        val intentToForward = Intent(this@DeepLinkEntryActivity, MainActivity::class.java)
        intentToForward.data = intent.data
        intentToForward.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intentToForward)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent calls finish(), but the rest of onCreate still runs, so the utm_medium
        // check happens after the forward has started.
        var intent : Intent = this.intent
        handleIntent(intent)
        intent = getIntent()
        if (this.intent.data != null) {
            val intentData = intent.data
            val utmMedium = intentData?.getQueryParameter("utm_medium")
            if (utmMedium != null && utmMedium == "push"){
                AppsFlyerLib.getInstance().sendPushNotificationData(this)
            }
        }

    }

    /**
     * A link delivered to a running instance is forwarded as well, but this path makes no
     * AppsFlyer push report.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object
}
