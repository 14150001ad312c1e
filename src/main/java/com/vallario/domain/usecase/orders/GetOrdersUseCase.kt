/*
 * Declares a use case that exposes orders as a Flow of paging data.
 */
package com.vallario.domain.usecase.orders

import androidx.paging.PagingData

import com.vallario.domain.entities.order.Order

import kotlinx.coroutines.flow.Flow

interface GetOrdersUseCase {
    operator fun invoke(): Flow<PagingData<Order>>
}
