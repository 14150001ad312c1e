/*
 * Turns domain exceptions into Android string resource ids so the app can show an error to the
 * user. mapToErrorData is the entry point for form errors: validation failures for address and
 * customer-detail fields get an ErrorData that names the field at fault, and every other exception
 * is handed to getMessageId, which returns only a message id. Both functions rely on Kotlin when
 * with is checks, so the first matching type decides the result, and any exception not listed
 * falls through to one generic connection-problem message. The object keeps no state, so its two
 * functions need no setup and no particular call order.
 */
package errors

import com.jd.vallario.R
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.OutOfStockCode2
import com.vallario.domain.exception.OutOfStockCode3
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.exception.address.AddressLine1EmptyException
import com.vallario.domain.exception.address.AddressLine1ExceedsMaxLengthException
import com.vallario.domain.exception.address.AddressLine2ExceedsMaxLengthException
import com.vallario.domain.exception.address.CountyExceedingLimitException
import com.vallario.domain.exception.address.CountyIsEmptyException
import com.vallario.domain.exception.address.NoAddressesFoundException
import com.vallario.domain.exception.address.PostcodeCountryMissingException
import com.vallario.domain.exception.address.PostcodeIsEmptyException
import com.vallario.domain.exception.address.PostcodeIsInvalidException
import com.vallario.domain.exception.address.TownIsEmptyException
import com.vallario.domain.exception.billingcountries.BillingCountriesException
import com.vallario.domain.exception.billingcountries.NoCountriesFoundException
import com.vallario.domain.exception.cart.CannotUpdateCartMaxValueReached
import com.vallario.domain.exception.cart.ErrorInCartTransfer
import com.vallario.domain.exception.cart.ExpiredCartCannotTransfer
import com.vallario.domain.exception.cart.FailedToApplyDiscount
import com.vallario.domain.exception.cart.FailedToCreateCart
import com.vallario.domain.exception.cart.FailedToTransferCart
import com.vallario.domain.exception.cart.FailedToUpdateCart
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.exception.customer.CustomerEmailAlreadyExists
import com.vallario.domain.exception.customer.FailedToCreateCustomer
import com.vallario.domain.exception.customer.FailedToDeletePaymentCard
import com.vallario.domain.exception.customer.FailedToLoginWithUsernamePassword
import com.vallario.domain.exception.customer.FailedToUpdateCustomer
import com.vallario.domain.exception.customer.InvalidCustomerObject
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.exception.customer.NoPaymentCardsFound
import com.vallario.domain.exception.faq.ArticlesListEmpty
import com.vallario.domain.exception.faq.FAQListEmpty
import com.vallario.domain.exception.faq.FailedToFetchFAQList
import com.vallario.domain.exception.faq.FailedToSearchArticle
import com.vallario.domain.exception.faq.FailedToSubmitFeedBack
import com.vallario.domain.exception.payment.AcquirerFraudException
import com.vallario.domain.exception.payment.BlockedCardException
import com.vallario.domain.exception.payment.CancelPaymentException
import com.vallario.domain.exception.payment.CartLock6Exception
import com.vallario.domain.exception.payment.CvcDeclined
import com.vallario.domain.exception.payment.ExpiredCardException
import com.vallario.domain.exception.payment.FraudTransactionException
import com.vallario.domain.exception.payment.InSufficientFundsException
import com.vallario.domain.exception.payment.MeshCartLockCode4
import com.vallario.domain.exception.payment.PaymentPendingException
import com.vallario.domain.exception.payment.RefusedException
import com.vallario.domain.exception.payment.Stock2Exception
import com.vallario.domain.exception.payment.Stock3Exception
import com.vallario.domain.exception.payment.ThreeDNotAuthorizationException
import com.vallario.domain.exception.payment.ThreeDNotAuthorized
import com.vallario.domain.exception.product.BarCodeNotRecognized
import com.vallario.domain.exception.product.GetProductsFailed
import com.vallario.domain.exception.product.GetStoreAvailabilitiesFailed
import com.vallario.domain.exception.product.NoProductFoundException
import com.vallario.domain.exception.product.SizeNotSelectedException
import com.vallario.domain.exception.stores.NoStoreDetailsFoundException
import com.vallario.domain.exception.stores.NoStoresListFoundException
import com.vallario.domain.exception.stores.StoresException
import com.vallario.domain.exception.validation.DobIsEmptyException
import com.vallario.domain.exception.validation.EmptyEmailException
import com.vallario.domain.exception.validation.FirstNameContainsNumbersException
import com.vallario.domain.exception.validation.FirstNameEmptyException
import com.vallario.domain.exception.validation.FirstNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.FirstNameInvalidException
import com.vallario.domain.exception.validation.InvalidEmailException
import com.vallario.domain.exception.validation.LastNameContainsNumbersException
import com.vallario.domain.exception.validation.LastNameEmptyException
import com.vallario.domain.exception.validation.LastNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.LastNameInvalidException
import com.vallario.domain.exception.validation.PasswordLengthError
import com.vallario.domain.exception.validation.TelephoneEmptyException
import com.vallario.domain.exception.validation.TelephoneInvalidException
import com.vallario.domain.exception.validation.UnderMinAgeException
import com.vallario.domain.exception.wishlist.AlreadyAddedToWishList
import com.vallario.domain.exception.wishlist.FailedToAddWishListItem

