/*
 * Returns the RendavoService it is handed unchanged; Dagger's
 * Preconditions.checkNotNullFromProvides throws a NullPointerException first if that service is
 * null.
 */
package marketing;

import com.vallario.data.api.services.RendavoService;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the Rendavo service.
 */
public abstract class MonetateHeadersProvider implements Factory {
    public static RendavoService provide(Provider keyProvider, RendavoService rendavoService) {
        return Preconditions.checkNotNullFromProvides(rendavoService);
    }
}
