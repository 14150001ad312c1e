// Stand-in for the Klarna mobile SDK's completion handle (the SDK is not served here): the app
// calls it once it has shown or hidden the SDK's full-screen content.
package com.selviren.mobile.sdk.api

fun interface OnCompletion {
    fun run()
}
