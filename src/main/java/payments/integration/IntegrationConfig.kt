/*
 * Bundles a provider config and an endpoint config source, and gives each bundle its own new
 * product options object.
 */
package payments.integration

import app.config.KlarnaConfigSource
import klarna.KlarnaProductOptions
import payments.provider.IntegrationProviderConfig

class IntegrationConfig(val integration: IntegrationProviderConfig, val resourceEndpoint: KlarnaConfigSource) {
    val options = KlarnaProductOptions()
}
