/*
 * Gson-mapped pair of in-store Wi-Fi ssid and password, both declared as non-null strings.
 */
package com.vallario.domain.entities.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InstoreWifi(
    @Expose @SerializedName("password") val password: String,
    @Expose @SerializedName("ssid") val ssid: String
)
