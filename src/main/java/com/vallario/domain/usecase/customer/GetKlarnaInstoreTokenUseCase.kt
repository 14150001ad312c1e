/*
 * Contract for obtaining a KlarnaInstoreToken as a Result, suspending while it is produced.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.KlarnaInstoreToken

interface GetKlarnaInstoreTokenUseCase {
    suspend operator fun invoke(): Result<KlarnaInstoreToken>
}
