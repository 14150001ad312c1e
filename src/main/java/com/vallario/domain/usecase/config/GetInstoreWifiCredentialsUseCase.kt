/*
 * Contract returning the in-store Wi-Fi name and password as a pair.
 */
package com.vallario.domain.usecase.config

interface GetInstoreWifiCredentialsUseCase {
    operator fun invoke(): Pair<String?, String?>
}
