package app.lifecycle;

import android.app.Application;

/**
 * Holds the running application, as the component builds it from its context module.
 */
public final class ApplicationHolder {
    private final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
