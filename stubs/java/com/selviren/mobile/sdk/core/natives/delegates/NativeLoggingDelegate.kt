// Stand-in for the Klarna mobile SDK's native logging delegate (the SDK is not served by any
// registry here; the first commit bundles parts of it): the levels a web page's log message may ask
// for, as the SDK's logger (logging.SdkLogger) has them.
package com.selviren.mobile.sdk.core.natives.delegates

class NativeLoggingDelegate {
    enum class LoggingType {
        debug,
        info,
        warning,
        error
    }
}
