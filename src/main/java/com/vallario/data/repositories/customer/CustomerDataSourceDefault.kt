/*
 * Implements CustomerDataSource by calling the remote CustomerService on a background dispatcher
 * and turning every outcome into a Result instead of throwing. Each public method starts with a
 * NetworkStatus check and, on the way to its service call, reads the store name and channel name
 * from FasciaConfigRepository. A successful response is mapped to Result.Success, and a failing
 * response or a missing body is mapped to a method-specific exception inside Result.Error. Any
 * Exception thrown along the way is caught, printed and replaced by UnKnownException. Three
 * methods discard their own response body and re-read the customer through getCustomerDetails, and
 * only createCustomer routes its error body through handleCustomerError to detect a duplicate
 * email.
 */
package com.vallario.data.repositories.customer

import com.google.gson.Gson
import com.vallario.data.api.services.CustomerService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.APIError
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse
import com.vallario.domain.entities.customer.KlarnaInstoreToken
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.entities.customer.NikeConnectRequest
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.ResetPasswordRequest
import com.vallario.domain.entities.customer.ResetPasswordResult
import com.vallario.domain.entities.customer.preferences.CustomerPreferencePayload
import com.vallario.domain.entities.customer.preferences.CustomerPreferences
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem
import com.vallario.domain.entities.customer.preferences.PreferenceMethodData
import com.vallario.domain.entities.customer.preferences.PreferenceValue
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.customer.AlreadySubscribedToNewsLetter
import com.vallario.domain.exception.customer.CustomerEmailAlreadyExists
import com.vallario.domain.exception.customer.FailedToActivateLoyalty
import com.vallario.domain.exception.customer.FailedToAuthorizeKlarnaInstore
import com.vallario.domain.exception.customer.FailedToConnectNikeAccount
import com.vallario.domain.exception.customer.FailedToCreateCustomer
import com.vallario.domain.exception.customer.FailedToDeleteAccount
import com.vallario.domain.exception.customer.FailedToDeletePaymentCard
import com.vallario.domain.exception.customer.FailedToDisconnectNikeAccount
import com.vallario.domain.exception.customer.FailedToGetKlarnaInstoreToken
import com.vallario.domain.exception.customer.FailedToGetOrCreateCustomerPreferences
import com.vallario.domain.exception.customer.FailedToResetPassword
import com.vallario.domain.exception.customer.FailedToSignUpWithKlarnaInstore
import com.vallario.domain.exception.customer.FailedToSubscribeNewsLetter
import com.vallario.domain.exception.customer.FailedToUpdateCustomer
import com.vallario.domain.exception.customer.InvalidCustomerObject
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.exception.customer.NoPaymentCardsFound
import com.vallario.domain.repositories.FasciaConfigRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own and reads its three collaborators fresh on every call.
 * dispatcher defaults to Dispatchers.IO and can be replaced, for example by a test dispatcher,
 * because every method runs its body through withContext on it.
 */
