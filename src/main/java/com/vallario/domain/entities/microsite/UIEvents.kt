/*
 * UI actions a MicroSiteMessage can request through its uiEvent field.
 */
package com.vallario.domain.entities.microsite

enum class UIEvents {
    NAVIGATE_TO_HOME,
    REQUEST_CALENDAR_PERMISSIONS
}
