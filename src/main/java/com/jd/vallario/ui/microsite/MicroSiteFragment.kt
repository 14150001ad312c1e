/*
 * Hosts a web micro site for logged-in customers and connects its JavaScript to native features:
 * sharing text or images, opening external links, writing calendar events and scheduling alarm
 * notifications. Page scripts call the "Android" object's postMessage, and a message is handed to
 * MicroSiteViewModel.handleMessage only when the current page has the same scheme, host and port
 * as the view model's URL. The view model publishes results on LiveData streams that onViewCreated
 * observes. Each handler replies to the page by evaluating mosaicBridge.postMessage with a
 * Gson-serialized MicroSiteMessage. Calendar entries wait in calEvents while a permission request
 * is open, and alarms use their list index as request code so the saved list can rebuild and
 * cancel them later.
 */
package com.jd.vallario.ui.microsite

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.microsite.notification.AlarmReceiver
import com.jd.vallario.ui.microsite.tasks.calendar.DefaultCalendar
import com.jd.vallario.ui.microsite.tasks.calendar.DefaultCalendarPermissionsHandler
import com.jd.vallario.ui.microsite.utils.DataStore
import com.jd.vallario.ui.microsite.utils.MicrositeUtils
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.ui.navigationcontainers.BaseHomeFragment
import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.entities.microsite.UIEvents
import com.vallario.domain.entities.microsite.calendar.CalendarEntry
import com.vallario.domain.entities.microsite.notification.Notification

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.MicroSiteBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import logging.ErrorLogger
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject

/**
 * Implements ActionBarProperties so the host shows the MICROSITE action bar with no title and a
 * hidden logo, and sends back presses into the WebView history first.
 */
@AndroidEntryPoint
class MicroSiteFragment : Hilt_MicroSiteFragment(), ActionBarProperties {

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    /**
     * Scoped to this fragment; it supplies the site URL, the login state and every message stream
     * observed in onViewCreated.
     */
    private val microSiteViewModel: MicroSiteViewModel by viewModels()

    /**
     * Holds the entries from a calendar request made without permission, so the launcher callback
     * can write them once both permissions are granted.
     */
    private var calEvents: List<CalendarEntry>? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED. A permission missing from the result map counts as
     * denied through getOrDefault.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            val writeCalenderAllowed = isGranted.getOrDefault(
                Manifest.permission.WRITE_CALENDAR,
                false
            )

            val readCalenderAllowed = isGranted.getOrDefault(
                Manifest.permission.READ_CALENDAR,
                false
            )

