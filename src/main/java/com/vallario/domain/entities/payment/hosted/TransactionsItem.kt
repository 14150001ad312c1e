/*
 * Holds one entry from a hosted payment's transaction list, with each property mapped to its JSON
 * key.
 */
package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.SerializedName

class TransactionsItem {
	@SerializedName("dateAdded")
	var dateAdded: String? = null
		/**
		 * Private setters make every property read-only outside the class.
		 */
		private set
	@SerializedName("gatewayReference")
	var gatewayReference: Any? = null
		private set
	@SerializedName("redirectURL")
	var redirectURL: String? = null
		private set
	@SerializedName("resultState")
	var resultState: Any? = null
		private set
	@SerializedName("type")
	var type: String? = null
		private set
}
