package com.vallario.domain.entities.microsite.notification

/**
 * What a microsite notification does when opened; only its arrival is read.
 */
class Action
