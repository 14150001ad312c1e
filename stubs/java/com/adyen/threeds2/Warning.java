// Stand-in for the Adyen 3DS2 SDK's security warning (com.adyen.threeds2:adyen-3ds2 is not served by
// any registry here): an id, a message and a severity, as device/data/DeviceDataBuilder reports them.
package com.adyen.threeds2;

public final class Warning {
    public enum Severity { LOW, MEDIUM, HIGH }

    private final String id;
    private final String message;
    private final Severity severity;

    public Warning(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    public String getID() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Severity getSeverity() {
        return severity;
    }
}
