/*
 * Contract for adding, deleting and editing calendar entries through an Android Context; adding
 * returns a long, the other two a boolean.
 */
package com.jd.vallario.ui.microsite.tasks.calendar;

import android.content.Context;

import com.vallario.domain.entities.microsite.calendar.CalendarEntry;

public interface Calendar {
    long addToCalendar(Context context, CalendarEntry calendarEntry);

    boolean deleteCalendarEntry(Context context, CalendarEntry calendarEntry);

    boolean editCalendarEntry(Context context, CalendarEntry calendarEntry);
}
