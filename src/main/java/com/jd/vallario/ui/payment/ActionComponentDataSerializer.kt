/*
 * Turns ActionComponentData from the Adyen checkout library into a JSONObject, behind a
 * replaceable interface.
 */
package com.jd.vallario.ui.payment

import com.adyen.checkout.components.ActionComponentData

import org.json.JSONObject

interface ActionComponentDataSerializer {
    fun getActionComponentData(actionComponentData: ActionComponentData): JSONObject
}
