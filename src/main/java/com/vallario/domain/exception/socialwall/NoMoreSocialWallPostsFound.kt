/*
 * Extends BaseException, not SocialWallPostsException, so that check misses it.
 */
package com.vallario.domain.exception.socialwall

import com.vallario.domain.exception.BaseException

open class NoMoreSocialWallPostsFound : BaseException()
