// Stand-in for the Klarna mobile SDK's message between its web view and native components (the SDK
// is not served by any registry here; the first commit bundles parts of it).
package com.selviren.mobile.sdk.core.communication

data class WebViewMessage(
    val action: String,
    val sender: String,
    val receiver: String,
    val messageId: String,
    val params: Map<String, String?>
)
