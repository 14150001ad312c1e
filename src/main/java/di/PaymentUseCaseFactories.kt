/*
 * Creates each payment and checkout use case by passing the given repositories straight to the
 * constructor of its default implementation and returning it behind the use-case interface.
 * Nothing is cached, so every call returns a new object bound to the repository instances the
 * caller supplies. Any state the use cases share can therefore only come through those
 * repositories. Most factories take PaymentRepository alone, several also take CartRepository, and
 * createUpdatePaypalExpressPaymentUseCase alone adds CustomerRepository. A factory's parameter
 * order does not always match its constructor's, and where they differ the arguments are reordered
 * in the constructor call.
 */
package di

import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.usecase.cart.CheckGooglePayEnabledUseCase
import com.vallario.domain.usecase.cart.CheckGooglePayEnabledUseCaseDefault
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCase
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCaseDefault
import com.vallario.domain.usecase.payments.CheckPaymentInProcessUseCase
import com.vallario.domain.usecase.payments.CheckPaymentInProcessUseCaseDefault
import com.vallario.domain.usecase.payments.CompleteAfterPayPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteAfterPayPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.CompleteHoolahPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteHoolahPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.CompleteHostedPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteHostedPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.CompleteKlarnaPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteKlarnaPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.CompleteLaybuyPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteLaybuyPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.CompletePaypalExpressUseCase
import com.vallario.domain.usecase.payments.CompletePaypalExpressUseCaseDefault
import com.vallario.domain.usecase.payments.CompleteRelyPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteRelyPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.InitAfterPayUseCase
import com.vallario.domain.usecase.payments.InitAfterPayUseCaseDefault
import com.vallario.domain.usecase.payments.InitClearpayExpressUseCase
import com.vallario.domain.usecase.payments.InitClearpayExpressUseCaseDefault
import com.vallario.domain.usecase.payments.InitHoolahPaymentUseCase
import com.vallario.domain.usecase.payments.InitHoolahPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.InitHostedPaymentUseCase
import com.vallario.domain.usecase.payments.InitHostedPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.InitKlarnaPaymentUseCase
import com.vallario.domain.usecase.payments.InitKlarnaPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.InitLaybuyPaymentUseCase
import com.vallario.domain.usecase.payments.InitLaybuyPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.InitPaypalExpressUseCase
import com.vallario.domain.usecase.payments.InitPaypalExpressUseCaseDefault
import com.vallario.domain.usecase.payments.InitRelyPaymentUseCase
import com.vallario.domain.usecase.payments.InitRelyPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.PayWithGiftCardUseCase
import com.vallario.domain.usecase.payments.PayWithGiftCardUseCaseDefault
import com.vallario.domain.usecase.payments.PayWithGooglePayUseCase
import com.vallario.domain.usecase.payments.PayWithGooglePayUseCaseDefault
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCase
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.SavePaymentDetailsUseCase
import com.vallario.domain.usecase.payments.SavePaymentDetailsUseCaseDefault
import com.vallario.domain.usecase.payments.UpdatePaypalExpressPaymentUseCase
import com.vallario.domain.usecase.payments.UpdatePaypalExpressPaymentUseCaseDefault
import com.vallario.domain.usecase.payments.VerifyClearPayExpressUseCase
import com.vallario.domain.usecase.payments.VerifyClearPayExpressUseCaseDefault

/**
 * Factory for creating payment-related use cases.
 */
object PaymentUseCaseFactories {

    // Basic Payment Use Cases
    fun createCheckGooglePayEnabledUseCase(
        cartRepository: CartRepository
    ): CheckGooglePayEnabledUseCase {
        // This is the only factory here that takes no PaymentRepository, because the check is
        // built on the cart repository alone.
        return CheckGooglePayEnabledUseCaseDefault(cartRepository)
    }

    fun createCheckPaymentInProcessUseCase(
        paymentRepository: PaymentRepository
    ): CheckPaymentInProcessUseCase {
        return CheckPaymentInProcessUseCaseDefault(paymentRepository)
    }

    fun createCompleteAfterPayPaymentUseCase(
        paymentRepository: PaymentRepository
    ): CompleteAfterPayPaymentUseCase {
        return CompleteAfterPayPaymentUseCaseDefault(paymentRepository)
    }

    fun createCompleteHoolahPaymentUseCase(
        paymentRepository: PaymentRepository
    ): CompleteHoolahPaymentUseCase {
        return CompleteHoolahPaymentUseCaseDefault(paymentRepository)
    }

    fun createCompleteHostedPaymentUseCase(
        paymentRepository: PaymentRepository
    ): CompleteHostedPaymentUseCase {
        return CompleteHostedPaymentUseCaseDefault(paymentRepository)
    }

    fun createCompleteKlarnaPaymentUseCase(
        paymentRepository: PaymentRepository
    ): CompleteKlarnaPaymentUseCase {
        return CompleteKlarnaPaymentUseCaseDefault(paymentRepository)
    }

    fun createCompleteLaybuyPaymentUseCase(
        paymentRepository: PaymentRepository
    ): CompleteLaybuyPaymentUseCase {
        return CompleteLaybuyPaymentUseCaseDefault(paymentRepository)
    }

