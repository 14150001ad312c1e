/*
 * Gives the default SharedPreferences for the context it is handed, through
 * PreferenceManager.getDefaultSharedPreferences.
 */
package app.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the app's default shared preferences.
 */
public abstract class AppRepositoryModule_ProvidePreferencesFactory implements Factory {
    public static SharedPreferences providePreferences(AppRepositoryModule module, Context context) {
        // The preferences file is chosen by the context's package name, so any context of the app
        // gives the same preferences.
        return Preconditions.checkNotNullFromProvides(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
