package core.shared.app.data.taggstar.provider

import com.vallario.domain.repositories.MelneToRepository
import dagger.internal.Provider

/**
 * The DI graph's MelneTo repository, for the older order confirmation presenter that reaches it
 * without injection. The graph hands its provider in when it is built.
 */
object TaggStarProvider {

    private var provider: Provider<*>? = null

    @JvmStatic
    fun set(provider: Provider<*>) {
        this.provider = provider
    }

    fun get(): MelneToRepository =
        provider?.get() as? MelneToRepository ?: error("No DI graph built yet")
}
