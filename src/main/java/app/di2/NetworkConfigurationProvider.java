package app.di2;

import com.jd.vallario.config.CredentialProvider;
import com.vallario.data.repositories.config.NetworkConfiguration;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class NetworkConfigurationProvider implements DependencyModule {

    /**
     * This is built by ConfigUseCaseModule, not UseCaseFactory. The credential provider is handed
     * straight to it.
     */
    public static NetworkConfiguration provide(CredentialProvider credentialProvider) {
        return DependencyInjector.provided(ConfigUseCaseModule.INSTANCE.createNetworkConfiguration(credentialProvider));
    }
}
