/*
 * Holds a notification's date, message and action; its sound property is private, so outside code
 * can't read it.
 */
package com.vallario.domain.entities.microsite.notification

class Notification(
    val date: String,
    val message: String,
    val action: Action,
    private val sound: String
)
