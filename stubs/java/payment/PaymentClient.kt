// Stand-in for the Klarna mobile SDK's payment client (the SDK is not served by any registry here; the first commit bundles parts of it): the component that the SDK's
// helpers report to; the files that use this name call none of its members.
package payment

interface PaymentClient
