package com.jd.vallario.launcher

import android.Manifest
import android.app.Application
import android.app.Service
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Handler
import android.os.Looper
import androidx.core.app.JobIntentService
import android.util.Log
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.lang.reflect.Proxy

/**
 * What Android does for an installed app and Robolectric's host leaves undone, for the start and the
 * tests that follow it: the manifest's install-time permissions granted, Firebase Analytics' bind to
 * its measurement service answered by that service, and the manifest's content providers made
 * (Firebase starts in its own); with [JobHost] as the job scheduler, the work that the app enqueues
 * for a job service runs. The tests share one JVM, where library state outlives a test's application.
 */
object AndroidHost {
    /** The manifest's permissions of protection level normal, which Android grants at install. */
    private val installTime = arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.WAKE_LOCK, "com.google.android.gms.permission.AD_ID",
        "com.google.android.finsky.permission.BIND_GET_INSTALL_REFERRER_SERVICE")

    fun install(app: Application = RuntimeEnvironment.getApplication()) {
        shadowOf(app).grantPermissions(*installTime)
        // Firebase Analytics logs each event that it records at verbose level (log.tag.FA VERBOSE)
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        // a new process holds none of an earlier test's Firebase apps, nor JobIntentService's enqueuers (with their job scheduler)
        FirebaseApp.getApps(app).forEach { it.delete() }
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val measurement = ComponentName(app, AppMeasurementService::class.java)
        val bind = Intent("com.google.android.gms.measurement.START").setComponent(measurement)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, measurement,
            Robolectric.buildService(AppMeasurementService::class.java, bind).create().get().onBind(bind))
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
    }
}

/**
 * What the app handed its analytics, its crash report and its download job: Firebase Analytics'
 * warnings and the events that it recorded, Google Analytics' product hits, the errors that
 * Crashlytics recorded, and the splash video that the download job wrote.
 */
fun printReports(app: Application = RuntimeEnvironment.getApplication()) {
    ShadowLog.getLogsForTag("FA").filter { it.type >= Log.WARN }.map { it.msg }.distinct().forEach { println("Firebase Analytics: $it") }
    println("Firebase Analytics recorded: ${firebaseAnalyticsEvents().distinct().joinToString()}")
    GoogleAnalytics.getInstance(app).trackers.flatMap { it.sentHits }.filter { it["&pr1id"] != null }.forEach {
        println("Google Analytics: ${it["&pa"]} ${it["&pr1nm"]} (tracking id ${it["&tid"]}, category ${it["&pr1ca"]})")
    }
    crashlyticsEvents(app).forEach { println("Crashlytics recorded: $it") }
    app.getExternalFilesDir(null)?.listFiles { file -> file.name.endsWith("splash_video.mp4") }
        ?.forEach { println("Download job wrote ${it.name} (${it.length()} bytes)") }
}

/** The app's events that Firebase Analytics' measurement service recorded, by name (its verbose log). */
fun firebaseAnalyticsEvents(): List<String> = ShadowLog.getLogsForTag("FA")
    .mapNotNull { Regex("^Logging event: origin=app,name=(\\w+)").find(it.msg)?.groupValues?.get(1) }

/** The errors that Crashlytics recorded for its report (its open sessions' events): type and message. */
fun crashlyticsEvents(app: Application = RuntimeEnvironment.getApplication()): List<String> =
    File(app.filesDir, ".com.google.firebase.crashlytics.files.v2:${app.packageName}").walk().filter { it.name.startsWith("event") }
        .mapNotNull { Regex("\"exception\":\\{\"type\":\"([^\"]*)\"(,\"reason\":\"([^\"]*)\")?").find(it.readText()) }
        .map { "${it.groupValues[1]}: ${it.groupValues[3]}" }.toList()

/**
 * Android's job scheduler for the work that the app enqueues (as JobIntentService does), which
 * Robolectric's keeps as a pending job and drops: as Android, it refuses a service that the manifest
 * does not declare as a job service, then starts the service's job on the main looper and hands it
 * the work.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobHost : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        val service = try {
            RuntimeEnvironment.getApplication().packageManager.getServiceInfo(job.service, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException("No such service ${job.service}")
        }
        require(service.permission == Manifest.permission.BIND_JOB_SERVICE) {
            "Scheduled service ${job.service} does not require android.permission.BIND_JOB_SERVICE permission"
        }
        Handler(Looper.getMainLooper()).post { start(job, work) }
        return super.enqueue(job, work)
    }

    /** Binds the job's service and starts its job, whose callback hands out [work] and then no more. */
    private fun start(job: JobInfo, work: JobWorkItem) {
        val service = Robolectric.buildService(Class.forName(job.service.className).asSubclass(Service::class.java)).create().get()
        val queue = ArrayDeque(listOf(work))
        lateinit var callback: IJobCallback
        val binder = object : Binder() {
            override fun queryLocalInterface(descriptor: String) = callback
        }
        callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IJobCallback::class.java)) { _, method, _ ->
            when (method.name) {
                "dequeueWork" -> synchronized(queue) { queue.removeFirstOrNull() }
                "completeWork" -> true
                "asBinder" -> binder
                else -> null
            }
        } as IJobCallback
        IJobService.Stub.asInterface(service.onBind(Intent().setComponent(job.service)))
            .startJob(JobParameters(binder, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
    }
}
