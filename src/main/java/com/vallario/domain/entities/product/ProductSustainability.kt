/*
 * Enum of three constants, G, S and B, with ordinals 0, 1 and 2.
 */
package com.vallario.domain.entities.product

enum class ProductSustainability {
    G, S, B
}
