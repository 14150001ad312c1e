/*
 * Extends BaseException, not TrendingSearchException, so that check misses it.
 */
package com.vallario.domain.exception.livesearch

import com.vallario.domain.exception.BaseException

open class NoTrendingListFoundException : BaseException()
