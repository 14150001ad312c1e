/*
 * Lists the four release types; their declaration order fixes each constant's ordinal.
 */
package com.vallario.domain.entities.config

enum class ReleaseType {
    DEV,
    STORE,
    UAT,
    LIVE;
}
