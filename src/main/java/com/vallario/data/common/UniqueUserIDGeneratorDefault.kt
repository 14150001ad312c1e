/*
 * Returns an ID for each install, made once from a random ID with its hyphens removed and kept in
 * shared preferences.
 */
package com.vallario.data.common

import android.content.Context
import com.vallario.domain.repositories.UniqueUserIDGenerator

class UniqueUserIDGeneratorDefault(
    private val context: Context,
    private val randomIDGenerator: RandomIDGenerator
) : UniqueUserIDGenerator {

    companion object {
        private const val KEY_UNIQUE_USERID_PREFERENCES = "UNIQUE_USERID_PREFERENCES"
        private const val KEY_USER_ID = "USER_ID"
    }

    override fun getUserId(): String {
        val sharedPreferences = context.getSharedPreferences(KEY_UNIQUE_USERID_PREFERENCES, 0)
        var string = sharedPreferences.getString(KEY_USER_ID, "")!!
        // The read defaults to an empty string, so empty means nothing has been saved yet; for
        // example, a 36-character UUID becomes a 32-character ID once its four hyphens are
        // removed.
        if (string.isNullOrEmpty()) {
            string = randomIDGenerator.getRandomID().replace("-", "")
            sharedPreferences.edit().apply {
                putString(KEY_USER_ID, string)
                apply()
            }
        }
        return string
    }

}
