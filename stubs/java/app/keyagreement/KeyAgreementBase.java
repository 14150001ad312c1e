// Stand-in for the 3-D Secure SDK's key agreement base (the SDK is not served here): the common
// parent of the JWE "alg" key agreements of this package.
package app.keyagreement;

abstract class KeyAgreementBase extends KeyAgreement {
}
