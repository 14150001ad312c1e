/*
 * Contract that reports, for a given Context, whether calendar read and write permissions are
 * granted.
 */
package com.jd.vallario.ui.microsite.tasks.calendar;

import android.content.Context;

public interface CalendarPermissionsHandler {
    boolean isCalenderReadPermissionGranted(Context context);

    boolean isCalenderWritePermissionGranted(Context context);
}
