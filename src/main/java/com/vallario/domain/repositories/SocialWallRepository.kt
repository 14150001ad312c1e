package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.socialwall.Chapter
import com.vallario.domain.entities.socialwall.SocialWall

/**
 * Social Wall Repository Interface
 *
 * Provides access to social media wall functionality.
 * Fetches social media chapters from the social wall API.
 */
interface SocialWallRepository {
    suspend fun getSocialPosts(): Result<SocialWall>
    suspend fun getSocialPost(chapterId: Int): Result<Chapter>
    /**
     * Suspends, unlike reset() elsewhere in these repositories, so it needs a coroutine or suspend
     * caller.
     */
    suspend fun reset()
}
