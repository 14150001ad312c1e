// Stand-in for PayPal's auth SDK client settings (not served by any registry here): the tenant and
// the client's risk data (a JSON object as text) that app/paypal/PayPalTrackingReporter reads.
package com.paypal.android.platform.authsdk.authcommon.model

enum class Tenant { PayPal, Venmo }

class ClientConfig(val tenant: Tenant, val riskData: String?)
