/*
 * Names the two map providers that a user location can be paired with.
 */
package com.vallario.domain.entities.store

enum class MapType {
    GOOGLE,
    AMAZON
}
