package com.vallario.data.repositories.moremenu

import com.vallario.domain.entities.moremenu.MoreMenu

/**
 * The more menu's content, or null when none can be read.
 */
interface MoreMenuDataStore {
    fun getMoreMenu(): MoreMenu?
}
