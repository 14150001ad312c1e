package app.di;

import di.ConfigFactories;
import com.jd.vallario.config.CredentialProvider;
import com.vallario.data.repositories.config.NetworkConfiguration;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class NetworkConfigurationProvider implements Factory {

    /**
     * This is built by ConfigFactories, not UseCaseFactories. The credential provider is handed
     * straight to it.
     */
    public static NetworkConfiguration provide(CredentialProvider credentialProvider) {
        return Preconditions.checkNotNullFromProvides(ConfigFactories.INSTANCE.createNetworkConfiguration(credentialProvider));
    }
}
