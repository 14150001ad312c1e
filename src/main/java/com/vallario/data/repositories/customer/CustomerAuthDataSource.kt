/*
 * Declares token retrieval, either by username and password or by a refresh token.
 */
package com.vallario.data.repositories.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.AccessToken

interface CustomerAuthDataSource {
    suspend fun doLogin(userName: String, password: String): Result<AccessToken>
    suspend fun loginWithRefreshToken(token: String): Result<AccessToken>
}
