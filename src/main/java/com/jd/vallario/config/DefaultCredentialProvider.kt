/*
 * Produces a Credentials pair, first from a cache held by DateTimeSaver and keyed by the stored
 * credential string, and otherwise by decoding that string. On a cache miss, two strings are built
 * from resource format strings and eight of the OAuth values. The stored string is reversed and
 * its two-character chunks are reordered, and the result is AES/CBC-decrypted with a PBKDF2 key
 * derived from those two strings. The plaintext is split on "@" into two values, saved back
 * through DateTimeSaver and returned. oAuthValues needs at least eight entries, and the fixed
 * index order decides which value lands in which format slot.
 */
package com.jd.vallario.config

import android.content.Context
import android.util.Base64
import app.di.DateTimeSaver
import com.jd.vallario.R
import com.vallario.domain.entities.auth.Credentials
import logging.ErrorLogger
import java.lang.System.arraycopy
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

class DefaultCredentialProvider(
    val context: Context,
    val dateTimeSaver: DateTimeSaver
) : CredentialProvider {


    /**
     * part1 becomes the PBKDF2 password and part2 the salt in the private decrypt overload, so
     * swapping them or changing any index yields a different key.
     */
    private fun generateCredentials(oAuthValues: List<String>, storeCredential: String): Credentials {

        val part1 = String.format(context.resources.getString(R.string.date_format),  oAuthValues[1], oAuthValues[4], oAuthValues[5], oAuthValues[7])
        val part2 = String.format(context.resources.getString(R.string.date_locale), oAuthValues[6], oAuthValues[2], oAuthValues[0], oAuthValues[3])

        // The steps run in a fixed order: reverse the whole string, swap its chunk pairs, then
        // Base64-decode and decrypt.
        var scrambledPassword = getCredential(descramble(reverseString(storeCredential)), part1, part2)
        // If any decryption step failed, the result is an empty string, which splits into one
        // element, so splitStrings throws here.
        val arr = splitStrings(scrambledPassword)
        // Saving under storeCredential means the next public getCredential call with the same
        // string returns from the cache without decrypting again.
        dateTimeSaver.save(arr[0], arr[1], storeCredential)
        return Credentials(arr[0], arr[1])
    }

    /**
     * Splits into consecutive two-character chunks, and an odd length leaves a one-character last
     * chunk, e.g. "abcde" gives ["ab", "cd", "e"]. An empty string gives an empty list.
     */
    private fun getParts(buffer: String): MutableList<String> {
        val sb = buffer
        val parts: MutableList<String> = ArrayList()

        var i = 0
        while (i < sb.length) {
            parts.add(sb.substring(i, min(sb.length, i + 2)))
            i += 2
        }
        return parts
    }

    /**
     * The chunk count alone decides the permutation: chunk i is written to position sequence[i].
     */
    private fun descramble(str: String): String {
        val parts = getParts(str)
        val sequence = sequenceGenerator(parts)
        return rebuildString(splitAndSequence(str, sequence))
    }

    private fun toPasswordChars(password: String): CharArray {
        return password.toCharArray()
    }

    private fun reverseString(str: String): String {
        val sb = StringBuilder(str)
        return sb.reverse().toString()
    }

    private fun rebuildString(stringArray: Array<String>): String {
        val sb = StringBuilder()
        for (s in stringArray) {
            sb.append(s)
        }
        return sb.toString()
    }

    private fun toUtf8Bytes(salt: String): ByteArray {
        return salt.toByteArray(StandardCharsets.UTF_8)
    }

    /**
     * For even indexes the value is the previous value plus 3 (1 at index 0), and for odd indexes
     * it is the previous value minus 1. Six chunks give [1, 0, 3, 2, 5, 4], which swaps each
     * adjacent pair. With an odd count the last value equals the count, which falls outside the
     * array built in splitAndSequence, so the input must yield an even number of chunks.
     */
    private fun sequenceGenerator(str: MutableList<String>): IntArray {
        val count = str.size
        val sequence = IntArray(str.size)
        for (i in 0..<count) {
            if (i and 1 == 0) {
                if (i == 0) {
                    sequence[i] = 1
                } else {
                    sequence[i] = sequence[i - 1] + 3
                }
            } else {
                sequence[i] = sequence[i - 1] - 1
            }
        }
        return sequence
    }

    /**
     * Re-splits str the same way getParts did in descramble, so the chunks line up with the
     * sequence. Example: "abcdefgh" gives chunks ab, cd, ef, gh and sequence [1, 0, 3, 2], so the
     * array becomes [cd, ab, gh, ef] and rebuilds as "cdabghef".
     */
    private fun splitAndSequence(str: String, sequence: IntArray): Array<String> {
        val strs = getParts(str)
        val seq = sequence
        val stringArray = Array(seq.size) { "" }

        var i = 0
        for (s in strs) {
            stringArray[seq[i]] = s
            i++
        }
        return stringArray
    }

    /**
     * The input must contain exactly one "@". Zero or several give a size other than two and an
     * IllegalArgumentException.
     */
    private fun splitStrings(original: String): Array<String> {
        val splitStrings = original.split("@").toTypedArray()
        if (splitStrings.size != 2) {
            throw IllegalArgumentException("")
        }
        return splitStrings
    }

    /**
     * A cached array is read at indexes 0 and 1, so a non-empty cached value needs at least two
     * entries. A null or empty result falls through to full decoding.
     */
    override fun getCredential(oAuthValueList: List<String>, storeCredential: String): Credentials {
        val credential = dateTimeSaver.load(storeCredential)
        return if (credential != null && credential.size > 0) {
            Credentials(credential[0], credential[1])
        } else {
            generateCredentials(oAuthValueList, storeCredential)
        }
    }


    // The first 16 bytes of the decoded input are the IV, the rest is the AES-encrypted data.
    private fun getCredential(saltedCredential: String, applicationPhoneNumber: String, applicationPostCode: String): String {
        // A short input is only logged; execution continues to the decode below.
        if (saltedCredential.length <= 16) {
            try {
                throw Exception("The input string is not long enough to contain the initialisation bytes and data.")
            } catch (e: Exception) {
                ErrorLogger.logError(e, true)
            }
        }

        val decryptionInput = Base64.decode(saltedCredential, Base64.DEFAULT)
        val initBytes = ByteArray(16)
        arraycopy(decryptionInput, 0, initBytes, 0, initBytes.size)

        // If the decoded bytes are fewer than 16, the IV copy or this negative size throws, and
        // neither is caught here.
        val dataBytes = ByteArray(decryptionInput.size - initBytes.size)
        arraycopy(decryptionInput, initBytes.size, dataBytes, 0, dataBytes.size)

        var secretKeySpec: SecretKeySpec? = null
        var sk : SecretKeyFactory? = null
        var cipher: Cipher? = null
        try {
            // Each lookup or derivation failure below is logged and leaves its variable null, so
            // later steps see null instead of an exception.
            sk = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        } catch (e: NoSuchAlgorithmException) {
            ErrorLogger.logError(e, true)
        }

        var spec: PBEKeySpec? = null
        try {
            // 65536 PBKDF2 iterations with a 256-bit output; the password is the characters of the
            // first built string and the salt is the UTF-8 bytes of the second.
            spec = PBEKeySpec(toPasswordChars(applicationPhoneNumber),
                toUtf8Bytes(applicationPostCode),
                65536,
                256)
        } catch (e: Exception) {
            ErrorLogger.logError(e, true)
        }
        var tmp: SecretKey? = null

        try {
            // When the factory lookup failed, sk is null and the safe call leaves tmp null.
            tmp = sk?.generateSecret(spec)
        } catch (e: InvalidKeySpecException) {
            ErrorLogger.logError(e, true)
        }
        val secretKey: SecretKey? = tmp


        if (secretKey != null) {
            // The 32 derived bytes are used directly as the AES key, giving AES-256.
            secretKeySpec = SecretKeySpec(secretKey.encoded, "AES")
        }

        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        } catch (e: NoSuchAlgorithmException) {
            ErrorLogger.logError(e, true)
        } catch (e: NoSuchPaddingException) {
            ErrorLogger.logError(e, true)
        }

        var result = ByteArray(0)
        if (cipher != null) {
            try {
                // Any of the four caught exceptions leaves result as the empty array.
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(initBytes))
                result = cipher.doFinal(dataBytes)
            } catch (e: InvalidKeyException) {
                ErrorLogger.logError(e, true)
            } catch (e: InvalidAlgorithmParameterException) {
                ErrorLogger.logError(e, true)
            } catch (e: IllegalBlockSizeException) {
                ErrorLogger.logError(e, true)
            } catch (e: BadPaddingException) {
                ErrorLogger.logError(e, true)
            }
        }

        // Decodes with the platform default charset; an empty result becomes "".
        return String(result)
    }
}
