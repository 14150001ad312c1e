package com.jd.vallario.ui.account.customer.klarnainstore

/**
 * Built by Gson from hybrid SDK event JSON. Both fields are nullable because either key may be
 * missing.
 */
data class KlarnaEvent(
    val data: Data?,
    val name: String?,
)

/** The payload that a hybrid SDK event carries; the screens act on the event's name alone. */
class Data
