/*
 * Returns the fascia config repository it is given unchanged. The non-null check throws at this
 * step if the graph supplies null.
 */
package core;

import com.vallario.domain.repositories.FasciaConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the fascia configuration.
 */
public abstract class ConfigFactory implements Factory {
    public static FasciaConfigRepository create(Object component, FasciaConfigRepository fasciaConfigRepository) {
        return Preconditions.checkNotNullFromProvides(fasciaConfigRepository);
    }
}
