/*
 * The default implementation delegates directly to the library's ActionComponentData.SERIALIZER
 * and returns its JSONObject unchanged.
 */
package com.jd.vallario.ui.payment

import com.adyen.checkout.components.ActionComponentData

import org.json.JSONObject

class ActionComponentDataSerializerDefault: ActionComponentDataSerializer {
    override fun getActionComponentData(actionComponentData: ActionComponentData): JSONObject {
        return ActionComponentData.SERIALIZER.serialize(actionComponentData)
    }

}
