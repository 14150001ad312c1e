/*
 * Converts a domain Action by writing it to JSON with Gson and parsing that JSON with the
 * library's Action.SERIALIZER, so the domain field names must match what the library expects.
 */
package com.jd.vallario.ui.payment

import com.vallario.domain.entities.payment.response.Action
import com.google.gson.Gson

import org.json.JSONObject

class ActionSerializerDefault: ActionSerializer {
    override fun getAdyenAction(action: Action): com.adyen.checkout.components.model.payments.response.Action {
        val act = Gson().toJson(action)
        return com.adyen.checkout.components.model.payments.response.Action.SERIALIZER.deserialize(JSONObject(act))
    }

}
