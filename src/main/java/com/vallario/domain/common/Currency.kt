/*
 * Currencies, each pairing an ISO code with a display symbol. NZD and AUD share "$", and MYR, SGD
 * and THB reuse their code as the symbol.
 */
package com.vallario.domain.common

enum class Currency(val currency: String, val currencySymbol: String) {
    GBP(
        "GBP",
        "\u00A3"
    ),
    EUR(
        "EUR",
        "\u20AC"
    ),
    DKK(
        "DKK",
        "kr."
    ),
    SEK(
        "SEK",
        "kr"
    ),
    MYR(
        "MYR",
        "MYR"
    ),
    NZD(
        "NZD",
        "$"
    ),
    AUD(
        "AUD",
        "$"
    ),
    SGD(
        "SGD",
        "SGD"
    ),
    THB(
        "THB",
        "THB"
    )
}
