/*
 * Mutable message made of a type string, a UI event and a Data body. Each field starts null until
 * its setter runs, so every getter may return null.
 */
package com.jd.vallario.ui.microsite.models;

import com.vallario.domain.entities.microsite.UIEvents;

public final class MicroSiteMessage {
    private String messageType;
    private UIEvents uiEvent;
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final UIEvents getUiEvent() {
        return this.uiEvent;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public final void setUiEvent(UIEvents uiEvent) {
        this.uiEvent = uiEvent;
    }
}
