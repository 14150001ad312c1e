/*
 * Type-only signal; no relation to FailedToFetchRecommendations beyond both extending
 * BaseException.
 */
package com.vallario.domain.exception

open class NoRecommendations : BaseException()
