package com.vallario.domain.common.validation.expressions

/**
 * Postcode patterns by upper-case ISO country code, matched against an upper-cased postcode. A
 * country not listed here has no pattern, so valueOf throws and callers accept its postcodes
 * unchecked.
 */
enum class PostcodeRegEx(private val pattern: String) {
    GB("^(GIR ?0AA|[A-Z]{1,2}[0-9][0-9A-Z]? ?[0-9][A-Z]{2})$"),
    IE("^([AC-FHKNPRTV-Y][0-9]{2}|D6W) ?[0-9AC-FHKNPRTV-Y]{4}$"),
    NL("^[1-9][0-9]{3} ?[A-Z]{2}$"),
    BE("^[1-9][0-9]{3}$"),
    FR("^[0-9]{5}$"),
    DE("^[0-9]{5}$"),
    ES("^[0-9]{5}$"),
    IT("^[0-9]{5}$"),
    AT("^[0-9]{4}$"),
    PT("^[0-9]{4}-[0-9]{3}$"),
    DK("^[0-9]{4}$"),
    SE("^[0-9]{3} ?[0-9]{2}$"),
    FI("^[0-9]{5}$"),
    MY("^[0-9]{5}$"),
    NZ("^[0-9]{4}$"),
    AU("^[0-9]{4}$");

    fun regex(): String = pattern
}
