package app.di;

import di.ConfigFactories;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.GetGiftCardConfigurationUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class GiftCardConfigurationUseCaseProvider implements Factory {

    /**
     * This goes through ConfigFactories like the network configuration, not through
     * UseCaseFactories, and receives the app config repository unchanged.
     */
    public static GetGiftCardConfigurationUseCase provide(AppConfigRepository repository) {
        return Preconditions.checkNotNullFromProvides(ConfigFactories.INSTANCE.createGiftCardConfigurationUseCase(repository));
    }
}