    /**
     * This parameter is named repository rather than paymentRepository, so callers that use named
     * arguments must write repository = for this factory.
     */
    fun createCompletePaypalExpressUseCase(
        repository: PaymentRepository
    ): CompletePaypalExpressUseCase {
        return CompletePaypalExpressUseCaseDefault(repository)
    }

    fun createCompleteRelyPaymentUseCase(
        paymentRepository: PaymentRepository
    ): CompleteRelyPaymentUseCase {
        return CompleteRelyPaymentUseCaseDefault(paymentRepository)
    }

    fun createGetPaymentMethodsUseCase(
        paymentRepository: PaymentRepository
    ): GetPaymentMethodsUseCase {
        // This use case is in the cart package, like the Google Pay check above, yet it is built
        // from PaymentRepository only, not from CartRepository.
        return GetPaymentMethodsUseCaseDefault(paymentRepository)
    }

    // Payment Method Initialization Use Cases
    fun createInitAfterPayUseCase(
        cartRepository: CartRepository,
        paymentRepository: PaymentRepository
    ): InitAfterPayUseCase {
        // In this method, both the factory and the constructor take the cart repository first and
        // the payment repository second.
        return InitAfterPayUseCaseDefault(cartRepository, paymentRepository)
    }

    /**
     * Among the initialisers, only this one and createInitPaypalExpressUseCase take no
     * CartRepository.
     */
    fun createInitClearpayExpressUseCase(
        paymentRepository: PaymentRepository
    ): InitClearpayExpressUseCase {
        return InitClearpayExpressUseCaseDefault(paymentRepository)
    }

    fun createInitHoolahPaymentUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository
    ): InitHoolahPaymentUseCase {
        // The factory takes paymentRepository first, but the constructor receives cartRepository
        // first. Because the two parameters have different types, passing them in the wrong order
        // fails to compile rather than silently mixing them up.
        return InitHoolahPaymentUseCaseDefault(cartRepository, paymentRepository)
    }

    fun createInitHostedPaymentUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository
    ): InitHostedPaymentUseCase {
        // createInitHostedPaymentUseCase, createInitKlarnaPaymentUseCase,
        // createInitLaybuyPaymentUseCase and createInitRelyPaymentUseCase all keep the
        // payment-then-cart order in both the factory signature and the constructor call.
        return InitHostedPaymentUseCaseDefault(paymentRepository, cartRepository)
    }

    fun createInitKlarnaPaymentUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository
    ): InitKlarnaPaymentUseCase {
        return InitKlarnaPaymentUseCaseDefault(paymentRepository, cartRepository)
    }

    fun createInitLaybuyPaymentUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository
    ): InitLaybuyPaymentUseCase {
        return InitLaybuyPaymentUseCaseDefault(paymentRepository, cartRepository)
    }

    fun createInitPaypalExpressUseCase(
        paymentRepository: PaymentRepository
    ): InitPaypalExpressUseCase {
        return InitPaypalExpressUseCaseDefault(paymentRepository)
    }

    fun createInitRelyPaymentUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository
    ): InitRelyPaymentUseCase {
        return InitRelyPaymentUseCaseDefault(paymentRepository, cartRepository)
    }

    // Special Payment Use Cases
    fun createPayWithGiftCardUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository
    ): PayWithGiftCardUseCase {
        // This factory and createPayWithGooglePayUseCase both pass payment then cart, in the same
        // order as their own parameters.
        return PayWithGiftCardUseCaseDefault(paymentRepository, cartRepository)
    }

    fun createPayWithGooglePayUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository
    ): PayWithGooglePayUseCase {
        return PayWithGooglePayUseCaseDefault(paymentRepository, cartRepository)
    }

    /**
     * The ClearPay express initialiser, processor and verifier are each built from
     * PaymentRepository alone. Any state they share between steps can therefore come only through
     * the repository instance given to each of them.
     */
    fun createProcessClearPayExpressPaymentUseCase(
        paymentRepository: PaymentRepository
    ): ProcessClearPayExpressPaymentUseCase {
        return ProcessClearPayExpressPaymentUseCaseDefault(paymentRepository)
    }

    fun createSavePaymentDetailsUseCase(
        paymentRepository: PaymentRepository
    ): SavePaymentDetailsUseCase {
        return SavePaymentDetailsUseCaseDefault(paymentRepository)
    }

    fun createUpdatePaypalExpressPaymentUseCase(
        paymentRepository: PaymentRepository,
        cartRepository: CartRepository,
        customerRepository: CustomerRepository
    ): UpdatePaypalExpressPaymentUseCase {
        // This is the only factory with three dependencies. Its arguments are passed positionally,
        // in the same order as the factory's own parameters.
        return UpdatePaypalExpressPaymentUseCaseDefault(
            paymentRepository,
            cartRepository,
            customerRepository
        )
    }

    /**
     * Like the other factories here, this one returns a new verifier on every call. A caller
     * holding a verifier from an earlier call keeps that older object, still bound to the
     * repository it was given then.
     */
    fun createVerifyClearPayExpressUseCase(
        paymentRepository: PaymentRepository
    ): VerifyClearPayExpressUseCase {
        return VerifyClearPayExpressUseCaseDefault(paymentRepository)
    }
}
