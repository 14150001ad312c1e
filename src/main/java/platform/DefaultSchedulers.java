/*
 * Returns Dispatchers.Default, the coroutine dispatcher shared across the process and backed by a
 * thread pool meant for CPU-bound work.
 */
package platform;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the default coroutine dispatcher.
 */
public abstract class DefaultSchedulers implements Factory {
    public static CoroutineDispatcher create() {
        return Preconditions.checkNotNullFromProvides(Dispatchers.getDefault());
    }
}
