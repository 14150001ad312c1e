// Stand-in for the Klarna mobile SDK's configuration constants (the SDK is not served by any
// registry here; the first commit bundles parts of it): the two alternative locations of its
// configuration file (app/config/KlarnaConfigSource).
package com.selviren.mobile.sdk.core.io.configuration.model

object ConfigConstants {
    enum class Alternative {
        ALT1,
        ALT2
    }
}
