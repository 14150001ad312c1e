// Stand-in for the Klarna mobile SDK's local key-value store (the SDK is not served by any registry
// here; the first commit bundles parts of it), kept in memory.
package store

class LocalStore {
    val values = mutableMapOf<String, String?>()
}
