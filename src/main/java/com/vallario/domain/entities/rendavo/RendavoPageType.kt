/*
 * The constant names are stored as event page types, so renaming PDP or basket changes the text
 * that is sent.
 */
package com.vallario.domain.entities.rendavo

enum class RendavoPageType {
    PDP,
    basket
}
