package com.vallario.domain.entities.customer

/**
 * The server's answer to a password reset request; only its arrival is read.
 */
class ResetPasswordResult
