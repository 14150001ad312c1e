/*
 * Stateless BaseException subtype; handlers tell it apart by class alone.
 */
package com.vallario.domain.exception.faq

import com.vallario.domain.exception.BaseException

open class FAQListEmpty : BaseException()
