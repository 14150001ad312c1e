/*
 * Wraps an optional order token and an express flag defaulting to true.
 */
package com.vallario.domain.entities.payment.clearpayexpress

class ClearpayExpressVerifyRequestBody(private val orderToken: String? = null,private var isExpress : Boolean = true)
{
}
