/*
 * Contract for supplying the items shown in the bottom navigation menu.
 */
package com.vallario.domain.usecase.home

import com.vallario.domain.entities.config.BottomNavItem

interface GetBottomNavMenuItemsUseCase {

    operator fun invoke(): List<BottomNavItem>

}
