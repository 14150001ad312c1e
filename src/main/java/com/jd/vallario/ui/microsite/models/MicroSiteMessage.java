package com.jd.vallario.ui.microsite.models;

import com.jd.vallario.ui.microsite.MicroSiteViewModel;

/**
 * Envelope for one microsite message: a type string, a UI event and optional data. Any of the
 * three may be null.
 */
public final class MicroSiteMessage {
    private String messageType;
    private MicroSiteViewModel.UIEvents uiEvent;
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final MicroSiteViewModel.UIEvents getUiEvent() {
        return this.uiEvent;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public final void setUiEvent(MicroSiteViewModel.UIEvents uiEvent) {
        this.uiEvent = uiEvent;
    }
}
