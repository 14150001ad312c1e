/*
 * Read-only holder that exposes a notification's date and message strings through final getters.
 */
package com.jd.vallario.ui.microsite.notification;

import com.vallario.domain.entities.microsite.notification.Action;

public final class Notification {
    private String date;
    private String message;


    public final String getDate() {
        return this.date;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Action getAction() {
        return null;
    }
}
