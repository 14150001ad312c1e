/*
 * Each method wraps the given customer repository in the matching Default class and returns it
 * typed as the interface, so callers depend only on the interface.
 */
package app.di

import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.microsite.CloseMicroSiteUseCase
import com.vallario.domain.usecase.microsite.CloseMicroSiteUseCaseDefault
import com.vallario.domain.usecase.microsite.GetOAuthUseCase
import com.vallario.domain.usecase.microsite.GetOAuthUseCaseDefault
import com.vallario.domain.usecase.microsite.RefreshOAuthUseCase
import com.vallario.domain.usecase.microsite.RefreshOAuthUseCaseDefault

/**
 * The micro site's use cases, each built anew from the customer repository.
 */
object MicroSiteUseCaseFactory {

    fun provideCloseMicroSiteUseCase(customerRepository: CustomerRepository): CloseMicroSiteUseCase =
        CloseMicroSiteUseCaseDefault(customerRepository)

    /**
     * Getting and refreshing OAuth are separate use cases, but both are built on the customer
     * repository they are handed.
     */
    fun provideGetOAuthUseCase(customerRepository: CustomerRepository): GetOAuthUseCase =
        GetOAuthUseCaseDefault(customerRepository)

    fun provideRefreshOAuthUseCase(customerRepository: CustomerRepository): RefreshOAuthUseCase =
        RefreshOAuthUseCaseDefault(customerRepository)
}
