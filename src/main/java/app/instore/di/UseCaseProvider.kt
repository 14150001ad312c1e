/*
 * Builds the in-store use cases and the Wi-Fi helper by hand, each from the single dependency
 * passed in. Every function returns a new default implementation typed as its interface, so
 * callers depend only on the contract. The object keeps no state: two calls with the same
 * repository yield two separate use-case instances that share that repository.
 */
package app.instore.di

import android.content.Context
import com.jd.vallario.ui.instoremode.wifi.WifiUtil
import com.jd.vallario.ui.instoremode.wifi.WifiUtilContract
import com.vallario.domain.repositories.OrdersRepository
import com.vallario.domain.repositories.StoreBarcodeRepository
import com.vallario.domain.repositories.StoresRepository
import com.vallario.domain.repositories.TryOnRequestRepository
import com.vallario.domain.usecase.instore.GetInstoreOrdersUseCase
import com.vallario.domain.usecase.instore.GetInstoreOrdersUseCaseDefault
import com.vallario.domain.usecase.instore.GetStoreBarCodeUseCase
import com.vallario.domain.usecase.instore.GetStoreBarCodeUseCaseDefault
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCase
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCaseDefault
import com.vallario.domain.usecase.instorelocator.GetStoreByClientIdUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreByClientIdUseCaseDefault

object UseCaseProvider {

    fun provideStoreBarCodeUseCase(storeBarcodeRepository: StoreBarcodeRepository): GetStoreBarCodeUseCase {
        return GetStoreBarCodeUseCaseDefault(storeBarcodeRepository)
    }

    fun provideStoreByClientIdUseCase(storesRepository: StoresRepository): GetStoreByClientIdUseCase {
        return GetStoreByClientIdUseCaseDefault(storesRepository)
    }


    fun provideTryOnRequestsForUserUseCase(tryOnRequestRepository: TryOnRequestRepository): GetTryOnRequestsForUserUseCase {
        return GetTryOnRequestsForUserUseCaseDefault(tryOnRequestRepository)
    }


    fun provideInstoreOrdersUseCase(ordersRepository: OrdersRepository): GetInstoreOrdersUseCase {
        return GetInstoreOrdersUseCaseDefault(ordersRepository)
    }


    /**
     * Nothing is cached here, so each call builds a new WifiUtil around whichever context the
     * caller passes.
     */
    fun provideWifiUtil(context: Context): WifiUtilContract {
        return WifiUtil(context)
    }
}
