/*
 * Wraps one mutable select box and implements java.io.Serializable.
 */
package com.vallario.domain.entities.home

data class TargetType(
        var selectBox: SelectBox
) : java.io.Serializable
