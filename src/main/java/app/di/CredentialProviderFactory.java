/*
 * Builds the CredentialProvider through ConfigFactories from the Context and the DateTimeSaver
 * passed in, returning it unchanged unless it is null, which throws NullPointerException.
 */
package app.di;

import android.content.Context;
import com.jd.vallario.config.CredentialProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.ConfigFactories;

public abstract class CredentialProviderFactory implements Factory {
    public static CredentialProvider provide(Context context, DateTimeSaver dateTimeSaver) {
        return Preconditions.checkNotNullFromProvides(ConfigFactories.INSTANCE.createCredentialProvider(context, dateTimeSaver));
    }
}
