/*
 * Wraps the given StoreBarcodeRepository in the store barcode use case through one static method;
 * the abstract class keeps no state.
 */
package app.usecases;

import com.vallario.domain.repositories.StoreBarcodeRepository;
import com.vallario.domain.usecase.instore.GetStoreBarCodeUseCase;
import com.vallario.domain.usecase.instore.GetStoreBarCodeUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the store barcode use case.
 */
public abstract class StoreBarcodeUseCaseProvider implements Factory {
    public static GetStoreBarCodeUseCase provide(StoreBarcodeRepository storeBarcodeRepository) {
        // Each call builds a separate use case, so the null check cannot fire.
        return Preconditions.checkNotNullFromProvides(new GetStoreBarCodeUseCaseDefault(storeBarcodeRepository));
    }
}
