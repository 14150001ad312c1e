// Stand-in for the Klarna mobile SDK's options (the SDK is not served by any registry here; the
// first commit bundles parts of it): the integration it is used in and whether that integration is
// deprecated.
package options

class OptionsConfig(val integration: String? = null, val deprecated: Boolean? = null)
