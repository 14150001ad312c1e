/*
 * Returns the default SharedPreferences of the given context's package, the file that
 * PreferenceManager names after the package; Preconditions throws a NullPointerException if the
 * lookup yields null.
 */
package platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.vallario.domain.repositories.FasciaConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the app's default shared preferences.
 */
public abstract class SharedPrefsProvider implements Factory {
    public static SharedPreferences provide(Context context, FasciaConfigRepository fasciaConfigRepository) {
        return Preconditions.checkNotNullFromProvides(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
