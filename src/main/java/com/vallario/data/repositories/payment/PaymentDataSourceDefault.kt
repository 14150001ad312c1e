/*
 * Connects the app's payment domain to a remote payment API, with one suspend method per step of
 * each checkout flow, and reports every outcome as a Result. Each method follows the same path. It
 * switches to the injected dispatcher and returns NoNetworkException if offline. It then builds a
 * request body from fixed redirect constants and the caller's ids, and calls PaymentService with
 * the store and channel names read from FasciaConfigRepository. A successful response with a body
 * becomes Result.Success; a missing body or a failed status becomes an error, and most failures
 * pass through handlePaymentError so that a 409 stock error can become an out-of-stock error. Many
 * flows are split into an init call keyed by cartId and later calls keyed by a payment id, and the
 * class keeps no state between calls, so any thrown exception is logged and turned into
 * UnKnownException.
 */
package com.vallario.data.repositories.payment

import com.google.gson.Gson
import com.vallario.data.api.services.PaymentService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.Error
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.entities.payment.PaymentError
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPayload
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse
import com.vallario.domain.entities.payment.clearpayexpress.ClearPayExpressInitResponse
import com.vallario.domain.entities.payment.clearpayexpress.ClearpayExpressInitRequestBody
import com.vallario.domain.entities.payment.clearpayexpress.ClearpayExpressProcessRequestBody
import com.vallario.domain.entities.payment.clearpayexpress.ClearpayExpressVerifyRequestBody
import com.vallario.domain.entities.payment.googlepay.GooglePayPaymentPayload
import com.vallario.domain.entities.payment.googlepay.GooglePayTransactionResponse
import com.vallario.domain.entities.payment.hoolah.HoolahInitResponse
import com.vallario.domain.entities.payment.hoolah.HoolahPaymentRequestBody
import com.vallario.domain.entities.payment.hosted.HostedPaymentResponse
import com.vallario.domain.entities.payment.hosted.HostedPaymentResultBody
import com.vallario.domain.entities.payment.hosted.HostedPaymentSavedCardRequestBody
import com.vallario.domain.entities.payment.hosted.HostedPaymentsRequestBody
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.entities.payment.hosted.ProcessPaymentRequestBody
import com.vallario.domain.entities.payment.hosted.Terminals
import com.vallario.domain.entities.payment.ideal.CompleteIdealPaymentPayload
import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse
import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers
import com.vallario.domain.entities.payment.ideal.InitIdealPayPayload
import com.vallario.domain.entities.payment.klarna.KlarnaCompletePaymentBody
import com.vallario.domain.entities.payment.klarna.KlarnaInitPaymentBody
import com.vallario.domain.entities.payment.klarna.KlarnaInitPaymentResponse
import com.vallario.domain.entities.payment.laybuy.LaybuyCompleteRequestBody
import com.vallario.domain.entities.payment.laybuy.LaybuyInitRequestBody
import com.vallario.domain.entities.payment.laybuy.LaybuyInitResponse
import com.vallario.domain.entities.payment.paypal.PayPalCompletePayload
import com.vallario.domain.entities.payment.paypal.Paypal
import com.vallario.domain.entities.payment.paypal.PaypalPayLoad
import com.vallario.domain.entities.payment.rely.RelyPaymentInitResponse
import com.vallario.domain.entities.payment.rely.RelyPaymentRequestBody
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.OutOfStockCode2
import com.vallario.domain.exception.OutOfStockCode3
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.UnableToGetIdealPayIssuersList
import com.vallario.domain.exception.UnableToGetPaymentMethods
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements PaymentDataSource over PaymentService. dispatcher defaults to Dispatchers.IO, and
 * every method wraps its whole body in withContext(dispatcher). Passing another dispatcher
 * therefore moves all of the work, including the online check, the config reads and the response
 * mapping.
 */
class PaymentDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val paymentService: PaymentService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PaymentDataSource {

