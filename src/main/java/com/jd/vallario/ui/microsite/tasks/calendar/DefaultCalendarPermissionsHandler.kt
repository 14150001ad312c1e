package com.jd.vallario.ui.microsite.tasks.calendar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class DefaultCalendarPermissionsHandler {

    /**
     * Read and write calendar access are separate permissions and are checked independently. Each
     * check reports only the current grant.
     */
    fun isCalenderReadPermissionGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    fun isCalenderWritePermissionGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
}
