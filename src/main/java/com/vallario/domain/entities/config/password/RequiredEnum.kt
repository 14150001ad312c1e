/*
 * A three-way flag that Gson reads from JSON strings matching these constant names.
 */
package com.vallario.domain.entities.config.password

enum class RequiredEnum {
    YES, NO, OPTIONAL
}
