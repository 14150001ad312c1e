package app.modules;

import android.content.Context;
import app.state.AppState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the app state that holds the session.
 */
public abstract class AppRepositoryModule_ProvideSessionFactory implements Factory {
    public static AppState provideSession(AppRepositoryModule module, Context context, AppState appState) {
        return Preconditions.checkNotNullFromProvides(appState);
    }
}
