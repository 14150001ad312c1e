// Stand-in for the Klarna mobile SDK's payment view info (the SDK is not served by any registry
// here; the first commit bundles parts of it); payload/PaymentViewPayload reads nothing from it.
package view

class ViewInfo
