/*
 * Holds customer preference entries in a list that behaves exactly like ArrayList, because each
 * override only forwards to the inherited implementation.
 */
package com.vallario.domain.entities.customer.preferences

class CustomerPreferences: ArrayList<CustomerPreferencesItem>() {
    override val size: Int
        get() = super.size

    /**
     * Matching uses data-class equality, so an item counts only when all six fields, including a
     * null href, are equal.
     */
    override fun contains(element: CustomerPreferencesItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CustomerPreferencesItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CustomerPreferencesItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CustomerPreferencesItem): Boolean {
        return super.remove(element)
    }

    /**
     * Removes by position and returns the removed item; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): CustomerPreferencesItem {
        return super.removeAt(index)
    }
}
