/*
 * Contract returning the store list synchronously, without a Result wrapper.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store

interface GetAllStoresForFasciaUseCase {
    operator fun invoke(): List<Store>
}
