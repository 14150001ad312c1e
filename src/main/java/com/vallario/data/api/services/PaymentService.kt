/*
 * Declares the Retrofit endpoints for paying for a store cart and for acting on a payment once it
 * has an ID. Calls under /stores/{storeName}/carts/{cartId} start or attempt a payment and return
 * a response type specific to the provider. Calls under /stores/{storeName}/payments/{paymentId}
 * complete, verify or read a payment, and most of them return a PaymentResult. Several methods
 * share one URL and differ only in body and response type, so the server can only tell them apart
 * by the body. Every method sends a channel query and returns a Retrofit Response, so HTTP error
 * statuses come back as unsuccessful responses rather than exceptions.
 */
package com.vallario.data.api.services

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit URL-encodes each path value, so a store name or ID that contains a slash becomes one
 * encoded segment instead of adding extra path levels.
 */
interface PaymentService {

    /**
     * Reads the current state of an existing payment by its ID, and as a GET it sends no body.
     */
    @GET("/stores/{storeName}/payments/{paymentID}")
    suspend fun getPaymentDetails(
        @Path("storeName") storeName: String,
        @Path("paymentID") paymentID: String,
        @Query("channel") channel: String
    ): Response<PaymentResult>

    @POST("/stores/{storeName}/carts/{cartId}/hostedPayment")
    suspend fun payWithHostedPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: HostedPaymentsRequestBody?
    ): Response<HostedPaymentResponse>

    /**
     * Sends the Google Pay payload for the cart and gets back a transaction response, not a
     * PaymentResult.
     */
    @POST("/stores/{storeName}/carts/{cartId}/googlePayPayments")
    suspend fun payWithGooglePay(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: GooglePayPaymentPayload
    ): Response<GooglePayTransactionResponse>

    /**
     * Same URL, body type and response type as completeHoolahPayment, so for the same arguments
     * the two send identical requests.
     */
    @POST("/stores/{storeName}/payments/{paymentId}/process")
    suspend fun processPayment(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentID: String,
        @Query("channel") channel: String,
        @Body body: ProcessPaymentRequestBody
    ): Response<PaymentResult>

    /**
     * Sends no body, so the store, the cart ID and the channel make up the whole request.
     */
    @POST("/stores/{storeName}/carts/{cartId}/giftCardPayments")
    suspend fun completePaymentWithGiftCard(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String
    ): Response<PaymentResult>

    /**
     * The payment methods for a cart come back as a bare JSON array.
     */
    @GET("/stores/{storeName}/carts/{cartId}/paymentmethods")
    suspend fun getPaymentMethodsForCart(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String
    ): Response<List<PaymentMethod>>

    /**
     * This is one of five methods that post to the shared initPayment URL, together with
     * initRelyPayment, initIdealPayment, initClearPayExpressPayment and initLaybuyPayment, and
     * only the body and the expected response type change between them.
     */
    @POST("/stores/{storeName}/carts/{cartId}/initPayment")
    suspend fun initHoolahPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: HoolahPaymentRequestBody
    ): Response<HoolahInitResponse>

    /**
     * Finishes the Hoolah flow on the shared process URL, which five methods in this interface
     * post to.
     */
    @POST("/stores/{storeName}/payments/{paymentId}/process")
    suspend fun completeHoolahPayment(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentID: String,
        @Query("channel") channel: String,
        @Body body: ProcessPaymentRequestBody
    ): Response<PaymentResult>

    /**
     * If the server returns JSON that does not fit RelyPaymentInitResponse for this body, the
     * failure happens in the converter, not at the HTTP level.
     */
    @POST("/stores/{storeName}/carts/{cartId}/initPayment")
    suspend fun initRelyPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: RelyPaymentRequestBody
    ): Response<RelyPaymentInitResponse>

    /**
     * IDEAL is fixed text in the path, not a parameter, so this call only ever asks for the
     * issuers of that one method.
     */
    @GET("/stores/{storeName}/carts/{cartId}/paymentIssuers/IDEAL")
    suspend fun getIdealPaymentIssuersList(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String
    ): Response<IdealPaymentIssuers>

    /**
     * Starts the iDEAL flow on the shared initPayment URL.
     */
    @POST("/stores/{storeName}/carts/{cartId}/initPayment")
    suspend fun initIdealPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: InitIdealPayPayload
    ): Response<IdealInitPaymentResponse>

    @POST("/stores/{storeName}/payments/{idealPaymentID}/process")
    suspend fun completeIdealPayment(
        @Path("storeName") storeName: String,
        @Path("idealPaymentID") idealPaymentID: String,
        @Query("channel") channel: String,
        @Body body: CompleteIdealPaymentPayload,
    ): Response<PaymentResult>

    /**
     * Works like payWithHostedPayment but for a stored card and returns the same
     * HostedPaymentResponse, and its nullable body must still be non-null at call time.
     */
    @POST("/stores/{storeName}/carts/{cartId}/hostedSavedCardPayments")
    suspend fun payWithHostedSavedCardPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: HostedPaymentSavedCardRequestBody?
    ): Response<HostedPaymentResponse>

    /**
     * Although it reads a result, this is a POST: it sends a HostedPaymentResultBody to
     * hostedpaymentresult and gets a PaymentResult back.
     */
    @POST("/stores/{storeName}/payments/{paymentId}/hostedpaymentresult")
    suspend fun getHostedPaymentResult(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentID: String,
        @Query("channel") channel: String,
        @Body body: HostedPaymentResultBody
    ): Response<PaymentResult>

    /**
     * Starts PayPal under the cart, while the two PUT methods below address PayPalPayments by
     * payment ID under the store and not under the cart.
     */
    @POST("/stores/{storeName}/carts/{cartId}/PayPalPayments")
    suspend fun initPaypalExpress(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: PaypalPayLoad
    ): Response<Paypal>

    /**
     * The Int query is sent as decimal text, so 1 gives PayPalCartConfirmationBeforeCature=1; the
     * query name is sent exactly as written, and this call returns a HostedPaymentResponse.
     */
    @PUT("/stores/{storeName}/PayPalPayments/{paymentId}")
    suspend fun getPaypalConfirmation(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentId: String,
        @Query("PayPalCartConfirmationBeforeCature") payPalCartConfirmationBeforeCature: Int,
        @Query("channel") channel: String,
        @Body body: PayPalCompletePayload
    ): Response<HostedPaymentResponse>

    /**
     * A PUT to the /complete sub-path that takes the same PayPalCompletePayload type as the
     * confirmation call but returns a PaymentResult.
     */
    @PUT("/stores/{storeName}/PayPalPayments/{paymentId}/complete")
    suspend fun completePaypalExpress(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentId: String,
        @Query("channel") channel: String,
        @Body body: PayPalCompletePayload
    ): Response<PaymentResult>

    /**
     * Klarna has its own init path and does not use the shared initPayment URL.
     */
    @POST("/stores/{storeName}/carts/{cartId}/initKlarnaPayment")
    suspend fun initKlarnaPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: KlarnaInitPaymentBody
    ): Response<KlarnaInitPaymentResponse>

    /**
     * Klarna completion also has its own path under the payment ID, not the shared process URL.
     */
    @POST("/stores/{storeName}/payments/{paymentId}/completeKlarnaPayment")
    suspend fun completeKlarnaPayment(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentId: String,
        @Query("channel") channel: String,
        @Body body: KlarnaCompletePaymentBody
    ): Response<PaymentResult>

    /**
     * Afterpay init posts to a dedicated path.
     */
    @POST("/stores/{storeName}/carts/{cartId}/initAfterpayPayment")
    suspend fun initAfterPayPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: AfterPayInitPayload
    ): Response<AfterPayInitPaymentResponse>

    /**
     * The completion body reuses AfterPayInitPayload, the same type that is sent at init.
     */
    @POST("/stores/{storeName}/payments/{paymentId}/completeAfterpayPayment")
    suspend fun completeAfterpayPayment(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentID: String,
        @Query("channel") channel: String,
        @Body body: AfterPayInitPayload
    ): Response<PaymentResult>

    /**
     * Starts Clearpay Express on the shared initPayment URL.
     */
    @POST("/stores/{storeName}/carts/{cartId}/initPayment")
    suspend fun initClearPayExpressPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: ClearpayExpressInitRequestBody
    ): Response<ClearPayExpressInitResponse>

    /**
     * Besides its /process call below, Clearpay Express has a /verify call on the same payment ID,
     * and each one has its own body type.
     */
    @POST("/stores/{storeName}/payments/{paymentID}/verify")
    suspend fun verifyClearPayExpressPayment(
        @Path("storeName") storeName: String,
        @Path("paymentID") paymentID: String,
        @Query("channel") channel: String,
        @Body body: ClearpayExpressVerifyRequestBody,
    ): Response<PaymentResult>

    /**
     * Posts ClearpayExpressProcessRequestBody to the shared process URL.
     */
    @POST("/stores/{storeName}/payments/{paymentID}/process")
    suspend fun completeClearPayExpressPayment(
        @Path("storeName") storeName: String,
        @Path("paymentID") paymentID: String,
        @Query("channel") channel: String,
        @Body body: ClearpayExpressProcessRequestBody,
    ): Response<PaymentResult>

    /**
     * Starts Laybuy on the shared initPayment URL.
     */
    @POST("/stores/{storeName}/carts/{cartId}/initPayment")
    suspend fun initLaybuyPayment(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body body: LaybuyInitRequestBody
    ): Response<LaybuyInitResponse>

    /**
     * Posts LaybuyCompleteRequestBody to the shared process URL and returns a PaymentResult like
     * the other completion calls.
     */
    @POST("/stores/{storeName}/payments/{paymentId}/process")
    suspend fun completeLaybuyPayment(
        @Path("storeName") storeName: String,
        @Path("paymentId") paymentID: String,
        @Query("channel") channel: String,
        @Body body: LaybuyCompleteRequestBody
    ): Response<PaymentResult>
}
