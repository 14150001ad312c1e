/*
 * Calls the payment HTTP endpoints on an injected dispatcher and wraps each reply in a Result.
 * Every public method follows the same steps. It checks connectivity, builds a URL from baseUrl
 * plus the path constants, looks up the channel name from FasciaConfigRepository, calls
 * PaymentServices, and turns the response body into Result.Success. For the four method-scoped
 * calls, a non-success reply goes to handlePaymentError, which parses the JSON error body with
 * Gson and maps its codes to specific exception types. The class holds no mutable state between
 * calls, so the methods can be called in any order.
 */
package com.vallario.data.repositories.payment

import com.google.gson.Gson
import com.vallario.data.api.services.PaymentServices
import com.vallario.data.common.NetworkStatus
import com.vallario.data.di.CoroutineDispatcherModule
import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.PaymentErrorRawResponse
import com.vallario.domain.entities.payment.PaymentMethodsPayload
import com.vallario.domain.entities.payment.PaymentServiceError
import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.entities.payment.paymentmethods.PaymentMethodsResponse
import com.vallario.domain.entities.payment.paymentresult.CardPaymentResult
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload
import com.vallario.domain.entities.payment.paymentresult.PaymentUpdatePayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentPayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentResponse
import com.vallario.domain.entities.payment.response.PaymentResponse
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.payment.AcquirerFraudException
import com.vallario.domain.exception.payment.BlockedCardException
import com.vallario.domain.exception.payment.CvcDeclined
import com.vallario.domain.exception.payment.ExpiredCardException
import com.vallario.domain.exception.payment.FraudTransactionException
import com.vallario.domain.exception.payment.InSufficientFundsException
import com.vallario.domain.exception.payment.MeshCartLockCode4
import com.vallario.domain.exception.payment.PaymentException
import com.vallario.domain.exception.payment.RefusedException
import com.vallario.domain.exception.payment.Stock2Exception
import com.vallario.domain.exception.payment.Stock3Exception
import com.vallario.domain.exception.payment.ThreeDNotAuthorizationException
import com.vallario.domain.exception.payment.ThreeDNotAuthorized
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * All request work runs on the dispatcher qualified as IoDispatcher, so callers may invoke these
 * suspend functions from the main thread.
 */
class PaymentServiceDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val paymentServices: PaymentServices,
    @CoroutineDispatcherModule.IoDispatcher private val dispatcher: CoroutineDispatcher
) : PaymentServiceDataSource {

    /**
     * Unlike the other calls, a non-success reply here never reads the error body, so it always
     * becomes PaymentException.
     */
    override suspend fun getAvailableMethodsForCart(
        baseUrl: String,
        paymentMethodsPayload: PaymentMethodsPayload
    ): Result<PaymentMethodsResponse> = withContext(dispatcher) {
        // When offline, no request is made and NoNetworkException is returned at once.
        if (networkStatus.isOnline().not()) {
            return@withContext Result.Error(NoNetworkException())
        }

        // Stays null only when the try block throws; the final line then turns that into
        // UnKnownException.
        var result: Result<PaymentMethodsResponse>? = null

        try {
            // The URL is plain concatenation, so baseUrl "B" gives "B/availableMethodsForCart",
            // and a trailing slash on baseUrl would produce a double slash.
            val url = baseUrl + AVAILABLE_METHODS_FOR_CART
            // The channel name is sent with every request, and a failure while fetching it falls
            // into the catch below like a network failure.
            val fashion = fasciaConfigRepository.getChannelName()
            val response = paymentServices.getAvailableMethodsForCart(
                url = url, channel = fashion, availableMethodsData = paymentMethodsPayload
            )
            // A success status with a null body still counts as a failure and yields
            // PaymentException rather than an empty Success.
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    result = body.let { Result.Success(it) }
                } ?: run {
                    result = Result.Error(PaymentException())
                }

            } else {
                result = Result.Error(PaymentException())
            }
        } catch (e: Exception) {
            // Any exception, including from the service call, is only printed, which leaves result
            // null.
            e.printStackTrace()
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Starts a payment for one method; baseUrl "B" and methodName "card" give
     * "B/method/card/initPayment".
     */
    override suspend fun initPayment(
        baseUrl: String,
        methodName: String,
        payload: InitPaymentPayload
    ): Result<PaymentResponse> = withContext(dispatcher) {
        if (networkStatus.isOnline().not()) {
            return@withContext Result.Error(NoNetworkException())
        }

        var result: Result<PaymentResponse>? = null
        try {
            val url = baseUrl + METHOD + methodName + INIT_PAYMENT
            val fashion = fasciaConfigRepository.getChannelName()
            val response = paymentServices.initPaymentMethod(
                url = url, channel = fashion, initPaymentData = payload
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    result = body.let { Result.Success(it) }
                } ?: run {
                    result = Result.Error(PaymentException())
                }

            } else {
                // The error body is read as a string once. A missing body passes null, which Gson
                // parses to null, so the default exception is returned.
                result =
                    handlePaymentError(response.errorBody()?.string(), PaymentException())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Runs the check before payment for a method. With "B" and "card" the URL is
     * "B/method/card/prePaymentCheck".
     */
    override suspend fun prePaymentCheck(
        baseUrl: String, methodName: String, payload: PrePaymentPayload
    ): Result<PrePaymentResponse> = withContext(dispatcher) {
        if (networkStatus.isOnline().not()) {
            return@withContext Result.Error(NoNetworkException())
        }

        var result: Result<PrePaymentResponse>? = null
        try {
            val url = baseUrl + METHOD + methodName + PREPAYMENT_CHECK
            val fashion = fasciaConfigRepository.getChannelName()
            val response = paymentServices.prePaymentCheck(
                url = url, channel = fashion, body = payload
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    result = body.let { Result.Success(it) }
                } ?: run {
                    result = Result.Error(PaymentException())
                }

            } else {
                result =
                    handlePaymentError(response.errorBody()?.string(), PaymentException())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Updates an existing payment; paymentID follows the trailing slash of PAYMENT_UPDATE, so "B",
     * "card", "p7" give "B/method/card/paymentUpdate/p7".
     */
    override suspend fun updatePayment(
        baseUrl: String, methodName: String, payload: PaymentUpdatePayload, paymentID: String
    ): Result<PaymentResponse> = withContext(dispatcher) {
        if (networkStatus.isOnline().not()) {
            return@withContext Result.Error(NoNetworkException())
        }

        var result: Result<PaymentResponse>? = null
        try {
            val url = baseUrl + METHOD + methodName + PAYMENT_UPDATE + paymentID
            val fashion = fasciaConfigRepository.getChannelName()
            val response = paymentServices.updatePaymentMethod(
                url = url, channel = fashion, paymentUpdateData = payload
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    result = body.let { Result.Success(it) }
                } ?: run {
                    result = Result.Error(PaymentException())
                }

            } else {
                result =
                    handlePaymentError(response.errorBody()?.string(), PaymentException());
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Posts the final payment request to the paymentResult endpoint and returns a
     * CardPaymentResult instead of a PaymentResponse.
     */
    override suspend fun completePayment(
        baseUrl: String, methodName: String, payload: PaymentRequestPayload, paymentID: String
    ): Result<CardPaymentResult> = withContext(dispatcher) {
        if (networkStatus.isOnline().not()) {
            return@withContext Result.Error(NoNetworkException())
        }

        var result: Result<CardPaymentResult>? = null
        try {
            // Built the same way as the update URL, for example "B/method/card/paymentResult/p7".
            val url = baseUrl + METHOD + methodName + PAYMENT_RESULT + paymentID
            val fashion = fasciaConfigRepository.getChannelName()
            val response = paymentServices.cardPaymentResult(
                url = url, channel = fashion, paymentUpdateData = payload
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    result = body.let { Result.Success(it) }
                } ?: run {
                    result = Result.Error(PaymentException())
                }
            } else {
                result =
                    handlePaymentError(response.errorBody()?.string(), PaymentException())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Maps a JSON error body to a typed error in two levels. ErrorCode picks the branch. Under
     * 409, InternalCode selects a stock or cart lock exception. Under 422, rawResponse is parsed
     * again as JSON and its errorCode selects a card refusal exception. Anything unrecognized
     * becomes defaultException, except unknown 422 codes, which give PaymentException.
     */
    private fun handlePaymentError(
        responseJSON: String?, defaultException: BaseException = PaymentException()
    ): Result.Error {
        // Declared without a value; every branch below assigns it before the return.
        var result: Result.Error
        try {
            // Gson returns null for a null or empty string, which leads to the run block below;
            // malformed JSON throws instead and reaches the catch.
            val serviceError =
                Gson().fromJson(responseJSON, PaymentServiceError::class.java)

            serviceError?.let { error ->


                error.ErrorCode.let { errorCode ->
                    when (errorCode) {
                        // Stock and lock codes share exceptions: STOCK_3 and CART_LOCK_05 through
                        // CART_LOCK_07 all give Stock3Exception, while STOCK_2 and
                        // MESH_CART_LOCK_04 each have their own.
                        ERROR_CODE_409 -> {
                            error.InternalCode.let { internalCode ->
                                result = when (internalCode) {
                                    INTERNAL_CODE_STOCK_2 -> {
                                        Result.Error(Stock2Exception())
                                    }
                                    INTERNAL_CODE_STOCK_3, INTERNAL_CODE_CART_LOCK_05, INTERNAL_CODE_CART_LOCK_06, INTERNAL_CODE_CART_LOCK_07 -> {
                                        Result.Error(Stock3Exception())
                                    }
                                    INTERNAL_CODE_MESH_CART_LOCK_04 -> {
                                        Result.Error(MeshCartLockCode4())
                                    }
                                    else -> {
                                        Result.Error(defaultException)
                                    }
                                }
                            }
                        }

                        // rawResponse holds a second JSON document. If it is null, the parse
                        // yields null and the errorCode access throws, so the catch returns
                        // defaultException. Trimming lets " 12 " match INSUFFICIENT_FUNDS.
                        ERROR_CODE_422 -> {
                            Gson().fromJson(error.rawResponse, PaymentErrorRawResponse::class.java)
                                .errorCode.trim().toString()
                                .let { errorCode ->
                                    result = when (errorCode) {
                                        REFUSED -> Result.Error(RefusedException())
                                        THREED_NOT_AUTHENTICATED -> Result.Error(
                                            ThreeDNotAuthorized()
                                        )
                                        INSUFFICIENT_FUNDS -> Result.Error(
                                            InSufficientFundsException()
                                        )
                                        ACQUIRER_FRAUD -> Result.Error(AcquirerFraudException())
                                        FRAUD -> Result.Error(FraudTransactionException())
                                        CVC_DECLINED -> Result.Error(CvcDeclined())
                                        THREED_AUTHORIZATION_ERROR -> Result.Error(
                                            ThreeDNotAuthorizationException()
                                        )
                                        BLOCKED_CARD -> Result.Error(BlockedCardException())
                                        EXPIRED_CARD -> Result.Error(ExpiredCardException())
                                        else -> Result.Error(PaymentException())
                                    }
                                }
                        }

                        else -> {
                            Result.Error(PaymentException())
                            // Any ErrorCode other than 409 or 422 falls back to the exception the
                            // caller passed in.
                            result = Result.Error(defaultException)
                        }
                    }
                }
            } ?: run { result = Result.Error(defaultException) }
        } catch (e: Exception) {
            // Any failure while parsing or reading fields ends in the caller's default exception,
            // so this method itself never throws.
            result = Result.Error(defaultException)
        }
        return result
    }

    /**
     * The leading and trailing slashes on the path pieces let the methods join them without adding
     * separators. METHOD ends in a slash and INIT_PAYMENT starts with one, so the method name sits
     * between them.
     */
    companion object {
        private const val AVAILABLE_METHODS_FOR_CART = "/availableMethodsForCart"
        private const val METHOD = "/method/"
        private const val INIT_PAYMENT = "/initPayment"
        private const val PREPAYMENT_CHECK = "/prePaymentCheck"
        private const val PAYMENT_UPDATE = "/paymentUpdate/"
        private const val PAYMENT_RESULT = "/paymentResult/"

        /**
         * ErrorCode is compared as a string, so the JSON value must match these texts exactly; a
         * number such as 409 would need Gson to turn it into the string "409".
         */
        private const val ERROR_CODE_409 = "409"
        private const val ERROR_CODE_422 = "422"

        /**
         * Compared against InternalCode without trimming, unlike the 422 codes.
         */
        private const val INTERNAL_CODE_STOCK_3 = "STOCK_3"
        private const val INTERNAL_CODE_STOCK_2 = "STOCK_2"
        private const val INTERNAL_CODE_MESH_CART_LOCK_04 = "MESH_CART_LOCK_04"
        private const val INTERNAL_CODE_CART_LOCK_05 = "CART_LOCK_05"
        private const val INTERNAL_CODE_CART_LOCK_06 = "CART_LOCK_06"
        private const val INTERNAL_CODE_CART_LOCK_07 = "CART_LOCK_07"

        /**
         * Compared against the trimmed errorCode from rawResponse; any code not listed here
         * becomes PaymentException.
         */
        private const val REFUSED = "2"
        private const val THREED_NOT_AUTHENTICATED = "11"
        private const val INSUFFICIENT_FUNDS = "12"
        private const val ACQUIRER_FRAUD = "14"
        private const val FRAUD = "20"
        private const val CVC_DECLINED = "24"
        private const val THREED_AUTHORIZATION_ERROR = "42"
        private const val BLOCKED_CARD = "5"
        private const val EXPIRED_CARD = "6"
    }
}
