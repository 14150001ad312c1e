/*
 * Mutable body of a micro-site message: an OAuth-style payload, calendar events, notifications, a
 * url, an image, a title and status flags. Every field stays null until set. Payload, success and
 * reason have only setters here. Url, image, title and fatal have only getters, and events and
 * notifications have both.
 */
package com.jd.vallario.ui.microsite.models;

import com.jd.vallario.ui.microsite.notification.Notification;

import java.util.List;

public final class Data {
    private Payload payload;
    private List<CalendarEntry> events;
    private List<Notification> notifications;
    private String url;
    private String image;
    private String title;
    /**
     * Boxed rather than boolean, so null can mean not given as opposed to false. The same holds
     * for fatal.
     */
    private Boolean success;
    private String reason;
    private Boolean fatal;


    public final List<CalendarEntry> getEvents() {
        return this.events;
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }


    /**
     * Can return null. Unboxing the result into a boolean without a check would throw
     * NullPointerException.
     */
    public final Boolean getFatal() {
        return this.fatal;
    }

    public final void setEvents(List<CalendarEntry> events) {
        this.events = events;
    }

    public final void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setPayload(Payload payload) {
        this.payload = payload;
    }
}