class CustomerDataSourceDefault(
    val customerService: CustomerService,
    val networkStatus: NetworkStatus,
    val fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CustomerDataSource {
    /**
     * Maps raw error text to a Result.Error by parsing it with Gson as APIError. It returns
     * CustomerEmailAlreadyExists only when error.internalCode equals CUSTOMER_POST_2. In every
     * other case it returns customerError, which defaults to FailedToCreateCustomer: a null
     * errorObject, a null parse result, a missing error field, a different code, or a parse
     * exception. For example, a body whose error.internalCode is CUSTOMER_POST_2 gives
     * CustomerEmailAlreadyExists, while any other code gives the fallback.
     */
    private fun handleCustomerError(
        errorObject: String?,
        customerError: BaseException = FailedToCreateCustomer(),
    ): Result.Error {
        errorObject?.let {
            // return try makes the whole try/catch the function's value, so the catch below
            // supplies the fallback when Gson rejects text that is not valid JSON for APIError.
            return try {
                val gson: Gson = Gson()
                val jsonObject = gson.fromJson(errorObject, APIError::class.java)
                // Both a null parse result and an absent error object fall through to the elvis
                // fallback rather than throwing.
                jsonObject?.error?.let {
                    if (it.internalCode == CUSTOMER_POST_2)
                        Result.Error(CustomerEmailAlreadyExists())
                    else
                        Result.Error(customerError)
                } ?: Result.Error(customerError)
            } catch (e: Exception) {
                Result.Error(customerError)
            }
        } ?: return Result.Error(customerError)
    }

    /**
     * Activates loyalty, then returns the customer re-read with getCustomerDetails instead of the
     * activation response body. An unsuccessful activation gives FailedToActivateLoyalty. A
     * successful activation can still end in NoNetworkException or NoCustomerFoundException if the
     * follow-up read fails, so the error alone does not tell a caller whether activation took
     * place.
     */
    override suspend fun activateLoyalty(customerId: String): Result<Customer> {
        // The catch yields null, which makes the block's type nullable. The elvis after
        // withContext turns that null into UnKnownException, so any Exception from the config
        // repository, the service or a nested read becomes UnKnownException after its stack trace
        // is printed. Early exits use return@withContext, so they leave only the block and still
        // return their own Result.
        return withContext(dispatcher) {
            try {
                // The network check runs before anything else, so an offline call never reaches
                // the config repository or the service and always gives NoNetworkException.
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                // getChannelName supplies the value passed in the storeCode position. Both values
                // are read on every call and never cached.
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.activateLoyalty(
                        customerId,
                        storeName,
                        storeCode,
                    )
                if (!response.isSuccessful) return@withContext Result.Error(FailedToActivateLoyalty())
                // getCustomerDetails runs its own withContext on the same dispatcher and its own
                // network check, and its Result is returned as is, so its errors reach the caller
                // unchanged.
                getCustomerDetails(customerId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Sends the authorization payload and returns the updated Customer straight from the response
     * body, requested with CUSTOMER_EXPAND_PROPERTIES. A missing body and an unsuccessful status
     * both give the authorization failure exception.
     */
    override suspend fun authorizeKlarnaInstore(
        customerId: String,
        klarnaAuthorizationPayload: KlarnaAuthorizationPayload,
    ): Result<Customer> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.authorizeKlarnaInstore(
                        customerId,
                        storeName,
                        CUSTOMER_EXPAND_PROPERTIES,
                        storeCode,
                        klarnaAuthorizationPayload,
                    )
                // A successful status with no body still counts as failure, because the method
                // must hand back a Customer.
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(FailedToAuthorizeKlarnaInstore())
                } else {
                    Result.Error(FailedToAuthorizeKlarnaInstore())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Follows the same shape as activateLoyalty. The connect request goes out with the customer
     * id, its response body is ignored, and the result is a fresh getCustomerDetails read. Only an
     * unsuccessful connect status maps to the connect failure exception, while errors from the
     * re-read pass through unchanged.
     */
    override suspend fun connectNike(
        nikeConnectRequest: NikeConnectRequest,
        customerId: String,
    ): Result<Customer> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.nikeConnect(
                        nikeConnectRequest,
                        customerId,
                        storeName,
                        storeCode,
                    )
                if (!response.isSuccessful) return@withContext Result.Error(FailedToConnectNikeAccount())
                getCustomerDetails(customerId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Creates the customer and returns the server's copy from the body, requested with
     * CUSTOMER_EXPAND_PROPERTIES. Unlike the other methods, an unsuccessful status is passed to
     * handleCustomerError, so a duplicate email can be reported as CustomerEmailAlreadyExists. A
     * successful status without a body gives FailedToCreateCustomer.
     */
    override suspend fun createCustomer(customer: Customer): Result<Customer> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.createCustomer(
                        storeName,
                        storeCode,
                        CUSTOMER_EXPAND_PROPERTIES,
                        customer = customer,
                    )
                if (response.isSuccessful) {
                    // The lambda's customer shadows the parameter and is the object the server
                    // returned, not the one that was sent.
                    response.body()?.let { customer ->
                        return@withContext Result.Success(customer)
                    } ?: return@withContext Result.Error(FailedToCreateCustomer())
                } else {
                    // The error text is read once here. A null error body reaches
                    // handleCustomerError as null and yields FailedToCreateCustomer.
                    handleCustomerError(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Writes the customer's payment-method preference so that it points at storedCardId. With no
     * usable preferenceId it creates a new preference, otherwise it updates the preference with
     * that id. Both branches build the same prefKey, type and prefValue, and both map a missing
     * body or an unsuccessful status to FailedToGetOrCreateCustomerPreferences.
     */
    override suspend fun createOrUpdateCustomerPreferencesForPayment(
        customerId: String,
        preferenceId: String?,
        storedCardId: String,
    ): Result<CustomerPreferencesItem> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                // isNullOrEmpty treats an empty id like a missing one, so an empty string leads to
                // a create call rather than an update addressed to that id.
                if (preferenceId.isNullOrEmpty()) {
                    val valueObj = PreferenceMethodData(storedCardId)
                    val gson: Gson = Gson()
                    // prefValue is encoded twice. PreferenceMethodData is first turned into a JSON
                    // string, that string becomes the second argument of PreferenceValue, and the
                    // PreferenceValue is serialized again. The stored value therefore holds the
                    // card data as an escaped JSON string nested inside JSON, and readers must
                    // decode both layers.
                    val value = gson.toJson(valueObj)
                    // prefKey is the lowercased form of the type string, while type keeps the
                    // upper-case form. The update branch repeats the same pair, so created and
                    // updated items carry matching keys.
                    val body =
                        CustomerPreferencePayload(
                            prefKey = "PAYMENT_METHOD".lowercase(Locale.getDefault()),
                            prefValue = gson.toJson(PreferenceValue("CARD", value)),
                            type = "PAYMENT_METHOD",
                        )
                    val storeName = fasciaConfigRepository.getStoreName()
                    val storeCode = fasciaConfigRepository.getChannelName()

                    val response =
                        customerService.createCustomerPreference(
                            customerId,
                            storeName,
                            storeCode,
                            body,
                        )
                    if (response.isSuccessful) {
                        response.body()?.let {
                            return@withContext Result.Success(it)
                        } ?: return@withContext Result.Error(FailedToGetOrCreateCustomerPreferences())
                    } else {
                        Result.Error(FailedToGetOrCreateCustomerPreferences())
                    }
                } else {
                    // Rebuilds prefValue exactly as the create branch does. The two branches must
                    // stay in step, or updated preferences will decode differently from created
                    // ones.
                    val valueObj = PreferenceMethodData(storedCardId)
                    val gson: Gson = Gson()
                    val value = gson.toJson(valueObj)
                    // The update sends the full item with href set to null, together with the
                    // given id and customerId.
                    val body =
                        CustomerPreferencesItem(
                            ID = preferenceId,
                            customerID = customerId,
                            href = null,
                            prefKey = "PAYMENT_METHOD".lowercase(Locale.getDefault()),
                            prefValue =
                                gson.toJson(
                                    PreferenceValue(
                                        "CARD",
                                        value,
                                    ),
                                ),
                            type = "PAYMENT_METHOD",
                        )
                    val storeName = fasciaConfigRepository.getStoreName()
                    val storeCode = fasciaConfigRepository.getChannelName()

                    // In this branch isNullOrEmpty returned false, so preferenceId is smart-cast
                    // to non-null. It is used both as the addressed id and as the body's ID.
                    val response =
                        customerService.updateCustomerPreference(
                            customerId,
                            preferenceId,
                            storeName,
                            storeCode,
                            body,
                        )
                    if (response.isSuccessful) {
                        response.body()?.let {
                            return@withContext Result.Success(it)
                        } ?: return@withContext Result.Error(FailedToGetOrCreateCustomerPreferences())
                    } else {
                        Result.Error(FailedToGetOrCreateCustomerPreferences())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Deletes one stored card and returns the PaymentCards from the response body, with a missing
     * body or an unsuccessful status giving FailedToDeletePaymentCard. The final "1" is the same
     * literal that getStoredPaymentCard sends when its boolean flag is true, but here it is sent
     * every time.
     */
    override suspend fun deleteStoredCard(
        customerId: String,
        paymentCardId: String,
    ): Result<PaymentCards> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.deleteStoredCard(
                        customerId,
                        paymentCardId,
                        storeName,
                        storeCode,
                        "1",
                    )
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(FailedToDeletePaymentCard())
                } else {
                    Result.Error(FailedToDeletePaymentCard())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Mirrors the connect flow: the disconnect response body is ignored and the customer is
     * re-read. Only an unsuccessful disconnect status yields the disconnect failure exception,
     * while errors from the re-read pass through unchanged.
     */
    override suspend fun disconnectNike(customerId: String): Result<Customer> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.nikeDisconnect(
                        customerId,
                        storeName,
                        storeCode,
                    )
                if (!response.isSuccessful) return@withContext Result.Error(FailedToDisconnectNikeAccount())
                getCustomerDetails(customerId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Reads one customer with CUSTOMER_EXPAND_PROPERTIES. An unsuccessful status and a successful
     * status without a body both yield NoCustomerFoundException, so a server error is reported the
     * same way as a missing customer. Three other methods end by calling this, so any change to
     * its errors reaches them as well.
     */
    override suspend fun getCustomerDetails(id: String): Result<Customer> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.getUserDetails(
                        id,
                        storeName,
                        CUSTOMER_EXPAND_PROPERTIES,
                        storeCode,
                    )
                if (response.isSuccessful) {
                    // The let value is the block's result directly rather than a
                    // return@withContext, with the same effect.
                    response.body()?.let { customer ->
                        Result.Success(customer)
                    } ?: Result.Error(NoCustomerFoundException())
                } else {
                    Result.Error(NoCustomerFoundException())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Returns the customer's CustomerPreferences from the body. Failures share
     * FailedToGetOrCreateCustomerPreferences with the create-or-update method, so the exception
     * type alone does not distinguish a failed read from a failed write.
     */
    override suspend fun getCustomerPreferences(id: String): Result<CustomerPreferences> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.getCustomerPreferences(
                        id,
                        storeName,
                        storeCode,
                    )
                if (response.isSuccessful) {
                    response.body()?.let { customerPreferences ->
                        return@withContext Result.Success(customerPreferences)
                    } ?: return@withContext Result.Error(FailedToGetOrCreateCustomerPreferences())
                } else {
                    Result.Error(FailedToGetOrCreateCustomerPreferences())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Fetches a token for the customer. A missing body and an unsuccessful status both give the
     * token failure exception.
     */
    override suspend fun getKlarnaInstoreToken(customerId: String): Result<KlarnaInstoreToken> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.getKlarnaInstoreToken(
                        customerId,
                        storeName,
                        storeCode,
                    )
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(FailedToGetKlarnaInstoreToken())
                } else {
                    Result.Error(FailedToGetKlarnaInstoreToken())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Lists the stored cards. An unsuccessful status and a missing body both give
     * NoPaymentCardsFound, so a server failure looks the same as having no cards.
     */
    override suspend fun getStoredPaymentCard(
        customerId: String,
        displayAdyenCards: Boolean,
    ): Result<PaymentCards> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                // The boolean becomes a nullable string argument: true sends "1" and false sends
                // null.
                val adyenCards = if (displayAdyenCards) "1" else null
                val response =
                    customerService.getStoredCards(
                        customerId,
                        storeName,
                        storeCode,
                        adyenCards,
                    )
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(NoPaymentCardsFound())
                } else {
                    Result.Error(NoPaymentCardsFound())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Requests account deletion and returns the Customer from the response body rather than
     * re-reading it. Unlike the calls that return a Customer body directly, it passes no
     * CUSTOMER_EXPAND_PROPERTIES. A missing body or an unsuccessful status gives
     * FailedToDeleteAccount.
     */
    override suspend fun requestAccountDeletion(customerId: String): Result<Customer> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.requestCustomerAccountDeletion(
                        customerId,
                        storeName,
                        storeCode,
                    )
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(FailedToDeleteAccount())
                } else {
                    Result.Error(FailedToDeleteAccount())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Wraps the email in ResetPasswordRequest as the request body, and no customer id is sent. A
     * missing body or an unsuccessful status gives FailedToResetPassword.
     */
    override suspend fun resetPassword(email: String): Result<ResetPasswordResult> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val body = ResetPasswordRequest(email)
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.resetPassword(
                        body,
                        storeName,
                        storeCode,
                    )
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(FailedToResetPassword())
                } else {
                    Result.Error(FailedToResetPassword())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Signs the customer up and returns the sign-up response body. A missing body and an
     * unsuccessful status both map to the sign-up failure exception.
     */
    override suspend fun subscribeKlarnaInstore(customerId: String): Result<KlarnaInstoreSignUpResponse> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.signupCustomerToKlarna(
                        customerId,
                        storeName,
                        storeCode,
                    )
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(FailedToSignUpWithKlarnaInstore())
                } else {
                    Result.Error(FailedToSignUpWithKlarnaInstore())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Returns Result.Success(true) for any successful status without reading the body, and it
     * never returns Success(false). Failures are split by status code: 409 gives
     * AlreadySubscribedToNewsLetter, and any other code gives FailedToSubscribeNewsLetter. For
     * example, a 500 response yields FailedToSubscribeNewsLetter.
     */
    override suspend fun subscribeNewsLetter(body: NewsLetterSubscriptionBody): Result<Boolean> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.subscribeToNewsLetter(
                        storeName,
                        storeCode,
                        body,
                    )
                if (response.isSuccessful) {
                    Result.Success(true)
                } else {
                    when (response.code()) {
                        ERROR_CODE_409 -> {
                            Result.Error(AlreadySubscribedToNewsLetter())
                        }

                        else -> {
                            Result.Error(FailedToSubscribeNewsLetter())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Sends the whole customer object, uses its ID as the addressed id, and returns the server's
     * copy requested with CUSTOMER_EXPAND_PROPERTIES. A missing body or an unsuccessful status
     * gives FailedToUpdateCustomer.
     */
    override suspend fun updateCustomerDetails(customer: Customer): Result<Customer> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                // A customer without an ID returns InvalidCustomerObject before any config read or
                // request. Because the network check comes first, an offline device reports
                // NoNetworkException even for such a customer.
                val customerId =
                    customer.ID
                        ?: return@withContext Result.Error(InvalidCustomerObject())
                val storeName = fasciaConfigRepository.getStoreName()
                val storeCode = fasciaConfigRepository.getChannelName()
                val response =
                    customerService.updateCustomerDetails(
                        customer,
                        customerId,
                        storeName,
                        CUSTOMER_EXPAND_PROPERTIES,
                        storeCode,
                    )
                if (response.isSuccessful) {
                    response.body()?.let {
                        Result.Success(it)
                    } ?: Result.Error(FailedToUpdateCustomer())
                } else {
                    Result.Error(FailedToUpdateCustomer())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * CUSTOMER_EXPAND_PROPERTIES is passed by the authorize, create, details and update calls.
     * CUSTOMER_POST_2 is compared only in handleCustomerError, and ERROR_CODE_409 is checked only
     * by subscribeNewsLetter.
     */
    companion object {
        private const val CUSTOMER_EXPAND_PROPERTIES = "loyalty,nikeConnect"
        private const val CUSTOMER_POST_2 = "CUSTOMER_POST_2"
        private const val ERROR_CODE_409 = 409
    }
}
