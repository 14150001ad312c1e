package com.vallario.data.di

import callbacks.Callback
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.entities.brands.BrandList
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.usecase.brands.GetBrandsUseCase
import com.vallario.domain.usecase.brands.SearchBrandsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ErrorMessages

/**
 * The callback-style brand list repository of the older brands screen, a thin adapter over the
 * domain use cases, which fetch, sort and filter the brands. Callbacks are called on the main
 * thread; a failed request answers [ERROR_CODE_NO_NETWORK] when offline, else the error's message
 * ([ErrorMessages.codeOf]).
 */
class BrandListRepository(
    private val getBrandsUseCase: GetBrandsUseCase,
    private val searchBrandsUseCase: SearchBrandsUseCase,
) {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun loadBrands(networkStatus: NetworkStatus, callback: Callback<BrandList>) {
        if (!networkStatus.isOnline()) {
            callback.onError(ERROR_CODE_NO_NETWORK)
            return
        }
        scope.launch { answer(getBrandsUseCase(), callback) }
    }

    fun filterBrands(query: String, callback: Callback<BrandList>) {
        scope.launch { answer(searchBrandsUseCase(query), callback) }
    }

    private fun answer(result: Result<List<Brand>>, callback: Callback<BrandList>) {
        when (result) {
            is Result.Success -> callback.onSuccess(BrandList(result.data))
            is Result.Error -> callback.onError(
                if (result.throwable is NoNetworkException) ERROR_CODE_NO_NETWORK
                else ErrorMessages.codeOf(result.throwable)
            )
        }
    }

    companion object {
        /** The code the brands presenter shows its network error layout for. */
        const val ERROR_CODE_NO_NETWORK = 1
    }
}
