/*
 * Saves a pair of strings under a key through one store, then reads it back through a new store
 * built on the same context. This shows the pair outlives the instance.
 */
package app.di

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EncryptedDateTimeStoreTest {

    @Test
    fun givesBackThePairSavedUnderAKeyAndNothingForAnotherKey() {
        val context = RuntimeEnvironment.getApplication()
        EncryptedDateTimeStore(context).save("client", "secret", "store-a")

        val reopened = EncryptedDateTimeStore(context)
        assertArrayEquals(arrayOf("client", "secret"), reopened.load("store-a"))
        // A key that was never saved gives null.
        assertNull(reopened.load("store-b"))
    }
}
