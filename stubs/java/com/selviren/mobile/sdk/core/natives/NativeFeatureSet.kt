// Stand-in for the Klarna mobile SDK's list of native features in use (the SDK is not served by any
// registry here; the first commit bundles parts of it): the stand-in uses none of them.
package com.selviren.mobile.sdk.core.natives

object NativeFeatureSet {
    fun featureSet(): List<Any> = emptyList()
}
