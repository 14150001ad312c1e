package payload

/**
 * Payload with details about the current component's status.
 */
internal class ComponentStatusPayload(params: Map<String, String?>): StatusPayload(params) {
    /**
     * Only the group name is defined here; the map is built from the params passed to
     * StatusPayload.
     */
    override val payloadName: String
        get() = "componentStatus"
}
