// Stand-in for the Klarna mobile SDK's status payload base (the SDK is not served by any registry
// here; the first commit bundles parts of it): its map is the params it was given.
package payload

internal abstract class StatusPayload(private val params: Map<String, String?>) : Payload {
    override fun toMap(): Map<String, String?> = params
}
