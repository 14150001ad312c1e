/*
 * Holds navigation fields that Gson reads from JSON under the keys in the annotations, each as a
 * nullable String.
 */
package com.vallario.domain.entities.socialwall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four properties default to null.
 */
data class Navigation(
    @SerializedName("navigationType") @Expose var navigationType: String? = null,
    @SerializedName("navigationTarget") @Expose var navigationTarget: String? = null,
    @SerializedName("navigationFilters") @Expose var navigationFilters: String? = null,
    @SerializedName("navigationURL") @Expose var navigationURL: String? = null
)
