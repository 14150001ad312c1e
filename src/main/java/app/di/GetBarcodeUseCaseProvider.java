/*
 * Obtains GetBarcodeUseCase from UseCaseFactories for the given StoreBarcodeRepository; Dagger's
 * precondition hands it back untouched or throws NullPointerException if it is null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoreBarcodeRepository;
import com.vallario.domain.usecase.barcode.GetBarcodeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetBarcodeUseCaseProvider implements Factory {
    public static GetBarcodeUseCase provide(StoreBarcodeRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetBarcodeUseCase(repository));
    }
}
