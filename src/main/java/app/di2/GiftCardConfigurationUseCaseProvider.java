package app.di2;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.GetGiftCardConfigurationUseCase;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class GiftCardConfigurationUseCaseProvider implements DependencyModule {

    /**
     * This goes through ConfigUseCaseModule like the network configuration, not through
     * UseCaseFactory, and receives the app config repository unchanged.
     */
    public static GetGiftCardConfigurationUseCase provide(AppConfigRepository repository) {
        return DependencyInjector.provided(ConfigUseCaseModule.INSTANCE.createGiftCardConfigurationUseCase(repository));
    }
}
