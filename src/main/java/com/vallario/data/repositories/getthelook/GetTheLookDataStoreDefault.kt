/*
 * Keeps the collection in a single in-memory nullable field, with no expiry and no keying by page.
 */
package com.vallario.data.repositories.getthelook

import com.vallario.domain.entities.getthelook.GetTheLookParent

class GetTheLookDataStoreDefault : GetTheLookDataStore {

    /**
     * Null means nothing is stored; reset returns the field to that state.
     */
    private var getTheLookParentData : GetTheLookParent? = null

    override fun getPeekGetTheLookData(): GetTheLookParent? {
        return getTheLookParentData
    }

    override fun setTheLookData(getTheLook: GetTheLookParent) {
        getTheLookParentData = getTheLook
    }

    override fun reset() {
        getTheLookParentData = null
    }

}
