package com.vallario.domain.entities.rendavo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A decision request to the recommendation engine: the device it is for, the channel and the events that led to it.
 */
public class RendavoRequest {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("events")
    @Expose
    private List<Event> events;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }
}
