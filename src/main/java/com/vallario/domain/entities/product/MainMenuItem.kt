/*
 * Models one node of a menu tree, carrying its link type, target and display data and owning a
 * mutable list of child items that addChild appends to. Equality and hashing use every property
 * except isOnlyForPremiumMembers, and include isOpen and the whole children list, so opening an
 * item or adding a descendant changes its hash.
 */
package com.vallario.domain.entities.product

import com.vallario.domain.navigation.ProductFilter
import java.util.Objects

class MainMenuItem(
    val navigationName: String,
    val id: String,
    val type: Int,
    val name: String,
    val target: String,
    val level: Int,
    val isLeaf: Boolean,
    val imageName: String,
    val filters: List<ProductFilter>?,
    var styles: List<String>?,
    val isOnlyForPremiumMembers: Boolean,
    var uniqueIdentifier: String?
) {

    /**
     * Holds whether the item is expanded. It starts closed and is used by both equals and
     * hashCode.
     */
    var isOpen: Boolean = false

    val children: MutableList<MainMenuItem> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MainMenuItem) {
            return false
        }
        // Compares the children lists element by element, so two trees are equal only when every
        // descendant also matches.
        return type == other.type && isLeaf == other.isLeaf
                && isOpen == other.isOpen && level == other.level
                && name == other.name && id == other.id
                && imageName == other.imageName && navigationName == other.navigationName
                && uniqueIdentifier == other.uniqueIdentifier && target == other.target
                && children == other.children && styles == other.styles
                && filters == other.filters
    }

    fun addChild(child: MainMenuItem) {
        children.add(child)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until childCount.
     */
    fun getChild(index: Int): MainMenuItem {
        return children[index]
    }

    val childCount: Int
        get() = children.size

    override fun hashCode(): Int {
        return Objects.hash(
            name,
            id,
            type,
            isLeaf,
            imageName,
            navigationName,
            target,
            isOpen,
            level,
            children,
            styles,
            filters,
            uniqueIdentifier
        )
    }

    companion object {

        // Menu item link types
        const val SEARCH = 0
        /**
         * CATEGORY is 2 and NAV_PAGE is 3, so the values are not in declaration order.
         */
        const val INFO_PAGE = 1
        const val NAV_PAGE = 3
        const val CATEGORY = 2
        const val CUSTOM = 4
        const val NO_LINK = 5
        const val PRODUCT = 6
        const val PRODUCTS = 7
        const val LINK = 8
        const val IFRAME = 9
        const val UNKNOWN = 10
        const val NAVSLUG = 11
        const val INFO_PAGE_SLUG = 12
        const val LINK_BROWSER = 13
    }

}
