package account

import android.content.Context
import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.domain.common.Result
import com.vallario.domain.repositories.CustomerRepository

/**
 * The callback-style token client of the older microsite tasks: it refreshes the signed-in
 * customer's access token through the domain [CustomerRepository], which holds the refresh token
 * and calls the server, and answers with the new access token on the main thread.
 */
class AuthClient(context: Context) {

    fun refreshAccessToken(customerRepository: CustomerRepository, callback: Callback<String>) =
        answer(callback) {
            when (val result = customerRepository.doLoginWithRefreshToken(System.currentTimeMillis())) {
                is Result.Success -> Result.Success(customerRepository.getAccessToken())
                is Result.Error -> result
            }
        }
}

/** Refreshes the access token through [authClient]; the repository uses the refresh token it holds. */
fun CustomerRepository.refreshAccessToken(
    context: Context,
    authClient: AuthClient,
    refreshToken: String,
    callback: Callback<String>
) = authClient.refreshAccessToken(this, callback)
