package app.validation

import com.vallario.domain.common.validation.expressions.StringValidation

/** True when the string holds an email address by the domain's email rule. */
fun String.isValidEmail(): Boolean = StringValidation.isValidEmail(this)
