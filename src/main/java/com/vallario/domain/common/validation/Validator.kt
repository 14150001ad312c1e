/*
 * Groups the validator contracts as nested interfaces. Single and the postcode, county and
 * date-of-birth checks return nothing, so their outcome has to reach the caller some other way.
 * Both address contracts return a Boolean, and AddressValidator implements both. DateOfBirth takes
 * its minimum as a String but its maximum as a Long.
 */
package com.vallario.domain.common.validation

interface Validator {
    interface Single<in T> {
        fun validate(t: T)
    }

    interface DateOfBirth {
        fun validate(minDate: String, maxDate: Long, day: Int)
    }

    interface Address {
        fun validate(
            firstLine: String?,
            secondLine: String?,
            town: String?,
            county: String?,
            postcode: String?,
            selectedCountryCode: String?
        ): Boolean
    }

    interface AddressWithName {
        fun validate(
            firstName: String,
            lastName: String,
            addressLine1: String,
            secondLine: String?,
            town: String,
            county: String,
            postcode: String,
            selectedCountryCode: String
        ): Boolean
    }

    interface Postcode {
        fun validate(postcode: String?, selectedCountryCode: String?)
    }

    interface County {
        fun validate(county: String?, selectedCountryCode: String?)
    }
}
