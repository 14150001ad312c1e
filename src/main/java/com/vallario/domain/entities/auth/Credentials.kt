/*
 * Holds a non-null identifier and key as read-only properties.
 */
package com.vallario.domain.entities.auth

class Credentials(
    val identifier: String,
    val key: String
)
