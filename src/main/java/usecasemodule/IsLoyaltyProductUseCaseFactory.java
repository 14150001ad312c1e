/*
 * Builds the loyalty-product check from an AppConfigRepository. Its result is the type that
 * IsVirtualProductUseCaseFactory.create expects as its second argument.
 */
package usecasemodule;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.product.IsLoyaltyProductUseCase;
import com.vallario.domain.usecase.product.IsLoyaltyProductUseCaseDefault;

/**
 * Builds IsLoyaltyProductUseCase for the view-model component.
 */
public final class IsLoyaltyProductUseCaseFactory {
    private IsLoyaltyProductUseCaseFactory() {
    }

    public static IsLoyaltyProductUseCase create(AppConfigRepository appConfigRepository) {
        return new IsLoyaltyProductUseCaseDefault(appConfigRepository);
    }
}
