/*
 * Distinct from NoNavigationFound; a handler for one does not catch the other.
 */
package com.vallario.domain.exception.navigation

import com.vallario.domain.exception.BaseException

open class FailedToFetchNavigation : BaseException()
