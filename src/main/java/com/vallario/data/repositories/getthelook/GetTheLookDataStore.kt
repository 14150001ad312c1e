/*
 * Holds at most one inspiration collection, which can be peeked, replaced or cleared.
 */
package com.vallario.data.repositories.getthelook

import com.vallario.domain.entities.getthelook.GetTheLookParent

interface GetTheLookDataStore {

    fun getPeekGetTheLookData(): GetTheLookParent?
    fun setTheLookData(getTheLook: GetTheLookParent)
    fun reset()
}
