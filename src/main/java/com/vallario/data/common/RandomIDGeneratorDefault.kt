/*
 * Produces random IDs as random (version 4) UUID strings in the standard hyphenated form.
 */
package com.vallario.data.common

import java.util.UUID

class RandomIDGeneratorDefault : RandomIDGenerator {

    override fun getRandomID(): String {
        val string = UUID.randomUUID().toString()
        return string
    }
}
