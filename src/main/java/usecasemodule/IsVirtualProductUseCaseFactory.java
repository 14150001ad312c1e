/*
 * Builds the virtual-product check from two inputs: the AppConfigRepository and a loyalty-product
 * use case that has already been built. This makes it the only factory in the package that depends
 * on another use case rather than only on a repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.product.IsLoyaltyProductUseCase;
import com.vallario.domain.usecase.product.IsVirtualProductUseCase;
import com.vallario.domain.usecase.product.IsVirtualProductUseCaseDefault;

/**
 * Builds IsVirtualProductUseCase for the view-model component.
 */
public final class IsVirtualProductUseCaseFactory {
    private IsVirtualProductUseCaseFactory() {
    }

    public static IsVirtualProductUseCase create(AppConfigRepository appConfigRepository, IsLoyaltyProductUseCase isLoyaltyProductUseCase) {
        return new IsVirtualProductUseCaseDefault(appConfigRepository, isLoyaltyProductUseCase);
    }
}
