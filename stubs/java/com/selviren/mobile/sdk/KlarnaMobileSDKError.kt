// Stand-in for the Klarna mobile SDK's error type (the SDK is not served by any registry here; the
// first commit bundles parts of it under com.selviren): a named error, fatal or not.
package com.selviren.mobile.sdk

open class KlarnaMobileSDKError(
    open val name: String,
    open val message: String,
    open val isFatal: Boolean
)
