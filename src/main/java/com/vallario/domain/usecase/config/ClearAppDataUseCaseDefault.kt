/*
 * Wipes local app state by calling a reset or clear method on each of nine injected repositories
 * in turn. The calls run one after another in the caller's coroutine, not in parallel, and the
 * customer logout comes last.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.LiveSearchRepository
import com.vallario.domain.repositories.NavigationRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.ProductRepository
import com.vallario.domain.repositories.StoresRepository
import com.vallario.domain.repositories.WishListRepository

/**
 * Each dependency is used once, and only inside invoke.
 */
class ClearAppDataUseCaseDefault(
    private val navigationRepository: NavigationRepository,
    private val appConfigRepository: AppConfigRepository,
    private val storesRepository: StoresRepository,
    private val wishListRepository: WishListRepository,
    private val liveSearchRepository: LiveSearchRepository,
    private val productRepository: ProductRepository,
    private val cartRepository: CartRepository,
    private val paymentRepository: PaymentRepository,
    private val customerRepository: CustomerRepository
): ClearAppDataUseCase {
    /**
     * Nothing is caught here, so if one repository call throws, the calls after it are skipped and
     * the data is left partly cleared.
     */
    override suspend operator fun invoke() {
        navigationRepository.reset()
        appConfigRepository.reset()
        productRepository.clearRecentlyViewedProducts()
        wishListRepository.clearLocalWishlists()
        liveSearchRepository.clearRecentSearches()
        cartRepository.reset()
        paymentRepository.clearPaymentDetails()
        storesRepository.resetAllStores()
        customerRepository.logoutAndReset()
    }
}
