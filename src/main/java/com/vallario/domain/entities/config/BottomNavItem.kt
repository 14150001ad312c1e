/*
 * Lists eight bottom navigation item kinds as plain constants with no data or behaviour.
 */
package com.vallario.domain.entities.config

enum class BottomNavItem {
    HOME, SHOP, LOYALTY, BRANDS, MICROSITE, WISHLIST, ACCOUNT, MORE
}
