/*
 * A suspending startup routine whose Boolean result reports whether boot succeeded.
 */
package com.jd.vallario.ui

interface AppBootLoader {
    suspend fun start(): Boolean
}
