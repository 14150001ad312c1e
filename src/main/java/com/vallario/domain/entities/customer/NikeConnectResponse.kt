/*
 * Gson model of a response that carries only a success flag.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.SerializedName

data class NikeConnectResponse(@SerializedName("success") val success: Boolean)
