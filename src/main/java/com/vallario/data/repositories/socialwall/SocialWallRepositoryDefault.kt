/*
 * Serves social wall pages by joining the remote data source with the in-memory paging store.
 * getSocialPosts asks the store whether more pages remain and requests the page at the store's
 * index. On success it caches the page, which advances the cursor, and returns the cached copy.
 * getSocialPost reads from that cached page.
 */
package com.vallario.data.repositories.socialwall

import com.vallario.domain.common.Result
import com.vallario.domain.entities.socialwall.Chapter
import com.vallario.domain.entities.socialwall.SocialWall
import com.vallario.domain.exception.socialwall.NoMoreSocialWallPostsFound
import com.vallario.domain.repositories.SocialWallRepository

class SocialWallRepositoryDefault(
    private val socialWallDataStore: SocialWallDataStore,
    private val socialWallDataSource: SocialWallDataSource
) : SocialWallRepository {

    override suspend fun getSocialPost(position: Int): Result<Chapter> {
        val post = socialWallDataStore.getChapterByPosition(position)
        // Throws when the store returns null, for example when the cached wall has no chapters.
        return Result.Success(data = post!!)
    }

    override suspend fun getSocialPosts(): Result<SocialWall> {
        // After a short page, no request is made until reset is called.
        if (!socialWallDataStore.loadMore()) {
            return Result.Error(throwable = NoMoreSocialWallPostsFound())
        }
        return when (
            val result = socialWallDataSource.getSocialPosts(
                socialWallDataStore.index,
                socialWallDataStore.maxValue
            )
        ) {
            is Result.Success -> {
                // The page is cached before it is read back, so callers get the store's copy and
                // the index has already moved to the next page.
                socialWallDataStore.cacheSocialWall(result.data)
                val postsResult = socialWallDataStore.socialWall
                Result.Success(data = postsResult)
            }
            else -> {
                // Errors pass through unchanged and leave the store untouched, so a retry asks for
                // the same offset.
                result
            }
        }
    }

    override suspend fun reset() {
        socialWallDataStore.reset()
    }
}
