package postcode

import com.vallario.domain.common.validation.ValidationCallback

/** Validation outcomes for a postcode, one method per failure. */
interface PostcodeCallback : ValidationCallback {
    fun postcodeCountryMissing()

    fun postcodeIsEmpty()

    fun postcodeIsInvalid()
}
