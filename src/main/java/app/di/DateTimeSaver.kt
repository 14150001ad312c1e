package app.di

/**
 * Keeps a credential pair under its store credential, so that DefaultCredentialProvider decrypts
 * each one once.
 */
interface DateTimeSaver {
    fun save(username: String, password: String, key: String)

    /** The pair saved under key, or null when none is. */
    fun load(key: String): Array<String>?
}
