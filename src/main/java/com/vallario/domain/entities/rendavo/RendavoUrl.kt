/*
 * The constant names become the event's url text, so their exact spelling and case matter.
 */
package com.vallario.domain.entities.rendavo

enum class RendavoUrl {
    PDP,
    basket
}
