/*
 * Returns the fascia config repository it receives, unchanged, so users of this provider get that
 * same instance.
 */
package app.modules;

import com.vallario.domain.repositories.FasciaConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the fascia configuration.
 */
public abstract class AppRepositoryModule_ProvideFasciaFactory implements Factory {
    public static FasciaConfigRepository provideFascia(AppRepositoryModule module, FasciaConfigRepository fasciaConfigRepository) {
        // A null repository throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(fasciaConfigRepository);
    }
}
