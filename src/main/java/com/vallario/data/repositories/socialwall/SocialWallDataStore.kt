/*
 * Holds paging state for the social wall: the offset of the next page, the page size, the cached
 * wall, and whether more pages remain.
 */
package com.vallario.data.repositories.socialwall

import com.vallario.domain.entities.socialwall.Chapter
import com.vallario.domain.entities.socialwall.SocialWall

interface SocialWallDataStore {
    val maxValue: Int
    val index: Int
    val socialWall: SocialWall
    fun reset()
    fun cacheSocialWall(wall: SocialWall)
    fun getChapterByPosition(position: Int): Chapter?
    fun loadMore(): Boolean
}
