/*
 * Holds a pair of nullable strings, one for desktop and one for mobile.
 */
package com.vallario.domain.entities.home

data class Uat(var desktop: String?,
                    var mobile: String?
)
