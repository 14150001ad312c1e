/*
 * Declares a single operation that turns a list of OAuth values and a stored credential string
 * into a Credentials value.
 */
package com.jd.vallario.config

import com.vallario.domain.entities.auth.Credentials

interface CredentialProvider {
    fun getCredential(oAuthValues: List<String>, storeCredential: String) : Credentials
}
