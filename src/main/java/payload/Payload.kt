package payload

/**
 * Interface for a payload which is used as a properties map.
 *
 * @property payloadName the name of the payload.
 */
internal interface Payload {
    /**
     * Used as the group name under which toMap() entries are reported.
     */
    val payloadName: String

    /**
     * Absent values stay as keys mapped to null rather than being dropped, so every implementation
     * reports a fixed key set.
     */
    fun toMap(): Map<String, String?>
}
