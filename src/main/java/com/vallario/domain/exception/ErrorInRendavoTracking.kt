/*
 * Carries only its type; message and cause are null from Exception().
 */
package com.vallario.domain.exception

open class ErrorInRendavoTracking : BaseException()
