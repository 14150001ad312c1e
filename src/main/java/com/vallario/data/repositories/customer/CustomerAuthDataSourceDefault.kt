/*
 * Obtains customer access tokens from the auth service, either by password grant or by
 * refresh-token grant, and returns the outcome as Result. Each method checks connectivity, reads
 * the store name and calls the service on the injected dispatcher, which is IO by default. An
 * unsuccessful response or an empty body becomes a method-specific failure. IOException becomes
 * NoNetworkException, and cancellation is rethrown.
 */
package com.vallario.data.repositories.customer

import com.vallario.data.api.services.CustomerAuthService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.AccessToken
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.customer.FailedToLoginWithUsernamePassword
import com.vallario.domain.exception.customer.FailedToRefreshAccessToken
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import java.io.IOException

class CustomerAuthDataSourceDefault(
    val networkStatus: NetworkStatus,
    val fasciaConfigRepository: FasciaConfigRepository,
    val customerAuthService: CustomerAuthService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CustomerAuthDataSource {

    /**
     * These fixed request values are sent with every token call. The grant type tells the service
     * which credential is supplied.
     */
    companion object {
        private const val CONTENT_TYPE = "application/json; charset=utf-8"
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val GRANT_TYPE = "password"
        private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val RESET_PASSWORD_PAYLOAD_KEY = "username"
    }

    override suspend fun doLogin(
        userName: String,
        password: String
    ): Result<AccessToken> {

        try {
            // Here connectivity is checked on the caller's context before switching dispatchers.
            // loginWithRefreshToken checks it inside withContext instead.
            return if (networkStatus.isOnline()) {
                withContext(dispatcher) {

                    // The store name is passed as returned, with no null check.
                    val storeName = fasciaConfigRepository.getStoreName()
                    val response =
                        customerAuthService.getAccessToken(
                            storeName, GRANT_TYPE, userName, password, CLIENT_ID
                        )

                    // A 2xx response with a null body is treated the same as a failed login.
                    return@withContext if (response.isSuccessful) {
                        response.body()?.let {
                            Result.Success(it)
                        } ?: Result.Error(FailedToLoginWithUsernamePassword())
                    } else {
                        Result.Error(FailedToLoginWithUsernamePassword())
                    }
                }
            } else {
                Result.Error(NoNetworkException())
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without it, the generic Exception
            // catch below would swallow cancellation and return an error.
            throw e
        } catch (e: IOException) {
            // I/O failures are reported as NoNetworkException.
            e.printStackTrace()
            return Result.Error(NoNetworkException())
        } catch (e: Exception) {
            // This catch comes after the IOException catch. Placed earlier, it would also capture
            // I/O errors and report them as failed logins.
            e.printStackTrace()
            return Result.Error(FailedToLoginWithUsernamePassword())
        }
    }

    /**
     * Exchanges a refresh token for a new access token, following the same response and exception
     * mapping as doLogin.
     */
    override suspend fun loginWithRefreshToken(token: String): Result<AccessToken> {
        try {
            return withContext(dispatcher) {
                if (networkStatus.isOnline()) {
                    val storeName = fasciaConfigRepository.getStoreName()
                    val response = customerAuthService.refreshAccessToken(
                        storeName, GRANT_TYPE_REFRESH_TOKEN, token, CLIENT_ID
                    )
                    return@withContext if (response.isSuccessful) {
                        // A successful response without a body still counts as a failed refresh.
                        response.body()?.let { Result.Success(it) } ?: Result.Error(
                            FailedToRefreshAccessToken()
                        )
                    } else {
                        Result.Error(FailedToRefreshAccessToken())
                    }
                } else {
                    Result.Error(NoNetworkException())
                }
            }

        } catch (e: CancellationException) {
            // Cancellation must propagate, or the catch-all below would turn it into
            // FailedToRefreshAccessToken.
            throw e
        } catch (e: IOException) {
            // As in doLogin, I/O failures are reported as NoNetworkException.
            e.printStackTrace()
            return Result.Error(NoNetworkException())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception, including ones thrown by the service call, is reported as a
            // failed refresh.
            return Result.Error(FailedToRefreshAccessToken())
        }
    }
}
