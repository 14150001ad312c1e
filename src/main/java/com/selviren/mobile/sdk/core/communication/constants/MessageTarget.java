/*
 * Lists five message targets, each holding a fixed string that getValue returns; for example,
 * THREEDS gives "3ds" and HIDE_ON_URL gives "hideOnUrl".
 */
package com.selviren.mobile.sdk.core.communication.constants;

import org.jetbrains.annotations.NotNull;

public enum MessageTarget {
    COMPONENT("component"),
    USER("user"),
    HIDE_ON_URL("hideOnUrl"),
    THREEDS("3ds"),
    EXTERNAL_APP("externalApp");

    @NotNull
    private final String value;

    MessageTarget(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
