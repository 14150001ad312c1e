package app.di;

import com.jd.vallario.JDApplication;
import com.jd.vallario.ui.AppBootLoader;

/**
 * Sets the injected members of JDApplication; the singleton component calls it when it injects
 * the application.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(JDApplication application, AppBootLoader appBootLoader) {
        application.appBootLoader = appBootLoader;
    }
}
