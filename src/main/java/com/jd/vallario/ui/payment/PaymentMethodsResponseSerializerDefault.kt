/*
 * Parses the raw text as JSON and passes it to the Adyen model's own serializer.
 */
package com.jd.vallario.ui.payment

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import org.json.JSONObject

class PaymentMethodsResponseSerializerDefault : PaymentMethodsResponseSerializer {

    /**
     * Text that is not a JSON object makes JSONObject throw JSONException.
     */
    override fun getPaymentMethod(rawResponse: String): PaymentMethodsApiResponse {
        return PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(rawResponse))
    }
}
