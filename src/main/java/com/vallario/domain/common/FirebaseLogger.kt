/*
 * Logging contract with one method that takes a plain message string.
 */
package com.vallario.domain.common

interface FirebaseLogger {
    fun log(message: String)
}
