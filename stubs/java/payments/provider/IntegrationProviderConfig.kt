// Stand-in for the Klarna mobile SDK's integration provider config (the SDK is not served by any
// registry here; the first commit bundles parts of it); payments/integration/IntegrationConfig
// holds it and reads nothing from it.
package payments.provider

class IntegrationProviderConfig
