/*
 * A type-only failure, separate from NoRecommendations, so each needs its own check.
 */
package com.vallario.domain.exception

open class FailedToFetchRecommendations : BaseException()
