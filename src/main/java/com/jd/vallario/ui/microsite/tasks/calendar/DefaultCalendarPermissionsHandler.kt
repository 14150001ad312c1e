/*
 * Reports whether the app currently holds the READ_CALENDAR or WRITE_CALENDAR runtime permission,
 * using ContextCompat.checkSelfPermission. It only checks and never requests, so requesting a
 * missing permission happens elsewhere.
 */
package com.jd.vallario.ui.microsite.tasks.calendar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class DefaultCalendarPermissionsHandler : CalendarPermissionsHandler {

    override fun isCalenderReadPermissionGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    override fun isCalenderWritePermissionGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
}
