/*
 * Optional customer ID, token and expiry carried inside a message's Data.
 */
package com.vallario.domain.entities.microsite

class Payload {
    var customerID: String? = null
    var token: String? = null
    var expiry: Long? = null
}
