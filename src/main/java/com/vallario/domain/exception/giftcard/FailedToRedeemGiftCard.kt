/*
 * Data class BaseException subtype carrying an optional conflictMessage, which is null by default;
 * its generated equality compares that message.
 */
package com.vallario.domain.exception.giftcard

import com.google.gson.annotations.SerializedName
import com.vallario.domain.exception.BaseException

data class FailedToRedeemGiftCard(
    @SerializedName("conflictMessage")
    val conflictMessage: String? = null
) : BaseException()