/**
 * A Kotlin object, so one shared mapper serves every caller; Java code reaches it through the
 * static INSTANCE field the language generates, or through the instance property below.
 */
object ErrorMapper {

    /** The mapper itself, as callers written against the Java view of this object read it. */
    val instance: ErrorMapper get() = this

    /**
     * Builds the full ErrorData for one exception. Validation exceptions for the address fields
     * (address_1, address_2, town, county, postcode) and the personal fields (first_name,
     * last_name, email_address, telephone) get a prefixId naming that field, so a form can attach
     * the message to the matching input. Only the address branches fill the first id; the name,
     * email and telephone branches leave it null. Anything else becomes ErrorData(null,
     * getMessageId(exception), null), so a NoNetworkException, for example, gives messageId
     * R.string.check_internet with both other fields null.
     */
    fun mapToErrorData(exception: BaseException): ErrorData {
        // Branches are tried top to bottom, so if one listed type extends another, the earlier
        // branch takes it. Some inputs cannot be told apart from the result:
        // PostcodeIsEmptyException and PostcodeCountryMissingException both produce the
        // field-missing title, the no-postcode message and the key postcode. Likewise
        // AddressLine1ExceedsMaxLengthException and AddressLine2ExceedsMaxLengthException share
        // both texts and differ only in their key, address_1 against address_2.
        return when (exception) {
            is AddressLine1EmptyException -> ErrorData(
                R.string.dialog_customer_create_field_missing,
                R.string.customer_create_step2_billing_address_address_1_label_text,
                "address_1"
            )
            is AddressLine1ExceedsMaxLengthException -> ErrorData(
                R.string.address_edit_error_text,
                R.string.address_text_limit_error,
                "address_1"
            )
            is AddressLine2ExceedsMaxLengthException -> ErrorData(
                R.string.address_edit_error_text,
                R.string.address_text_limit_error,
                "address_2"
            )
            is TownIsEmptyException -> ErrorData(
                R.string.dialog_customer_create_field_missing,
                R.string.customer_create_step2_billing_address_town_label_text,
                "town"
            )
            is CountyIsEmptyException -> ErrorData(
                R.string.dialog_customer_create_field_missing,
                R.string.customer_create_step2_billing_address_county_label_text,
                "county"
            )

            is CountyExceedingLimitException -> ErrorData(
                R.string.address_edit_error_text,
                R.string.county_exceeding_limit,
                "county"
            )

            is PostcodeIsEmptyException -> ErrorData(
                R.string.dialog_customer_create_field_missing,
                R.string.dialog_customer_create_no_postcode_entered_message,
                "postcode"
            )
            is PostcodeIsInvalidException -> ErrorData(
                R.string.address_edit_error_text,
                R.string.dialog_store_delivery_no_postcode_entered_message,
                "postcode"
            )
            is PostcodeCountryMissingException -> ErrorData(
                R.string.dialog_customer_create_field_missing,
                R.string.dialog_customer_create_no_postcode_entered_message,
                "postcode"
            )
            is FirstNameContainsNumbersException -> ErrorData(
                null,
                R.string.customer_create_fist_name_invalid,
                "first_name"
            )
            is FirstNameEmptyException -> ErrorData(
                null,
                R.string.dialog_customer_details_no_firstname_provided_message,
                "first_name"
            )
            is FirstNameInvalidException -> ErrorData(
                null,
                R.string.customer_create_fist_name_invalid,
                "first_name"
            )
            is FirstNameExceedsMaxLengthException -> ErrorData(
                null,
                R.string.name_exceeding_limit,
                "first_name"
            )
            is LastNameContainsNumbersException -> ErrorData(
                null,
                R.string.customer_create_last_name_invalid,
                "last_name"
            )
            is LastNameEmptyException -> ErrorData(
                null,
                R.string.customer_details_missing_surname_message_text,
                "last_name"
            )
            is LastNameInvalidException -> ErrorData(
                null,
                R.string.customer_create_last_name_invalid,
                "last_name"
            )
            is LastNameExceedsMaxLengthException -> ErrorData(
                null,
                R.string.name_exceeding_limit,
                "last_name"
            )
            is EmptyEmailException -> ErrorData(
                null,
                R.string.dialog_customer_reset_password_no_email_provided_message,
                "email_address"
            )
            is InvalidEmailException -> ErrorData(
                null,
                R.string.customer_create_email_invalid,
                "email_address"
            )
            is TelephoneEmptyException -> ErrorData(
                null,
                R.string.customer_details_missing_telephone_message_text,
                "telephone"
            )
            is TelephoneInvalidException -> ErrorData(
                null,
                R.string.customer_create_telephone_invalid,
                "telephone"
            )

            else -> ErrorData(null, getMessageId(exception), null)
        }
    }

