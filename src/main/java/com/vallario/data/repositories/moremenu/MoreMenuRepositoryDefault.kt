/*
 * Wraps the data store's more-menu in a Result, turning an absent menu into an error instead of a
 * null.
 */
package com.vallario.data.repositories.moremenu

import com.vallario.domain.common.Result
import com.vallario.domain.entities.moremenu.MoreMenu
import com.vallario.domain.exception.NoMoreMenu
import com.vallario.domain.repositories.MoreMenuRepository

class MoreMenuRepositoryDefault(
    private val moreMenuDataStore: MoreMenuDataStore
): MoreMenuRepository {

    override fun getMoreMenu(): Result<MoreMenu> {
        val moreMenu = moreMenuDataStore.getMoreMenu()

        // A null from the store becomes Result.Error with NoMoreMenu, and a non-null menu is
        // returned unchanged as Success.
        moreMenu?.let { widgetResponse ->
            return Result.Success(widgetResponse)
        } ?: run {
            return Result.Error(NoMoreMenu())
        }
    }
}
