package com.vallario.domain.entities.rendavo

/**
 * RendavoEvent defines no equals, so payload equality compares the events by identity.
 */
data class RendavoRequestPayload(
    val deviceId: String,
    val events: List<RendavoEvent>,
    val channel: String
)
