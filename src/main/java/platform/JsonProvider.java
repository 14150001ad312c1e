/*
 * Each call builds a new Gson with default settings, which Preconditions checks for null before it
 * is returned.
 */
package platform;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a plain Gson.
 */
public abstract class JsonProvider implements Factory {
    public static Gson provide(Context context) {
        return Preconditions.checkNotNullFromProvides(new Gson());
    }
}
