/*
 * Keeps the most recently fetched social wall page in memory and the paging cursor for the next
 * request. cacheSocialWall must be called before socialWall or getChapterByPosition are used.
 * reset returns everything to the first-page state.
 */
package com.vallario.data.repositories.socialwall

import com.vallario.domain.entities.socialwall.Chapter
import com.vallario.domain.entities.socialwall.SocialWall

class SocialWallDataStoreDefault : SocialWallDataStore {
    private val chaptersList = mutableListOf<Chapter>()
    /**
     * Page size; also the step added to index after each cached page.
     */
    override val maxValue = 24
    override var index = 0
        private set
    private var isLoadMore = true
    private var cachedWall: SocialWall? = null
    /**
     * Throws if read before the first cacheSocialWall or after reset.
     */
    override val socialWall: SocialWall
        get() = cachedWall!!

    override fun cacheSocialWall(wall: SocialWall) {
        val wallCopy = SocialWall()
        wallCopy.iD = wall.iD
        wallCopy.status = wall.status
        wallCopy.title = wall.title
        (wallCopy.chapters as MutableList<Chapter>?)?.addAll(wall.chapters as Collection<Chapter>)
        cachedWall = wallCopy
        // More pages are assumed when the page was full or had null chapters. Example: 24 chapters
        // gives compareTo 0, so true; 10 chapters gives false.
        isLoadMore = wall.chapters?.size?.compareTo(maxValue)?.let {
            it >= 0
        } ?: true
        // Advances by the full page size whatever the actual count, so requests use from = 0, 24,
        // 48, and so on.
        index += maxValue
    }

    override fun getChapterByPosition(position: Int): Chapter? {
        // Looks only in the latest cached page; a position outside it throws, and null chapters
        // give null.
        return socialWall.chapters?.get(position)
    }

    override fun reset() {
        chaptersList.clear()
        cachedWall = null
        index = 0
        isLoadMore = true
    }

    override fun loadMore(): Boolean {
        return isLoadMore
    }
}