            // Both permissions are needed. Otherwise the page gets a REQUEST_CALENDAR_PERMISSIONS
            // event, and the held entries are not written.
            if (writeCalenderAllowed && readCalenderAllowed) {
                updateCalenderEvent(calEvents)
            } else {
                val microSiteMessage = MicroSiteMessage()
                microSiteMessage.uiEvent = UIEvents.REQUEST_CALENDAR_PERMISSIONS
                val json = Gson().toJson(microSiteMessage)
                postMessageToJSBridge(json)
            }
        }

    private lateinit var binding: MicroSiteBinding

    /**
     * On Android 12 (API 31) and later, exact alarms need a user-granted permission, so
     * AlarmManager is asked, and a missing service counts as not granted. Earlier versions always
     * allow them.
     */
    private fun canScheduleExactAlarmsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.getSystemService(requireContext(), AlarmManager::class.java)
                ?.canScheduleExactAlarms() == true
        } else {
            true
        }
    }

    private fun cancelAllNotifications(context: Context) {
        DataStore.getSavedNotifications(context)?.let { savedNotifications ->
            // Each saved alarm is cancelled under its index, the request code it was set with.
            for (i in savedNotifications.indices) {
                // PendingIntent matching ignores extras, so this rebuilt intent matches the
                // scheduled one by receiver class, request code i and the same FLAG_IMMUTABLE
                // flag.
                val intent = Intent(context, AlarmReceiver::class.java)
                intent.putExtra("message", savedNotifications[i].message)
                val pendingIntent =
                    PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE)
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
                // Cancelling the PendingIntent itself also removes it from the system, so a later
                // getBroadcast with the same index makes a fresh one with new extras. When nothing
                // is saved, nothing is cancelled and storage is left as it is.
                pendingIntent.cancel()
            }
            // The cancelled list is stored as null.
            DataStore.saveNotificationsInPreferences(context, null)
        }
    }

    /**
     * Writes the bitmap as a PNG with a timestamped name in the app's external Pictures directory
     * and returns a content URI for it, or null after an IOException. PNG is lossless, so the
     * quality value 100 has no effect.
     */
    internal fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            val file = File(
                requireContext().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ),
                "share_image_" + System.currentTimeMillis() + ".png"
            )
            val out = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
            // The authority string must match a FileProvider declared with this authority, or
            // getUriForFile throws instead of returning a URI.
            bmpUri = FileProvider.getUriForFile(requireContext(), "com.jd.vallario.provider", file)
        } catch (e: IOException) {
            ErrorLogger.logException(e, true)
        }
        return bmpUri
    }

    /**
     * Turns on JavaScript and DOM storage and exposes WebAppInterface to page scripts as
     * "Android". The empty WebViewClient keeps link navigation inside the WebView instead of
     * handing it to a browser.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun handleLoggedInCustomer() {
        with(binding.webView) {
            webViewClient = object : WebViewClient() {}
            settings.javaScriptEnabled = true
            isFocusableInTouchMode = true
            addJavascriptInterface(WebAppInterface(requireContext()), "Android")
            settings.domStorageEnabled = true

            // Kotlin's infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit, and
            // remote debugging is enabled only in debuggable builds.
            if (0 != requireActivity().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            loadUrl(microSiteViewModel.getUrl())
        }
    }

    /**
     * A GONE WebView acts as the "not yet set up" marker, so setup and loading run only on the
     * change from hidden to shown. Calling it again while logged in and visible does nothing.
     * Logging out blanks and hides the view, so the next login loads the site again.
     */
    private fun handleLogin() {
        val isCustomerLoggedIn = microSiteViewModel.isCustomerLoggedIn
        if (isCustomerLoggedIn) {
            if (binding.webView.visibility == View.GONE) {
                binding.webView.visibility = View.VISIBLE
                handleLoggedInCustomer()
            }
        } else {
            binding.webView.loadUrl("about:blank")
            binding.webView.visibility = View.GONE
        }
    }

    inner class WebAppInterface(private val mContext: Context) {
        @JavascriptInterface
        fun postMessage(message: String?) {
            message?.let {
                binding.webView.post {
                    // The origin is checked when the message is processed, against the page
                    // showing at that moment, so messages from pages outside the site are dropped.
                    if (isMicroSiteOrigin(binding.webView.url)) {
                        Log.d("MicroSiteFragment", "MosaicBridge## $it")
                        microSiteViewModel.handleMessage(it)
                    }
                }
            }
        }
    }

    /**
     * Returns false when the page URL, the site URL or the page host is missing. Uri.getPort gives
     * -1 when no port is written, so a page URL that spells out the default port 443 does not
     * match a site URL without one.
     */
    private fun isMicroSiteOrigin(pageUrl: String?): Boolean {
        val page = Uri.parse(pageUrl ?: return false)
        val site = Uri.parse(microSiteViewModel.getUrl() ?: return false)
        val pageHost = page.host ?: return false
        return page.scheme.equals(site.scheme, ignoreCase = true) &&
            pageHost.equals(site.host, ignoreCase = true) &&
            page.port == site.port
    }

    /**
     * Also performs the navigation. It returns true only when the WebView had history and went
     * back, so the caller knows the back press was used.
     */
    override fun canGoBack(): Boolean {
        var isHandled = false

        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            isHandled = true
        }

        return isHandled
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.MICROSITE
    }

    override fun getTitle(): String? = null

    override fun getLogoVisibility(): Int = View.GONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is lateinit and assigned here, so the members that use it are valid only
        // after the view is created.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.microsite_fragment, container, false
        )
        return binding.root
    }

    /**
     * Runs the login check on every resume, so a login or logout that happened elsewhere shows or
     * hides the site.
     */
    override fun onResume() {
        super.onResume()
        handleLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives layout binding expressions access to the view model.
        binding.viewModel = microSiteViewModel

        with(microSiteViewModel) {
            // NAVIGATE_TO_HOME acts only when this fragment sits inside a BaseHomeFragment, by
            // selecting its home tab. Any other event, including null, is only logged.
            uiEventBus.observe(viewLifecycleOwner, { uiEvent: UIEvents? ->
                when (uiEvent) {
                    UIEvents.NAVIGATE_TO_HOME -> {
                        val parentFragment = parentFragment
                        if (parentFragment is BaseHomeFragment) {
                            parentFragment.bottomNavListener
                                ?.setSelectNavigationItem(R.id.menu_home)
                        }
                    }

                    UIEvents.REQUEST_CALENDAR_PERMISSIONS -> showCalenderPermissions()
                    else -> Log.d("MicroSiteFragment", "invalid UI Event")
                }
            })

            // Only messages that carry a messageType are passed back to the page.
            microSiteMessage.observe(viewLifecycleOwner, { microSiteMessage: MicroSiteMessage ->
                microSiteMessage.messageType?.let {
                    val json = Gson().toJson(microSiteMessage)
                    postMessageToJSBridge(json)
                }
            })

            // A share needs a URL in first. The title in second is optional and is sent as
            // EXTRA_TITLE.
            shareMicroSite.observe(viewLifecycleOwner, { stringPair ->
                stringPair.first?.let { shareURL ->
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"

                    stringPair.second?.let { shareTitle ->
                        shareIntent.putExtra(Intent.EXTRA_TITLE, shareTitle)
                    }
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareURL)
                    requireContext().startActivity(shareIntent)
                }
            })

            // Glide loads the image as a bitmap in the background. The result is written to a file
            // and shared as a content URI with the optional title.
            shareMicroSiteImage.observe(viewLifecycleOwner, { stringPair ->
                stringPair.first?.let { imageUrl ->
                    context?.let { context ->
                        Glide.with(context).asBitmap().load(imageUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?,
                                ) {
                                    // The load can finish after the fragment has been detached,
                                    // and requireContext would then throw, so the result is
                                    // dropped.
                                    if (!isAdded) return
                                    val shareIntent = Intent(Intent.ACTION_SEND)
                                    shareIntent.type = "image/png"
                                    shareIntent.putExtra(
                                        Intent.EXTRA_STREAM,
                                        getLocalBitmapUri(resource)
                                    )
                                    stringPair.second?.let { shareTitle ->
                                        shareIntent.putExtra(Intent.EXTRA_TITLE, shareTitle)
                                    }
                                    // Lets the receiving app read the FileProvider URI without any
                                    // permission of its own.
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    requireContext().startActivity(shareIntent)
                                }

                                // Nothing to release, because the bitmap is used only inside
                                // onResourceReady.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            })

            // External links open in a Custom Tab instead of inside the micro site WebView.
            navigateToExternalUrlMicroSite.observe(
                viewLifecycleOwner,
                { navigateToExternalUrl: String? ->
                    CustomTabsIntent.Builder().build().launchUrl(
                        requireContext(), Uri.parse(navigateToExternalUrl)
                    )
                })

            calendarEventMicroSite.observe(
                viewLifecycleOwner,
                { calenderEntry: List<CalendarEntry>? ->
                    val permissionsHandler = DefaultCalendarPermissionsHandler()
                    // If either calendar permission is missing, the entries are held and
                    // permission is requested. The launcher callback then writes them or tells the
                    // page permission was refused.
                    if (!permissionsHandler.isCalenderWritePermissionGranted(
                            requireContext()
                        )
                        || !permissionsHandler.isCalenderReadPermissionGranted(
                            requireContext()
                        )
                    ) {
                        setCalenderCallEvents(calenderEntry)
                        showCalenderPermissions()
                    } else {
                        updateCalenderEvent(calenderEntry)
                    }
                })

            // On Android 12 and later without exact-alarm access, the settings dialog is shown,
            // but scheduling still goes ahead, and setAlarm falls back to inexact alarms.
            notificationSubscribeMicroSite.observe(
                viewLifecycleOwner,
                { notifications: List<Notification>? ->
                    if (!canScheduleExactAlarmsGranted() &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ) {
                        showPermissionDialog()
                    }

                    // Replaces all earlier alarms and always replies to the page with success set
                    // to true.
                    val message = setNotifications(requireContext(), notifications!!)
                    val json = Gson().toJson(message)
                    postMessageToJSBridge(json)

                    // Saved after scheduling, so the next cancellation rebuilds PendingIntents
                    // with the same indices.
                    saveData(requireContext(), Gson().toJson(notifications))
                })

            // Messages the view model does not recognize are sent back to the page unchanged.
            unknownMessage.observe(viewLifecycleOwner, { microSiteMessage: MicroSiteMessage ->
                val json = Gson().toJson(microSiteMessage)
                postMessageToJSBridge(json)
            })
        }
    }

    /**
     * Gson produces a JSON object literal, which is a valid JavaScript expression, so it can be
     * passed as the call's argument. Posting puts evaluateJavascript on the UI thread, which
     * WebView requires.
     */
    private fun postMessageToJSBridge(jsString: String) {
        val completeJs = "mosaicBridge.postMessage($jsString);"
        binding.webView.post {
            binding.webView.evaluateJavascript(
                completeJs,
                null
            )
        }
    }

    /**
     * Builds the NOTIFICATION_SUBSCRIBE reply, with the reason "not-subscribed" added only on
     * failure. Setting fields on data after it is attached still works, because the message holds
     * the same object.
     */
    private fun notificationsSetCallback(
        success: Boolean,
        notifications: List<Notification>?,
    ): MicroSiteMessage {
        val returnMessage = MicroSiteMessage()
        val data = Data()
        returnMessage.data = data
        data.notifications = notifications
        returnMessage.messageType = MessageType.NOTIFICATION_SUBSCRIBE.type
        data.success = success
        if (!success) {
            data.reason = "not-subscribed"
        }
        return returnMessage
    }

    /**
     * Updates each entry in place with success, eventID or reason and echoes it in one
     * ADD_TO_CALENDAR reply. Entries with any other action are left out, so [add, "move"] gives a
     * single event. A null list still sends a reply with an empty events list.
     */
    private fun updateCalenderEvent(calenderEntries: List<CalendarEntry>?) {
        val calendar = DefaultCalendar()
        val newMicrositeMessage = MicroSiteMessage()
        newMicrositeMessage.messageType = MessageType.ADD_TO_CALENDAR.type

        val data = Data()
        val newEvents: MutableList<CalendarEntry> = ArrayList()
        newMicrositeMessage.data = data
        data.events = newEvents

        calenderEntries?.let {
            for (calenderEvent in calenderEntries) {
                when (calenderEvent.action) {
                    "add" -> {
                        val eventID =
                            calendar.addToCalendar(requireContext(), calenderEvent)
                        // -1 is treated as a failed insert, and the entry is reported with the
                        // reason "not-authorised".
                        if (eventID != -1L) {
                            calenderEvent.success = true
                            calenderEvent.eventID = eventID
                        } else {
                            calenderEvent.success = false
                            calenderEvent.reason = "not-authorised"
                        }
                        newEvents.add(calenderEvent)
                    }

                    "edit" -> {
                        val isEditSuccessful =
                            calendar.editCalendarEntry(requireContext(), calenderEvent)

                        // A failed edit or delete is reported as "manual-deletion".
                        if (isEditSuccessful) {
                            calenderEvent.success = true
                        } else {
                            calenderEvent.success = false
                            calenderEvent.reason = "manual-deletion"
                        }
                        newEvents.add(calenderEvent)
                    }

                    "delete" -> {
                        val isDeleteSuccessful =
                            calendar.deleteCalendarEntry(requireContext(), calenderEvent)
                        if (isDeleteSuccessful) {
                            calenderEvent.success = true
                        } else {
                            calenderEvent.success = false
                            calenderEvent.reason = "manual-deletion"
                        }
                        newEvents.add(calenderEvent)
                    }
                }
            }
        }

        val json = Gson().toJson(newMicrositeMessage)
        postMessageToJSBridge(json)
    }

    /**
     * Both permissions are requested together, and the result is handled by
     * requestPermissionLauncher.
     */
    private fun showCalenderPermissions() {
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
        )
    }

    /**
     * Ignored when the fragment is not added, since the binding may not exist then.
     */
    fun openPath(path: String) {
        if (isAdded) {
            binding.webView.loadUrl(path)
        }
    }

    /**
     * Only repeats the login check, so a site that is already visible is not loaded again.
     */
    fun reload() {
        handleLogin()
    }

    private fun setCalenderCallEvents(mCalenderEvent: List<CalendarEntry>?) {
        calEvents = mCalenderEvent
    }

    private fun saveData(context: Context, notificationsJson: String) {
        DataStore.saveNotificationsInPreferences(context, notificationsJson)
    }

    /**
     * The request code index keeps each alarm separate. The action extra carries the
     * notification's action as JSON for AlarmReceiver.
     */
    private fun setAlarm(
        context: Context,
        c: Calendar,
        message: String?,
        action: String,
        index: Int,
    ) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("message", message)
        intent.putExtra("action", action)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent =
            PendingIntent.getBroadcast(context, index, intent, PendingIntent.FLAG_IMMUTABLE)
        if (canScheduleExactAlarmsGranted()) {
            // RTC_WAKEUP takes wall-clock time and wakes the device. Without exact-alarm access,
            // set lets the system delay delivery.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.timeInMillis, pendingIntent)
        } else {
            // Kotlin's indexed assignment here calls AlarmManager.set(type, triggerAtMillis,
            // operation).
            alarmManager[AlarmManager.RTC_WAKEUP, c.timeInMillis] = pendingIntent
        }
        Log.i("Alarm", "Set alarm $message")
    }

    private fun setNotifications(
        context: Context,
        notifications: List<Notification>,
    ): MicroSiteMessage {
        // Cancelling first matters: without it, getBroadcast would return an existing
        // PendingIntent with the same index, still holding its old message and action extras.
        cancelAllNotifications(context)
        for (i in notifications.indices) {
            val notification = notifications[i]
            val calendar = MicrositeUtils.getCalendar(notification.date)
            val notificationMessage = notification.message
            // Gson turns the action into a JSON string, because intent extras here are plain
            // strings.
            val action = Gson().toJson(notification.action)
            setAlarm(context, calendar, notificationMessage, action, i)
        }
        return notificationsSetCallback(true, notifications)
    }

    /**
     * Explains the need for exact alarms. Next closes the dialog and opens the system screen for
     * this app's exact-alarm permission, and the dialog can also be dismissed without granting it.
     */
    private fun showPermissionDialog() {
        val dialogView =
            layoutInflater.inflate(R.layout.permission_request_dialog_layout, null)
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
            requireContext(),
        )
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()

        val nextButton: Button = dialogView.findViewById(R.id.next_button)
        nextButton.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + requireContext().packageName)
            )
            startActivity(intent)
        }
        dialog.show()
    }

    companion object
}
