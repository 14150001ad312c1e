/*
 * Obtains GetMoreMenuUseCase for the MoreMenuRepository from UseCaseFactories; the abstract class
 * carries only this static method, and a null result is rejected with NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.MoreMenuRepository;
import com.vallario.domain.usecase.moremenu.GetMoreMenuUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetMoreMenuUseCaseProvider implements Factory {
    public static GetMoreMenuUseCase provide(MoreMenuRepository moreMenuRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetMoreMenuUseCase(moreMenuRepository));
    }
}
