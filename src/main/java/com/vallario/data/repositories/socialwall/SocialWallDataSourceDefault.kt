/*
 * Fetches a page of social wall posts from the remote service and turns every outcome into a
 * Result instead of throwing. It first checks connectivity, then reads the story id from the
 * fascia config, then calls the service with from and max sent as string query parameters. All of
 * this runs on the injected dispatcher.
 */
package com.vallario.data.repositories.socialwall

import com.vallario.data.api.services.SocialWallService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.socialwall.SocialWall
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.socialwall.SocialWallPostsException
import com.vallario.domain.exception.socialwall.SocialWallPostsNotFound
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SocialWallDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val socialWallService: SocialWallService,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher
) : SocialWallDataSource {

    override suspend fun getSocialPosts(from: Int, max: Int): Result<SocialWall> {
        val queryParams: HashMap<String, String> = hashMapOf(KEY_FROM to from.toString(), KEY_MAX to max.toString())
        return withContext(dispatcher) {
            try {
                // Offline is reported as NoNetworkException before any config lookup or request.
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(throwable = NoNetworkException())
                }
                // A null story id throws here, which the catch below turns into UnKnownException.
                val storyId = fasciaConfigRepository.getSocialWallStoryId()!!
                val response = socialWallService.getSocialWall(storyId, queryParams)
                if (response.isSuccessful) {
                    // A successful response with no body is reported as SocialWallPostsNotFound.
                    return@withContext response.body()?.let {
                        Result.Success(it)
                    } ?: run {
                        Result.Error(throwable = SocialWallPostsNotFound())
                    }
                }
                // Reached only for non-successful HTTP responses.
                Result.Error(throwable = SocialWallPostsException())
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(throwable = UnKnownException())
            }
        }
    }

    companion object {
        private const val KEY_FROM = "from"
        private const val KEY_MAX = "max"
    }
}