    /**
     * Returns only a message id for any BaseException and always returns one; unmatched types get
     * R.string.payment_error_problem_in_connecting. It also lists the validation exceptions that
     * mapToErrorData handles itself, so it can be called on them directly. For the name, email and
     * telephone types its id equals the messageId that mapToErrorData gives, but for address types
     * the two can differ: TownIsEmptyException yields
     * R.string.dialog_customer_create_field_missing here, yet the town label id as messageId
     * there. A text changed in one function is not carried into the other.
     */
    fun getMessageId(exception: BaseException): Int {
        // The first branch whose type matches wins, and types joined by commas share one id; for
        // example, both OutOfStockCode3 and Stock3Exception give R.string.out_of_stock_3_message,
        // and NoStoreDetailsFoundException and StoresException both give
        // R.string.instore_selector_no_stores. PaymentException appears twice, once as the
        // imported root-package name and once by its full payment-package name; both go to
        // R.string.payment_error_default. The groups cover networking, billing countries, customer
        // accounts, stores, payment and cart-lock codes, carts, wishlist, products, login, address
        // validation and FAQ lookup.
        return when (exception) {
            is NoNetworkException -> R.string.check_internet

            is NoCountriesFoundException,
            is BillingCountriesException -> R.string.billing_options_method_error_description_text

            is FailedToCreateCustomer -> R.string.create_account_problem
            is CustomerEmailAlreadyExists -> R.string.order_details_account_existing_text
            is NoAddressesFoundException -> R.string.dialog_address_edit_postcode_lookup_no_addresses_title

            is FirstNameContainsNumbersException -> R.string.customer_create_fist_name_invalid
            is FirstNameEmptyException -> R.string.dialog_customer_details_no_firstname_provided_message
            is FirstNameInvalidException -> R.string.customer_create_fist_name_invalid
            is FirstNameExceedsMaxLengthException -> R.string.name_exceeding_limit

            is LastNameContainsNumbersException -> R.string.customer_create_last_name_invalid
            is LastNameEmptyException -> R.string.customer_details_missing_surname_message_text
            is LastNameInvalidException -> R.string.customer_create_last_name_invalid
            is LastNameExceedsMaxLengthException -> R.string.name_exceeding_limit

            is EmptyEmailException -> R.string.dialog_customer_reset_password_no_email_provided_message
            is InvalidEmailException -> R.string.customer_create_email_invalid
            is TelephoneEmptyException -> R.string.customer_details_missing_telephone_message_text
            is TelephoneInvalidException -> R.string.customer_create_telephone_invalid

            is NoStoresListFoundException -> R.string.instore_selector_no_stores_detail
            is NoStoreDetailsFoundException,
            is StoresException -> R.string.instore_selector_no_stores

            // Payment Directory Errors
            is OutOfStockCode3,
            is Stock3Exception -> R.string.out_of_stock_3_message
            is OutOfStockCode2,
            is Stock2Exception -> R.string.out_of_stock_2_message
            is CvcDeclined -> R.string.payment_page_failed_description_text
            is ThreeDNotAuthorized -> R.string.payment_error_not_authenticed
            is ExpiredCardException -> R.string.payment_page_failed_description_text
            is BlockedCardException -> R.string.payment_error_card_blocked
            is ThreeDNotAuthorizationException -> R.string.payment_error_authentication_error
            is AcquirerFraudException,
            is FraudTransactionException -> R.string.payment_error_acquirer_error
            is InSufficientFundsException -> R.string.payment_error_insufficient_funds
            is RefusedException -> R.string.payment_error_refused
            is PaymentException,
            is com.vallario.domain.exception.payment.PaymentException -> R.string.payment_error_default
            is PaymentPendingException -> R.string.payment_failed_description_text
            is CancelPaymentException -> R.string.payment_error_cancelled


            //Mesh Error Codes
            is CartLock6Exception -> R.string.dialog_out_of_stock_message
            is MeshCartLockCode4 -> R.string.cart_already_paid_error

            is FailedToCreateCart,
            is FailedToUpdateCart -> R.string.unable_to_update_cart
            is CannotUpdateCartMaxValueReached -> R.string.frontEndCartValueShouldBeUnderAllowedValue


            is ExpiredCartCannotTransfer -> R.string.basket_error_expired_text
            is ErrorInCartTransfer -> R.string.basket_error_error_text
            is FailedToAddWishListItem -> R.string.product_detail_wish_list_failed
            is AlreadyAddedToWishList -> R.string.product_detail_wish_list_existing

            is GetProductsFailed -> R.string.get_product_failed
            is GetStoreAvailabilitiesFailed -> R.string.get_instore_prodct_failed

            is PasswordLengthError -> R.string.dialog_customer_create_invalid_password_title

            is FailedToLoginWithUsernamePassword -> R.string.dialog_customer_login_login_failed_message
            is NoCustomerFoundException -> R.string.jdx_unlimited_customer_data_error
            is NoPaymentCardsFound -> R.string.payment_could_not_retrieve_cards
            is FailedToUpdateCustomer -> R.string.address_manager_could_not_update_text
            is CustomerDetailsNotFound,
            is InvalidCustomerObject -> R.string.customer_details_error_description_text
            is NoProductFoundException -> R.string.dialog_product_detail_error_message
            is BarCodeNotRecognized -> R.string.barcode_error
            is SizeNotSelectedException -> R.string.select_a_size
            is UnderMinAgeException,
            is DobIsEmptyException -> R.string.jdx_unlimited_dialog_invalid_dob
            is FailedToDeletePaymentCard -> R.string.stored_cards_error_deleting_card_text
            is ExpiredCartCannotTransfer -> R.string.basket_error_expired_text
            is ErrorInCartTransfer,
            is FailedToTransferCart -> R.string.basket_error_error_text
            is FailedToApplyDiscount -> R.string.dialog_promo_code_not_applied_message
            is AddressLine1EmptyException -> R.string.dialog_customer_create_field_missing

            is AddressLine1ExceedsMaxLengthException,
            is AddressLine2ExceedsMaxLengthException -> R.string.address_text_limit_error

            is TownIsEmptyException,
            is CountyIsEmptyException -> R.string.dialog_customer_create_field_missing

            is CountyExceedingLimitException -> R.string.county_exceeding_limit

            is PostcodeIsEmptyException -> R.string.dialog_customer_create_field_missing
            is PostcodeIsInvalidException -> R.string.dialog_store_delivery_no_postcode_entered_message
            is PostcodeCountryMissingException -> R.string.dialog_customer_create_no_postcode_entered_message

            is FAQListEmpty,
            is FailedToFetchFAQList,
            is ArticlesListEmpty,
            is FailedToSearchArticle -> R.string.no_articles_found

            is FailedToSubmitFeedBack -> R.string.faq_can_not_submit_feedback

            else -> R.string.payment_error_problem_in_connecting
        }
    }

    /**
     * Result of mapToErrorData. firebaseTrackingField is an optional string id that goes with the
     * message and is null when there is none. messageId is always set. prefixId names the form
     * field at fault for validation errors and is null for every other error.
     */
    data class ErrorData(
        val firebaseTrackingField: Int?,
        val messageId: Int,
        val prefixId: String?,
    )
}
