package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.moremenu.MoreMenu

/**
 * Repository for fetching more menu
 */
interface MoreMenuRepository {
    /**
     * Get more menu content
     * @return Result containing MoreMenu
     */
    fun getMoreMenu(): Result<MoreMenu>
}
