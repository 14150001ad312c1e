/*
 * Contract for fetching one page of social wall posts by offset and page size.
 */
package com.vallario.data.repositories.socialwall

import com.vallario.domain.common.Result
import com.vallario.domain.entities.socialwall.SocialWall

interface SocialWallDataSource {
    suspend fun getSocialPosts(from: Int, max: Int): Result<SocialWall>
}
