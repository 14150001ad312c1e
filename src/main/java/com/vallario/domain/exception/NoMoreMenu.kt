/*
 * Message and cause stay null, so handlers must branch on the type.
 */
package com.vallario.domain.exception

open class NoMoreMenu : BaseException()
