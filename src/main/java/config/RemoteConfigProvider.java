/*
 * Returns the RemoteConfig it receives unchanged; the non-null check makes a null config fail here
 * rather than at its first use.
 */
package config;

import com.jd.vallario.config.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the remote config.
 */
public abstract class RemoteConfigProvider implements Factory {
    public static RemoteConfig provide(RemoteConfig remoteConfig) {
        return Preconditions.checkNotNullFromProvides(remoteConfig);
    }
}
