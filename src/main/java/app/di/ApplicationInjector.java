package app.di;

import com.jd.vallario.JDApplication;

/**
 * Injects the application, as the root component does for JDApplication.
 */
public interface ApplicationInjector {
    void inject(JDApplication application);
}
