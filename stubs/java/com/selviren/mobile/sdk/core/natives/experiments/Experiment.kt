// Stand-in for the Klarna mobile SDK's experiment model (the SDK is not served by any registry
// here; the first commit bundles parts of it): an experiment that a web page names in its message
// parameters, read from JSON by Gson.
package com.selviren.mobile.sdk.core.natives.experiments

data class Experiment(val name: String? = null)
