/*
 * Not a parent of the other configuration errors; each extends BaseException itself.
 */
package com.vallario.domain.exception.configuration

import com.vallario.domain.exception.BaseException

open class ConfigurationException : BaseException()
