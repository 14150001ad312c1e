/*
 * Request body asking for a password reset for the given username.
 */
package com.vallario.domain.entities.customer

data class ResetPasswordRequest(
        val username: String
)
