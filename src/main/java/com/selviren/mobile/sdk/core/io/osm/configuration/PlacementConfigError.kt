package com.selviren.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName

/**
 * Error model for placement config.
 */
data class PlacementConfigError(
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("error_message")
    val errorMessage: String?
)
