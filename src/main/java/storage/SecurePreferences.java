/*
 * Stores string values in a named SharedPreferences file, encrypting them through CryptoManager,
 * which keeps its own state in a second file named CryptoPref. Encrypted values live under the key
 * plus an _Encrypted suffix. getSecureString reads that entry, and if it is absent it moves a
 * plain entry stored under the bare key into encrypted form. Writes go through one editor created
 * in the constructor.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import crypto.CryptoManager;

public abstract class SecurePreferences {

    private SharedPreferences preferences;
    private SharedPreferences cryptoPreferences;
    /**
     * Shared by every write; removals staged on it take effect only at the next commit made
     * through commitString.
     */
    private SharedPreferences.Editor editor;
    private Context context;
    private static Object lock = new Object();

    public SecurePreferences(Context context, String preferenceName) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(
                preferenceName, Context.MODE_PRIVATE);
        editor = preferences.edit();
        cryptoPreferences = this.context.getSharedPreferences(
                "CryptoPref", Context.MODE_PRIVATE);
    }

    protected void commitString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    protected String buildEncryptedKey(String key, String extension) {
        return key + "_" + extension;
    }

    protected void clearAll() {
        preferences.edit().clear().commit();
    }

    protected String getSecureString(String key, String defaultValue) {
        if (preferences.contains(buildEncryptedKey(key, "Encrypted"))) {
            String encodedValue = getRawString(buildEncryptedKey(key, "Encrypted"), defaultValue);

            if ((encodedValue != null) && (!TextUtils.isEmpty(encodedValue))) {
                String decrypted = CryptoManager.getInstance(cryptoPreferences, context).decrypt(encodedValue);
                return decrypted;
            }

            return encodedValue;
        } else {
            // Values stored before encryption are migrated on first read
            String legacyValue = preferences.getString(key, defaultValue);

            if (legacyValue != null) {
                putSecureString(key, legacyValue);
            }

            return legacyValue;
        }
    }

    protected void putSecureString(String key, String value) {
        assert (!TextUtils.isEmpty(key));
        assert (!TextUtils.isEmpty(value));

        String encrypted = CryptoManager.getInstance(cryptoPreferences, context).encrypt(value);
        // Removing the plain key on the same editor puts the removal and the encrypted write into
        // one commit.
        editor.remove(key);
        commitString(buildEncryptedKey(key, "Encrypted"), encrypted);
    }

    protected String getRawString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    protected void removeValue(String key) {
        if (preferences.contains(key)) {
            editor.remove(key);
        }
        if (preferences.contains(buildEncryptedKey(key, "Encrypted"))) {
            editor.remove(buildEncryptedKey(key, "Encrypted"));
        }
    }

}
