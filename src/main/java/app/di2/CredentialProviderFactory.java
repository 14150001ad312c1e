package app.di2;

import android.content.Context;
import app.di.DateTimeSaver;
import com.jd.vallario.config.CredentialProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.ConfigFactories;

public abstract class CredentialProviderFactory implements Factory {
    public static CredentialProvider provide(Context context, DateTimeSaver dateTimeSaver) {
        return Preconditions.checkNotNullFromProvides(ConfigFactories.INSTANCE.createCredentialProvider(context, dateTimeSaver));
    }
}
