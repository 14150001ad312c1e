/*
 * Produces a random string ID, with the format left to each implementation.
 */
package com.vallario.data.common

interface RandomIDGenerator {
    fun getRandomID(): String
}
