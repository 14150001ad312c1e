/*
 * Wraps the given TryOnRequestRepository in the use case that fetches a user's try-on requests,
 * through one static method; the abstract class keeps no state.
 */
package app.usecases;

import com.vallario.domain.repositories.TryOnRequestRepository;
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCase;
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the user's try-on requests use case.
 */
public abstract class TryOnRequestUseCaseProvider implements Factory {
    public static GetTryOnRequestsForUserUseCase provide(TryOnRequestRepository tryOnRequestRepository) {
        // A new use case is built on each call, so the null check cannot fail.
        return Preconditions.checkNotNullFromProvides(new GetTryOnRequestsForUserUseCaseDefault(tryOnRequestRepository));
    }
}