    /**
     * Returns the payment methods available for cartId. Unlike the other methods, a failed status
     * and a null body both give UnableToGetPaymentMethods directly. The error body is never parsed
     * here, so a 409 stock error is not turned into an out-of-stock error.
     */
    override suspend fun getPaymentMethods(
        cartId: String
    ): Result<List<PaymentMethod>> = withContext(dispatcher) {
        // The online check runs before any repository or service call, so when offline nothing is
        // sent and the store and channel names are not read.
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val response = paymentService.getPaymentMethodsForCart(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName()
            )
            // body() is read twice; the !! on the next line relies on this null check having been
            // made on the same response object.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                Result.Error(UnableToGetPaymentMethods())
            }
        } catch (exception: Exception) {
            // Any exception thrown inside the try, whether from the config reads, the service call
            // or the response mapping, is printed and replaced by UnKnownException, so the
            // original cause does not reach the caller.
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Starts this flow for cartId with fixed cancel and confirmation URLs. A successful status
     * with no body still counts as a failure and gives PaymentException.
     */
    override suspend fun initAfterpayPayment(
        cartId: String
    ): Result<AfterPayInitPaymentResponse> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            // These are the https forms of the fail and ok URLs. initHostedPayment and the Klarna
            // and saved-card flows use the separate http constants, so changing one set does not
            // affect the other flows.
            val afterPayInitPayload = AfterPayInitPayload().apply {
                cancelURL = HTTPS_FAIL
                confirmationURL = HTTPS_OK
            }

            val afterpayInitResponse = paymentService.initAfterPayPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName(),
                body = afterPayInitPayload
            )
            if (afterpayInitResponse.isSuccessful) {
                afterpayInitResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                // A failed status hands the raw error body to handlePaymentError. A 409 with
                // internal code STOCK_2 or STOCK_3 becomes the matching out-of-stock error, and
                // anything else becomes PaymentException. errorBody() is read inside the try, so a
                // failure while reading it gives UnKnownException instead.
                handlePaymentError(afterpayInitResponse.errorBody()?.string(), PaymentException())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Completes by paymentId rather than cartId and sends a fresh AfterPayInitPayload with no
     * fields set, so whatever it carries comes from that class's defaults.
     */
    override suspend fun completeAfterPayPayment(
        paymentId: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val afterpayCompleteResponse = paymentService.completeAfterpayPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                paymentID = paymentId,
                channel = fasciaConfigRepository.getChannelName(),
                body = AfterPayInitPayload()
            )
            if (afterpayCompleteResponse.isSuccessful) {
                afterpayCompleteResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                // Uses handlePaymentError's default fallback, which is also PaymentException, so
                // this behaves the same as the calls that pass PaymentException() explicitly.
                handlePaymentError(afterpayCompleteResponse.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Starts the express variant for cartId. It sends the type string "CLEARPAY_EXPRESS", the same
     * one completeClearPayExpress sends, and uses CLEARPAY_EXPRESS_CALLBACK_URL as the confirm URL
     * rather than one of the ok URLs used elsewhere.
     */
    override suspend fun initClearPayExpress(
        cartId: String
    ): Result<ClearPayExpressInitResponse> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val initClearPayExpress = ClearpayExpressInitRequestBody(
                redirectCancelUrl = HTTP_CANCEL,
                confirmUrl = CLEARPAY_EXPRESS_CALLBACK_URL,
                type = "CLEARPAY_EXPRESS",
            )

            val clearPayExpressInitResponse = paymentService.initClearPayExpressPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName(),
                body = initClearPayExpress
            )
            if (clearPayExpressInitResponse.isSuccessful) {
                clearPayExpressInitResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(clearPayExpressInitResponse.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Checks the order token against the payment identified by clearPayPaymentId.
     * completeClearPayExpress takes the same two arguments but sends them in a different body to a
     * different service call.
     */
    override suspend fun verifyClearPayExpress(
        token: String,
        clearPayPaymentId: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            // isExpress is always sent as true; the caller cannot pass false
            // through this method.
            val verifyClearPayExpress = ClearpayExpressVerifyRequestBody(
                orderToken = token, isExpress = true
            )

            // clearPayPaymentId goes to the service as paymentID, while token travels in the body
            // as orderToken.
            val verifyResponse = paymentService.verifyClearPayExpressPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                paymentID = clearPayPaymentId,
                channel = fasciaConfigRepository.getChannelName(),
                body = verifyClearPayExpress
            )
            if (verifyResponse.isSuccessful) {
                verifyResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(verifyResponse.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Finishes the express payment. token is sent as paymentToken with type "CLEARPAY_EXPRESS",
     * and the server's final PaymentResult for clearPayPaymentId is returned.
     */
    override suspend fun completeClearPayExpress(
        token: String,
        clearPayPaymentId: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val completeClearPayExpress = ClearpayExpressProcessRequestBody(
                paymentToken = token,
                type = "CLEARPAY_EXPRESS"
            )

            val clearPayPaymentResponse = paymentService.completeClearPayExpressPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                paymentID = clearPayPaymentId,
                channel = fasciaConfigRepository.getChannelName(),
                body = completeClearPayExpress
            )
            if (clearPayPaymentResponse.isSuccessful) {
                clearPayPaymentResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(clearPayPaymentResponse.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Opens a hosted payment page for cartId. The body's type is whatever toString() returns for
     * the given HostedPaymentType, so changing that string form changes the value the server
     * receives.
     */
    override suspend fun initHostedPayment(
        cartId: String,
        type: HostedPaymentType
    ): Result<HostedPaymentResponse> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val hostedPaymentsBody = HostedPaymentsRequestBody().apply {
                // The this. is required because inside apply a bare type resolves to the method
                // parameter, which cannot be assigned.
                this.type = type.toString()
                // The three terminal URLs (HTTP_OK, HTTP_FAIL, HTTP_TIMEOUT) are the same set that
                // initKlarnaPayment, completeKlarnaPayment and initSavedCardPayment build.
                terminals = Terminals().apply {
                    this.successURL = HTTP_OK
                    this.failureURL = HTTP_FAIL
                    this.timeoutURL = HTTP_TIMEOUT
                }
            }
            val payResponse = paymentService.payWithHostedPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName(),
                body = hostedPaymentsBody
            )
            if (payResponse.isSuccessful) {
                payResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(payResponse.errorBody()?.string(), PaymentException())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Starts this flow for cartId with HTTP_OK, HTTP_CANCEL and the caller's type in string form.
     * completeHoolahPayment instead sends the fixed type "HOOLAH_BNPL".
     */
    override suspend fun initHoolahPayment(
        cartId: String,
        type: HostedPaymentType
    ): Result<HoolahInitResponse> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val hoolahInitRequest = HoolahPaymentRequestBody(
                confirmURL = HTTP_OK, cancelURL = HTTP_CANCEL, type = type.toString()
            )
            val hoolahInitResponse = paymentService.initHoolahPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName(),
                body = hoolahInitRequest
            )
            if (hoolahInitResponse.isSuccessful) {
                hoolahInitResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                // The explicit return@withContext yields the same value the if-expression would,
                // so it does not change the result.
                return@withContext handlePaymentError(
                    hoolahInitResponse.errorBody()?.string(),
                    PaymentException()
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Completes by paymentId using ProcessPaymentRequestBody with type "HOOLAH_BNPL".
     * completeRelyPayment sends the same body class with "RELY".
     */
    override suspend fun completeHoolahPayment(
        paymentId: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val hoolahCompletePaymentRequest = ProcessPaymentRequestBody().apply {
                this.type = "HOOLAH_BNPL"
            }

            val hoolahCompleteResponse = paymentService.completeHoolahPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                paymentID = paymentId,
                channel = fasciaConfigRepository.getChannelName(),
                body = hoolahCompletePaymentRequest
            )
            if (hoolahCompleteResponse.isSuccessful) {
                hoolahCompleteResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(hoolahCompleteResponse.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Starts this flow for cartId. The request type is fixed to "LAYBUY", the same string
     * completeLaybuyPayment sends, and the https ok URL is paired with the http cancel URL.
     */
    override suspend fun initLaybuyPayment(
        cartId: String,
        type: HostedPaymentType
    ): Result<LaybuyInitResponse> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val laybuyInitRequest = LaybuyInitRequestBody(
                confirmURL = HTTPS_OK, cancelURL = HTTP_CANCEL, type = "LAYBUY"
            )
            val laybuyInitResponse = paymentService.initLaybuyPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName(),
                body = laybuyInitRequest
            )

            if (laybuyInitResponse.isSuccessful) {
                laybuyInitResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                return@withContext handlePaymentError(
                    laybuyInitResponse.errorBody()?.string(),
                    PaymentException()
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Completes by paymentId, passing the caller's token in the body with type "LAYBUY". A failed
     * status goes through handlePaymentError with the default fallback.
     */
    override suspend fun completeLaybuyPayment(
        paymentId: String,
        token: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val laybuyCompleteRequest = LaybuyCompleteRequestBody(
                token = token, type = "LAYBUY"
            )

            val laybuyCompleteResponse = paymentService.completeLaybuyPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                paymentID = paymentId,
                channel = fasciaConfigRepository.getChannelName(),
                body = laybuyCompleteRequest
            )
            if (laybuyCompleteResponse.isSuccessful) {
                laybuyCompleteResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(laybuyCompleteResponse.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Reports the hosted page's outcome by forwarding the caller's result string unchanged as
     * hostedPaymentPageResult, then returns the server's PaymentResult for paymentId. result is
     * not checked here, so any value is left for the server to judge.
     */
    override suspend fun completeHostedPayment(
        paymentId: String, result: String
    ): Result<PaymentResult> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val hostedPaymentCompleteRequest = HostedPaymentResultBody().apply {
                    this.hostedPaymentPageResult = result
                }

                val hostedPaymentResponse = paymentService.getHostedPaymentResult(
                    storeName = fasciaConfigRepository.getStoreName(),
                    paymentID = paymentId,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = hostedPaymentCompleteRequest
                )
                if (hostedPaymentResponse.isSuccessful) {
                    hostedPaymentResponse.body()?.let { paymentResponse ->
                        Result.Success(paymentResponse)
                    } ?: Result.Error(PaymentException())
                } else {
                    handlePaymentError(hostedPaymentResponse.errorBody()?.string(), PaymentException())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Starts this flow for cartId with four landing URLs that embed the store name, one for each
     * status value.
     */
    override suspend fun initRelyPayment(
        cartId: String,
        type: HostedPaymentType
    ): Result<RelyPaymentInitResponse> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())

        try {

            val relyPaymentRequestBody = RelyPaymentRequestBody().apply {
                this.successUrl = ("$RELY_URL_PART_1${fasciaConfigRepository.getStoreName()}$RELY_URL_PART_2$RELY_STATUS_SUCCESS")
                this.cancelUrl = ("$RELY_URL_PART_1${fasciaConfigRepository.getStoreName()}$RELY_URL_PART_2$RELY_STATUS_CANCEL")
                this.declineUrl = ("$RELY_URL_PART_1${fasciaConfigRepository.getStoreName()}$RELY_URL_PART_2$RELY_STATUS_DECLINE")
                this.pendingUrl = ("$RELY_URL_PART_1${fasciaConfigRepository.getStoreName()}$RELY_URL_PART_2$RELY_STATUS_PENDING")
            }
            val relyToken = paymentService.initRelyPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName(),
                body = relyPaymentRequestBody
            )
            // relyToken holds the whole response, not a token; its body is the
            // RelyPaymentInitResponse.
            if (relyToken.isSuccessful) {
                relyToken.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(relyToken.errorBody()?.string(), PaymentException())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Completes by paymentId through the generic processPayment endpoint. The method is identified
     * only by the type string "RELY" in the body.
     */
    override suspend fun completeRelyPayment(
        paymentId: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val processRelyPaymentRequestBody = ProcessPaymentRequestBody().apply {
                this.type = "RELY"
            }
            val relyCompleteResponse = paymentService.processPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                paymentID = paymentId,
                channel = fasciaConfigRepository.getChannelName(),
                body = processRelyPaymentRequestBody
            )
            if (relyCompleteResponse.isSuccessful) {
                relyCompleteResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(relyCompleteResponse.errorBody()?.string(), PaymentException())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Starts the express flow for cartId with HTTP_CANCEL as the cancel URL and HTTPS_OK as the
     * confirm URL. Failures use handlePaymentError's default PaymentException fallback.
     */
    override suspend fun initPaypalExpress(
        cartId: String
    ): Result<Paypal> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val paypalInitRequest = PaypalPayLoad().apply {
                    this.cancelURL = HTTP_CANCEL
                    this.confirmURL = HTTPS_OK
                }
                val paypalInitResponse = paymentService.initPaypalExpress(
                    storeName = fasciaConfigRepository.getStoreName(),
                    cartId = cartId,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = paypalInitRequest
                )
                if (paypalInitResponse.isSuccessful) {
                    paypalInitResponse.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    handlePaymentError(paypalInitResponse.errorBody()?.string())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Confirms the payment for paymentId with payerId and token, and also passes
     * PAYPAL_CART_CONFIRMATION_BEFORE_CAPTURE (1) to the service. Unlike most methods, any failed
     * status gives a plain PaymentException without reading the error body, so a 409 stock error
     * is not turned into an out-of-stock error.
     */
    override suspend fun confirmPaypal(
        paymentId: String, payerId: String, token: String
    ): Result<HostedPaymentResponse> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                // PayPalCompletePayload is built positionally, so payerId and token must stay in
                // its constructor's order. Swapping them would still compile because both are
                // strings.
                val paypalCompletePayload = PayPalCompletePayload(
                    payerId, token
                )
                val paypalInitResponse = paymentService.getPaypalConfirmation(
                    storeName = fasciaConfigRepository.getStoreName(),
                    paymentId = paymentId,
                    payPalCartConfirmationBeforeCature = PAYPAL_CART_CONFIRMATION_BEFORE_CAPTURE,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = paypalCompletePayload
                )
                if (paypalInitResponse.isSuccessful) {
                    paypalInitResponse.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    Result.Error(PaymentException())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }


    /**
     * Captures the express payment for paymentId using the same payload as confirmPaypal but
     * through completePaypalExpress, and returns a PaymentResult rather than a
     * HostedPaymentResponse. Failures likewise give PaymentException without the error body being
     * parsed.
     */
    override suspend fun completePaypalExpress(
        paymentId: String, payerId: String, token: String
    ): Result<PaymentResult> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val paypalCompletePayload = PayPalCompletePayload(
                    payerId, token
                )
                val paypalInitResponse = paymentService.completePaypalExpress(
                    storeName = fasciaConfigRepository.getStoreName(),
                    paymentId = paymentId,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = paypalCompletePayload
                )
                if (paypalInitResponse.isSuccessful) {
                    paypalInitResponse.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    Result.Error(PaymentException())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Completes by paymentId with authToken, the fixed confirmation URL, the method-category
     * constant and the usual three terminal URLs.
     */
    override suspend fun completeKlarnaPayment(
        paymentId: String, authToken: String
    ): Result<PaymentResult> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val completeKlarnaPayment = KlarnaCompletePaymentBody().apply {
                    confirmationURL = KLARNA_CONFIRMATION_URL
                    klarnaMethod = PAYMENT_METHOD_CATEGORY
                    terminals = Terminals().apply {
                        successURL = HTTP_OK
                        failureURL = HTTP_FAIL
                        timeoutURL = HTTP_TIMEOUT
                    }
                    // The this. is needed because inside apply a bare authToken resolves to the
                    // method parameter, which cannot be assigned.
                    this.authToken = authToken
                }
                val completeKlarna = paymentService.completeKlarnaPayment(
                    storeName = fasciaConfigRepository.getStoreName(),
                    paymentId = paymentId,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = completeKlarnaPayment
                )
                if (completeKlarna.isSuccessful) {
                    completeKlarna.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    handlePaymentError(completeKlarna.errorBody()?.string(), PaymentException())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Starts this flow for cartId. Unlike completeKlarnaPayment, the body carries the method
     * category and terminal URLs but no confirmation URL or auth token.
     */
    override suspend fun initKlarnaPayment(
        cartId: String
    ): Result<KlarnaInitPaymentResponse> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val initKlarnaPayment = KlarnaInitPaymentBody().apply {
                    klarnaMethod = PAYMENT_METHOD_CATEGORY
                    terminals = Terminals().apply {
                        successURL = HTTP_OK
                        failureURL = HTTP_FAIL
                        timeoutURL = HTTP_TIMEOUT
                    }
                }
                val klarnaResponse = paymentService.initKlarnaPayment(
                    storeName = fasciaConfigRepository.getStoreName(),
                    cartId = cartId,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = initKlarnaPayment
                )
                if (klarnaResponse.isSuccessful) {
                    klarnaResponse.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    handlePaymentError(klarnaResponse.errorBody()?.string())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Pays for cartId with a stored card identified by cardTokenId and sends the usual terminal
     * URLs. Unlike initHostedPayment, no type field is set on this body.
     */
    override suspend fun initSavedCardPayment(
        cartId: String, cardTokenId: String
    ): Result<HostedPaymentResponse> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val hostedPaymentsBody = HostedPaymentSavedCardRequestBody().apply {
                    terminals = Terminals().apply {
                        successURL = HTTP_OK
                        failureURL = HTTP_FAIL
                        timeoutURL = HTTP_TIMEOUT
                    }
                    // The property is cardTokenID and the parameter is cardTokenId; the names
                    // differ in case, so the bare name would already reach the property here.
                    this.cardTokenID = cardTokenId
                }
                val payResponse = paymentService.payWithHostedSavedCardPayment(
                    storeName = fasciaConfigRepository.getStoreName(),
                    cartId = cartId,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = hostedPaymentsBody
                )
                if (payResponse.isSuccessful) {
                    payResponse.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    handlePaymentError(payResponse.errorBody()?.string(), PaymentException())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Sends the caller's token for cartId and returns the transaction response. Failures go
     * through handlePaymentError with PaymentException as the fallback.
     */
    override suspend fun payWithGooglePay(
        cartId: String, token: String
    ): Result<GooglePayTransactionResponse> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val gPay = GooglePayPaymentPayload().apply {
                    // The this. is required because token is also the parameter's name, and the
                    // bare name would resolve to the parameter.
                    this.token = token
                }
                val response = paymentService.payWithGooglePay(
                    storeName = fasciaConfigRepository.getStoreName(),
                    cartId = cartId,
                    channel = fasciaConfigRepository.getChannelName(),
                    body = gPay
                )
                if (response.isSuccessful) {
                    response.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    handlePaymentError(response.errorBody()?.string(), PaymentException())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Fetches the current PaymentResult for paymentId. No request body is sent, and failures go
     * through handlePaymentError with the default fallback.
     */
    override suspend fun getPaymentDetails(
        paymentId: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val response = paymentService.getPaymentDetails(
                storeName = fasciaConfigRepository.getStoreName(),
                paymentID = paymentId,
                channel = fasciaConfigRepository.getChannelName()
            )
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(response.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Completes the order for cartId by gift card. The service call takes only the store, cart and
     * channel, with no request body.
     */
    override suspend fun payWithGiftCardPayment(
        cartId: String
    ): Result<PaymentResult> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val response = paymentService.completePaymentWithGiftCard(
                    storeName = fasciaConfigRepository.getStoreName(),
                    cartId = cartId,
                    channel = fasciaConfigRepository.getChannelName(),
                )
                if (response.isSuccessful) {
                    response.body()?.let { result ->
                        Result.Success(result)
                    } ?: Result.Error(PaymentException())
                } else {
                    handlePaymentError(response.errorBody()?.string())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    /**
     * Fetches the issuer list for cartId. A missing body and a failed status both fall back to
     * UnableToGetIdealPayIssuersList, so only a 409 stock error in the error body gives a
     * different error.
     */
    override suspend fun getIdealPaymentIssuersList(
        cartId: String
    ): Result<IdealPaymentIssuers> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val idealPaymentIssuers = paymentService.getIdealPaymentIssuersList(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName()
            )
            if (idealPaymentIssuers.isSuccessful) {
                idealPaymentIssuers.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(UnableToGetIdealPayIssuersList())
            } else {
                handlePaymentError(
                    idealPaymentIssuers.errorBody()?.string(),
                    UnableToGetIdealPayIssuersList()
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Starts this flow for cartId with the chosen issuerId and a return URL built from
     * applicationId. Failures fall back to PaymentException.
     */
    override suspend fun initIdealPayment(
        cartId: String, issuerId: String, applicationId: String
    ): Result<IdealInitPaymentResponse> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val initIdealPayPayload = InitIdealPayPayload().apply {
                type = "IDEAL"
                issuer = issuerId
                // The return URL is the fixed scheme prefix followed directly by applicationId,
                // with no separator or encoding added.
                returnURL = "adyencheckout://$applicationId"
            }
            val initIdealPaymentResponse = paymentService.initIdealPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                cartId = cartId,
                channel = fasciaConfigRepository.getChannelName(),
                body = initIdealPayPayload
            )
            if (initIdealPaymentResponse.isSuccessful) {
                initIdealPaymentResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(initIdealPaymentResponse.errorBody()?.string(), PaymentException())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Completes by paymentId, sending paymentToken with type "IDEAL", the same type string
     * initIdealPayment sends. The service names this path argument idealPaymentID.
     */
    override suspend fun completeIdealPayment(
        paymentId: String, paymentToken: String
    ): Result<PaymentResult> = withContext(dispatcher) {
        if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
        try {
            val completeIdealPaymentPayload = CompleteIdealPaymentPayload().apply {
                type = "IDEAL"
                this.paymentToken = paymentToken
            }
            val completeResponse = paymentService.completeIdealPayment(
                storeName = fasciaConfigRepository.getStoreName(),
                idealPaymentID = paymentId,
                channel = fasciaConfigRepository.getChannelName(),
                body = completeIdealPaymentPayload
            )
            if (completeResponse.isSuccessful) {
                completeResponse.body()?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(PaymentException())
            } else {
                handlePaymentError(completeResponse.errorBody()?.string())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    // Maps a 409 stock error body to the matching out-of-stock error, otherwise returns the given error
    private fun handlePaymentError(
        errorBody: String?, e: BaseException = PaymentException()
    ): Result.Error {
        // Any exception during parsing, such as one from a body that is not valid JSON, is caught
        // below and returns e instead of escaping to the caller.
        return try {
            // For a null errorBody, Gson returns null, and assigning null to the non-null
            // PaymentError type throws; the catch then returns e.
            val paymentException: PaymentError =
                Gson().fromJson(errorBody, PaymentError::class.java)
            val error: Error? = paymentException.error
            // Only code 409 is inspected; any other code, or a missing error object, returns e.
            // For example, code 409 with internalCode "STOCK_3" gives OutOfStockCode3, code 409
            // with any other internal code gives e, and code 400 with "STOCK_2" also gives e.
            if (error?.code == ERROR_CODE_409) {
                // error is known to be non-null here because the 409 comparison above succeeded.
                when (error.internalCode) {
                    INTERNAL_CODE_STOCK_2 -> Result.Error(OutOfStockCode2())
                    INTERNAL_CODE_STOCK_3 -> Result.Error(OutOfStockCode3())
                    else -> Result.Error(e)
                }
            } else {
                Result.Error(e)
            }
        } catch (exception: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Holds the fixed redirect URLs, type strings and codes that the methods send to the server or
     * match in its error bodies.
     */
    companion object {
        /**
         * The http and https ok and fail URLs are separate constants. Which one a flow sends
         * depends on the method: initAfterpayPayment uses HTTPS_OK and HTTPS_FAIL, while the
         * hosted terminals use HTTP_OK and HTTP_FAIL.
         */
        private const val HTTPS_OK = "https://ok/"
        private const val HTTP_CANCEL = "http://cancel"
        private const val HTTP_OK = "http://ok/"
        private const val HTTP_FAIL = "http://fail/"
        private const val HTTPS_FAIL = "https://fail/"
        private const val HTTP_TIMEOUT = "http://timeout/"
        /**
         * Used only as the confirm URL in initClearPayExpress.
         */
        private const val CLEARPAY_EXPRESS_CALLBACK_URL = "https://static.afterpay.com"
        /**
         * Passed unchanged to getPaypalConfirmation by confirmPaypal.
         */
        private const val PAYPAL_CART_CONFIRMATION_BEFORE_CAPTURE = 1
        /**
         * Compared with error.code in handlePaymentError, together with the two internal codes
         * below.
         */
        private const val ERROR_CODE_409 = 409
        private const val INTERNAL_CODE_STOCK_2 = "STOCK_2"
        private const val INTERNAL_CODE_STOCK_3 = "STOCK_3"
        /**
         * initRelyPayment places the store name between this part and RELY_URL_PART_2, then
         * appends one of the four status values.
         */
        private const val RELY_URL_PART_1 = "https://placeholder.com/stores/"
        private const val RELY_URL_PART_2 = "/checkout/landing?status="
        private const val RELY_STATUS_SUCCESS = "success"
        private const val RELY_STATUS_CANCEL = "cancel"
        private const val RELY_STATUS_DECLINE = "decline"
        private const val RELY_STATUS_PENDING = "pending"
        /**
         * Sent as the confirmation URL by completeKlarnaPayment only.
         */
        private const val KLARNA_CONFIRMATION_URL = "https://www.store.example"
        /**
         * Sent as klarnaMethod by both initKlarnaPayment and completeKlarnaPayment.
         */
        private const val PAYMENT_METHOD_CATEGORY = "paymentMethodCategories"
    }
}
