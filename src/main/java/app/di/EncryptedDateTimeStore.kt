package app.di

import android.content.Context
import storage.SecurePreferences

/**
 * The [DateTimeSaver] that the app builds: each credential pair is kept encrypted in its own
 * preferences file, under names made from the key it is saved under.
 */
class EncryptedDateTimeStore(context: Context) : SecurePreferences(context, PREFERENCES), DateTimeSaver {

    override fun save(username: String, password: String, key: String) {
        putSecureString(buildEncryptedKey(key, USERNAME), username)
        putSecureString(buildEncryptedKey(key, PASSWORD), password)
    }

    override fun load(key: String): Array<String>? {
        val username = getSecureString(buildEncryptedKey(key, USERNAME), null) ?: return null
        val password = getSecureString(buildEncryptedKey(key, PASSWORD), null) ?: return null
        return arrayOf(username, password)
    }

    private companion object {
        const val PREFERENCES = "DateTimeStore"
        const val USERNAME = "username"
        const val PASSWORD = "password"
    }
}
